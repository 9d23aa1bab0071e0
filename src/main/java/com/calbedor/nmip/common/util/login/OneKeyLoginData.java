package com.calbedor.nmip.common.util.login;

/**
 * The result JSON of the one-key (China Telecom) auth page: {"result":0,"data":{accessCode,authCode}}.
 */
public class OneKeyLoginData {

    private int result;
    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public static class DataBean {
        private String accessCode;
        private String authCode;

        public String getAccessCode() {
            return accessCode;
        }

        public String getAuthCode() {
            return authCode;
        }
    }
}
