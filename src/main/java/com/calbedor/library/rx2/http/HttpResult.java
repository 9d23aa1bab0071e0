/*
 * Gson model of a server reply: a code, a message and a data payload of type T, each of which
 * accepts several JSON key names.
 */
package com.calbedor.library.rx2.http;

import com.google.gson.annotations.SerializedName;

public class HttpResult<T> {
    public static final String SUCCSESS_EMPTY="{\"code:\":0}";
    private static final int SUCCESS_CODE = 0;
    private static final int TOKEN_TIME_OUT_CODE = 404;

    /**
     * Gson reads code from "code" or "error_code"; when neither key is present, code stays 0 and
     * isSuccess reports success.
     */
    @SerializedName(value = "code", alternate = {"error_code"})
    public int code;

    @SerializedName(value = "message", alternate = {"msg", "error_message"})
    public String message;

    @SerializedName(value = "data", alternate = {"response", "list", "value"})
    public T data;

    public String datetime;

    public boolean isSuccess() {
        return code == SUCCESS_CODE;
    }

    public boolean isTokenTimeOut() {
        return code == TOKEN_TIME_OUT_CODE;
    }

    public String getMessage() {
        return message;
    }

}
