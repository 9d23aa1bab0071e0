/*
 * Converts between Serializable objects and byte arrays with standard Java object serialization,
 * each way through an in-memory stream. Both methods return null for null input and also for any
 * failure, after printing the stack trace. A null result therefore does not tell the caller which
 * case happened.
 */
package com.calbedor.nmip.common.db;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.io.Serializable;

class ConvertersJ {
    public byte[] toByteArray(Serializable data) {
        if (data == null) {
            return null;
        }
        ObjectOutputStream oos = null;
        ByteArrayOutputStream baos = null;
        try {
            baos = new ByteArrayOutputStream();
            oos = new ObjectOutputStream(baos);
            oos.writeObject(data);
            // Flush before reading the buffer so that data still held in the object stream reaches
            // the byte array.
            oos.flush();
            return baos.toByteArray();
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        } finally {
            try {
                if (baos != null) {
                    baos.close();
                }
                if (oos != null) {
                    oos.close();
                }
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
    }

    public Serializable toSerializable(byte[] bytes) {
        if (bytes == null) {
            return null;
        }
        ByteArrayInputStream bais = null;
        ObjectInputStream ois = null;
        try {
            bais = new ByteArrayInputStream(bytes);
            // The ObjectInputStream constructor already reads the stream header, so an empty or
            // corrupt array fails here, lands in the catch and returns null.
            ois = new ObjectInputStream(bais);
            return (Serializable) ois.readObject();
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        } finally {
            try {
                if (bais != null) {
                    bais.close();
                }
                if (ois != null) {
                    ois.close();
                }
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
    }
}
