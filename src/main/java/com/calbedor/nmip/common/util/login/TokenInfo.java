package com.calbedor.nmip.common.util.login;

/**
 * The answer of /users/refreshToken: the new access token.
 */
public class TokenInfo {

    private String accessToken;

    public String getAccessToken() {
        return accessToken;
    }
}
