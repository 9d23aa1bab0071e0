package com.calbedor.v7.television.bean;

/**
 * The current topic of a channel; info names the chat room that goes with it.
 */
public class TvChannelDetailBean {
    private InfoBean info;

    public InfoBean getInfo() {
        return info;
    }

    public static class InfoBean {
        private String chatroom_id;

        public String getChatroom_id() {
            return chatroom_id == null ? "" : chatroom_id;
        }
    }
}
