/*
 * Unchecked exception thrown by RetryInterceptor when the user is still not logged in after the
 * login prompt.
 */
package com.calbedor.nmip.common.util.net;

public class LoginCancelException extends RuntimeException{
    public LoginCancelException() {
        super("用户取消登录");
    }
}
