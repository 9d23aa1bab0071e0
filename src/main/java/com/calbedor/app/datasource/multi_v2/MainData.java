package com.calbedor.app.datasource.multi_v2;

/**
 * The result of the main data stream: the data on success, else the error that ended it.
 */
public class MainData<T> {
    private T data;
    private Throwable error;

    public MainData(T data) {
        this.data = data;
    }

    public MainData(Throwable error) {
        this.error = error;
    }

    public boolean isSuccess() {
        return error == null;
    }

    public T getData() {
        return data;
    }
}
