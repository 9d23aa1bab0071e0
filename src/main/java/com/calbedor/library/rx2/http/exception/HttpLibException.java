/*
 * Unchecked exception carrying a numeric error code and its message in public fields.
 */
package com.calbedor.library.rx2.http.exception;

/**
 * 服务器异常
 */
public class HttpLibException extends RuntimeException {

    public HttpLibException(int errCode, String msg) {
        super(msg);
        this.code = errCode;
        this.msg = msg;
    }

    public int code;

    public String msg;
}
