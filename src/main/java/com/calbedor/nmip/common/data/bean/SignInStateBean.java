/*
 * Holds a document id and its check-in flag as read from sign-in data.
 */
package com.calbedor.nmip.common.data.bean;

public class SignInStateBean {
    private int id;//文档id
    private int isCheckIn;//是否签到0代签到1已签到

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public int getIsCheckIn() {
        return isCheckIn;
    }

    public void setIsCheckIn(int isCheckIn) {
        this.isCheckIn = isCheckIn;
    }
}
