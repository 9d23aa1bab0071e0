/*
 * Unchecked exception with a fixed message asking the user to retry after logging in.
 */
package com.calbedor.nmip.common.util.net;

public class LoginSuccessException extends RuntimeException{
    public LoginSuccessException(){
        super("用户登录成功,请重试");
    }
}
