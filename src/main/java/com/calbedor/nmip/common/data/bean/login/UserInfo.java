/*
 * Holds the profile of the logged-in user as read from the server. It is Serializable, so the
 * whole object can go through Java serialization. Only the nick name, avatar, phone, address,
 * points and filled-in invite code have setters, so those six can be changed on an existing
 * object. The id, auth status, bound accounts and display flags are only read.
 */
package com.calbedor.nmip.common.data.bean.login;

import java.io.Serializable;

/**
 * The logged-in user (/users/{userId}); kept as JSON in SharedPreferences "user_info".
 */
public class UserInfo implements Serializable {

    /**
     * Stays 0 if never filled, as does every int field here; the two booleans likewise stay false.
     */
    private int id;
    private String nickName;//昵称
    private String headPicUrl;//头像
    private String mobilePhone;//手机号
    private String address;//地址
    private int points;//积分
    private String refInviteCode;//填写过的邀请码
    /**
     * Held as a String rather than an int, so checks compare against the quoted codes, e.g.
     * "2".equals(getAuthStatus()), which also returns false rather than failing when the field is
     * null.
     */
    private String authStatus;//实名认证状态 "0"未认证 "1"待认证 "2"已认证 "3"认证未通过
    private String qq;//绑定的QQ账号
    private String wechat;//绑定的微信账号
    private String weibo;//绑定的微博账号
    private boolean showSignIn;//是否显示签到
    private boolean showAnalyse;//是否显示数据分析

    public int getId() {
        return id;
    }

    public String getNickName() {
        return nickName;
    }

    public void setNickName(String nickName) {
        this.nickName = nickName;
    }

    public String getHeadPicUrl() {
        return headPicUrl;
    }

    public void setHeadPicUrl(String headPicUrl) {
        this.headPicUrl = headPicUrl;
    }

    public String getMobilePhone() {
        return mobilePhone;
    }

    public void setMobilePhone(String mobilePhone) {
        this.mobilePhone = mobilePhone;
    }

    public String getAddress() {
        return address;
    }

    public void setAddress(String address) {
        this.address = address;
    }

    public int getPoints() {
        return points;
    }

    public void setPoints(int points) {
        this.points = points;
    }

    public String getRefInviteCode() {
        return refInviteCode;
    }

    public void setRefInviteCode(String refInviteCode) {
        this.refInviteCode = refInviteCode;
    }

    public String getAuthStatus() {
        return authStatus;
    }

    public String getQq() {
        return qq;
    }

    public String getWechat() {
        return wechat;
    }

    public String getWeibo() {
        return weibo;
    }

    public boolean isShowSignIn() {
        return showSignIn;
    }

    public boolean isShowAnalyse() {
        return showAnalyse;
    }

    /**
     * The answer of an authentication photo upload: the appendix id.
     */
    public static class authImg {
        /**
         * A String here, whereas the upload answer UploadRest carries its id as an int.
         */
        private String id;

        public String getId() {
            return id;
        }
    }
}
