/*
 * Plain data holder for a referring user's nickname and code, each a String with a getter and
 * setter pair and no checks or defaults.
 */
package com.calbedor.nmip.common.data.bean.login;

public class InvitationCode {
    public String getRef_user_nick_name() {
        return ref_user_nick_name;
    }

    public void setRef_user_nick_name(String ref_user_nick_name) {
        this.ref_user_nick_name = ref_user_nick_name;
    }

    private String ref_user_nick_name;

    public String getRef_user_code() {
        return ref_user_code;
    }

    public void setRef_user_code(String ref_user_code) {
        this.ref_user_code = ref_user_code;
    }

    private String ref_user_code;
}
