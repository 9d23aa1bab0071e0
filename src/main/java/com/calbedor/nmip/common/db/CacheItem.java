package com.calbedor.nmip.common.db;

import androidx.annotation.NonNull;
import androidx.room.Entity;
import androidx.room.TypeConverters;

import java.io.Serializable;

/**
 * One cached object: keyed by its class name (typeName) and its own id (typeId), stored
 * Java-serialized in data, with the time it was saved, its size, the user it was saved for and a
 * signature of its content.
 */
@Entity(primaryKeys = {"typeName", "typeId"})
@TypeConverters(ConvertersJ.class)
public class CacheItem {

    @NonNull
    private String typeName = "";
    @NonNull
    private String typeId = "";
    private long saveTime;
    private long dataSize;
    private String userId;
    private String signatureCode;
    Serializable data;

    @NonNull
    public String getTypeName() {
        return typeName;
    }

    public void setTypeName(@NonNull String typeName) {
        this.typeName = typeName;
    }

    @NonNull
    public String getTypeId() {
        return typeId;
    }

    public void setTypeId(@NonNull String typeId) {
        this.typeId = typeId;
    }

    public long getSaveTime() {
        return saveTime;
    }

    public void setSaveTime(long saveTime) {
        this.saveTime = saveTime;
    }

    public long getDataSize() {
        return dataSize;
    }

    public void setDataSize(long dataSize) {
        this.dataSize = dataSize;
    }

    public String getUserId() {
        return userId;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    public String getSignatureCode() {
        return signatureCode;
    }

    public void setSignatureCode(String signatureCode) {
        this.signatureCode = signatureCode;
    }

    public Serializable getData() {
        return data;
    }

    public void setData(Serializable data) {
        this.data = data;
    }
}
