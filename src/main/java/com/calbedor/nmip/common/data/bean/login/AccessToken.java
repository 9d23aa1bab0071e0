package com.calbedor.nmip.common.data.bean.login;

/**
 * The login answer; kept as JSON in SharedPreferences "access_token". registerStatus 0: a
 * third-party account that has no phone bound yet.
 */
public class AccessToken {

    private String accessToken;
    private int userId;
    private int registerStatus;

    public String getAccessToken() {
        return accessToken;
    }

    public void setAccessToken(String accessToken) {
        this.accessToken = accessToken;
    }

    public int getUserId() {
        return userId;
    }

    public int getRegisterStatus() {
        return registerStatus;
    }
}
