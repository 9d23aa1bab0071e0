/*
 * Unchecked exception holding an error code and message in public fields.
 */
package com.calbedor.library.rx2.http.exception;

public class OtherLibException extends RuntimeException {

    public OtherLibException(int errCode, String msg) {
        super(msg);
        this.code = errCode;
        this.msg = msg;
    }

    public int code;

    public String msg;
}
