/*
 * A plain holder that Gson fills by reflection; it has no setters, so code outside the parser can
 * only read the values through the getters.
 */
package com.calbedor.v7.wzh.bean;

import com.google.gson.annotations.SerializedName;

/**
 * One comment on a 温州号 article, as /api/v1/comment.php lists it. publishTime is in seconds.
 */
public class CommentListData {
    private String avatar;
    private String content;
    /**
     * Gson reads the name from any of the three keys, so replies spelling it nick_name, nickname
     * or nickName all fill this field.
     */
    @SerializedName(value = "nick_name", alternate = {"nickname", "nickName"})
    private String nickName;
    /**
     * Taken from publish_time or publishTime; a reply with neither key leaves it at 0.
     */
    @SerializedName(value = "publish_time", alternate = {"publishTime"})
    private long publishTime;
    private String created_at;

    public String getAvatar() {
        return avatar;
    }

    public String getContent() {
        return content;
    }

    public String getNickName() {
        return nickName;
    }

    public long getPublishTime() {
        return publishTime;
    }

    public String getCreated_at() {
        return created_at;
    }
}
