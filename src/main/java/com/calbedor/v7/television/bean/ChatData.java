package com.calbedor.v7.television.bean;

import android.text.TextUtils;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.List;

/**
 * A page of a chat room's messages, or the answer to a sent message: ErrorText is set when the
 * room refused it.
 */
public class ChatData {
    private List<MessagesBean> messages;
    @SerializedName(value = "ErrorText", alternate = {"errorText", "error_text"})
    private String errorText;

    public List<MessagesBean> getMessages() {
        return messages;
    }

    public String getErrorText() {
        return errorText;
    }

    /**
     * One message: the sender's name and avatar, the send time (seconds, as text), the text and
     * the pictures, audios and videos sent with it. The text, lists and addresses are never null.
     */
    public static class MessagesBean {
        private String id;
        private String send_uname;
        private String avatar;
        private String send_time;
        private String message;
        private List<MediaBean> imgs;
        private List<MediaBean> audios;
        private List<MediaBean> videos;

        public String getId() {
            return id;
        }

        public String getSend_uname() {
            return send_uname;
        }

        public String getAvatar() {
            return avatar;
        }

        public String getSend_time() {
            return send_time;
        }

        public String getMessage() {
            return message == null ? "" : message;
        }

        public List<MediaBean> getImgs() {
            return imgs == null ? new ArrayList<>() : imgs;
        }

        public List<MediaBean> getAudios() {
            return audios == null ? new ArrayList<>() : audios;
        }

        public List<MediaBean> getVideos() {
            return videos == null ? new ArrayList<>() : videos;
        }

        /**
         * The address of the first audio, or "" when there is none.
         */
        public String getAudiosUrl() {
            return getAudios().isEmpty() ? "" : getAudios().get(0).getImageUrl();
        }

        /**
         * The address of the first video, or "" when there is none.
         */
        public String getVideoUrl() {
            return getVideos().isEmpty() ? "" : getVideos().get(0).getImageUrl();
        }
    }

    /**
     * A file sent with a message: host and filename make its address; a picture has its size, an
     * audio or video its length in seconds (as text).
     */
    public static class MediaBean {
        private String host;
        private String filename;
        private int imgwidth;
        private int imgheight;
        private String audio_duration;

        /**
         * host and filename joined, or "" when either is missing.
         */
        public String getImageUrl() {
            return !TextUtils.isEmpty(host) && !TextUtils.isEmpty(filename) ? host + filename : "";
        }

        public int getImgwidth() {
            return imgwidth;
        }

        public int getImgheight() {
            return imgheight;
        }

        public String getAudio_duration() {
            return audio_duration;
        }
    }
}
