/*
 * Holds one live-feed entry: HTML text, pictures and videos as JSON strings, the author's name and
 * a numeric user type. Two methods turn the user type into a display prefix. getUserTypeString
 * returns only the role label, while getUserNameString prefers the user name and falls back to the
 * role label when the name is null or empty. NativeLiveCommentAdapter reads userType,
 * getUserNameString, liveContent, livepics and livevideos.
 */
package com.calbedor.v6.news.ui.impl.nativelive;

import android.text.TextUtils;

public class NativeLiveCommentsBean {

    private String id;
    private String createTime;
    private int lid;
    private String liveContent;
    /**
     * livepics and livevideos stay as raw JSON strings; they are parsed only when the adapter
     * binds a row.
     */
    private String livepics;
    private String livevideos;
    private String userName;
    /**
     * Values 0, 1 and 2 map to three fixed role labels; any other value gives an empty label.
     */
    private int userType;
    private boolean status;
    /**
     * These three fields are typed as Object, so stored values come back unchanged with no
     * conversion.
     */
    private Object crUserLoginName;
    private Object picAuthor;
    private Object videoAuthor;
    private String trueCrTime;

    /**
     * Returns a fixed label ending in a full-width colon for userType 0, 1 or 2, and an empty
     * string for any other value.
     */
    public String getUserTypeString() {
        if(userType==0){
            return "嘉宾：";
        }else if(userType==1){
            return "主持人：";
        }else if(userType==2){
            return "网友：";
        }
        return "";

    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getCreateTime() {
        return createTime;
    }

    public void setCreateTime(String createTime) {
        this.createTime = createTime;
    }

    public int getLid() {
        return lid;
    }

    public void setLid(int lid) {
        this.lid = lid;
    }

    public String getLiveContent() {
        return liveContent;
    }

    public void setLiveContent(String liveContent) {
        this.liveContent = liveContent;
    }

    public String getLivepics() {
        return livepics;
    }

    public void setLivepics(String livepics) {
        this.livepics = livepics;
    }

    public String getLivevideos() {
        return livevideos;
    }

    public void setLivevideos(String livevideos) {
        this.livevideos = livevideos;
    }

    public String getUserName() {
        return userName;
    }

    /**
     * Example: name "Ann" gives "Ann：" whatever the type. A null or empty name with userType 1
     * gives the same text as getUserTypeString. With userType 5 and no name, the prefix is empty,
     * so the adapter's gray span covers nothing.
     */
    public String getUserNameString() {
        String userNameString;
        if(TextUtils.isEmpty(userName)){
            if(userType==0){
                return "嘉宾：";
            }else if(userType==1){
                return "主持人：";
            }else if(userType==2){
                return "网友：";
            }
            return "";
        }else {
            userNameString = userName + "：";
            return userNameString;
        }

    }

    public void setUserName(String userName) {
        this.userName = userName;
    }

    public int getUserType() {
        return userType;
    }

    public void setUserType(int userType) {
        this.userType = userType;
    }

    public boolean isStatus() {
        return status;
    }

    public void setStatus(boolean status) {
        this.status = status;
    }

    public Object getCrUserLoginName() {
        return crUserLoginName;
    }

    public void setCrUserLoginName(Object crUserLoginName) {
        this.crUserLoginName = crUserLoginName;
    }

    public Object getPicAuthor() {
        return picAuthor;
    }

    public void setPicAuthor(Object picAuthor) {
        this.picAuthor = picAuthor;
    }

    public Object getVideoAuthor() {
        return videoAuthor;
    }

    public void setVideoAuthor(Object videoAuthor) {
        this.videoAuthor = videoAuthor;
    }

    public String getTrueCrTime() {
        return trueCrTime;
    }

    public void setTrueCrTime(String trueCrTime) {
        this.trueCrTime = trueCrTime;
    }
}
