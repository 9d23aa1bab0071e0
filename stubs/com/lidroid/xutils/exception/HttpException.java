// Stand-in for xUtils 2's HttpException: a failed HttpUtils request (exception code = HTTP status, 0 if none).
package com.lidroid.xutils.exception;

public class HttpException extends Exception {
    private int exceptionCode;

    public HttpException(String msg, Throwable cause) {
        super(msg, cause);
    }

    public HttpException(int exceptionCode, String msg) {
        super(msg);
        this.exceptionCode = exceptionCode;
    }

    public int getExceptionCode() {
        return exceptionCode;
    }
}
