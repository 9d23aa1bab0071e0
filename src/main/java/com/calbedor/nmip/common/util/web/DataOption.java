package com.calbedor.nmip.common.util.web;

/**
 * Parameters of cp_getdata / cp_setdata: {key, value, storage}. storage 0 keeps the value in the
 * page's memory, any other value in SharedPreferences.
 */
public class DataOption extends com.calbedor.library.rx2.http.DataOption {

    private String key;
    private String value;
    private int storage;

    public String getKey() {
        return key;
    }

    public String getValue() {
        return value;
    }

    public int getStorage() {
        return storage;
    }
}
