/*
 * Holds one playable audio entry for the player's list: document id, page URL, audio URL, picture
 * URL, title and duration. It is built from a news item and compared by all six fields. The player
 * uses that comparison to tell whether a play request is for the current item.
 */
package com.calbedor.nmip.common.service;

import com.calbedor.nmip.common.data.bean.NewsItem;

import java.io.Serializable;
import java.util.Objects;

public class PlayItem implements Serializable {

    String docId;
    String docUrl;
    /**
     * Passed to MediaPlayer as the data source; empty when the news item has no audio.
     */
    String audioUrl;
    //节目图
    String picUrl;
    String docTitle;
    /**
     * Compared with the player's whole-second progress counter, which stops its timer once the
     * counter reaches this value.
     */
    int duration;

    public String getDocTitle() {
        return docTitle;
    }

    public void setDocTitle(String docTitle) {
        this.docTitle = docTitle;
    }

    public int getDuration() {
        return duration;
    }

    public void setDuration(int duration) {
        this.duration = duration;
    }

    /**
     * A missing audio object gives an empty audio URL and a duration of 0. Concatenating with ""
     * turns a null title into the text "null" rather than null.
     */
    public static PlayItem buildFromNews(NewsItem newsItem) {
        PlayItem playItem = new PlayItem();
        playItem.setDocId("" + newsItem.getDocId());
        playItem.setAudioUrl(newsItem.getAudio() != null ? newsItem.getAudio().getUrl() : "");
        playItem.setDocUrl(newsItem.getDocUrl());
        playItem.setDocTitle("" + newsItem.getDocTitle());
        playItem.setPicUrl(newsItem.getSafeImageUrl(0));
        playItem.setDuration(newsItem.getAudio() != null ? newsItem.getAudio().getDuration() : 0);
        return playItem;
    }


    /**
     * Equal only when every field matches, duration included, so the same document with a
     * different title or duration counts as a different item for resuming and for indexOf in the
     * player.
     */
    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;
        PlayItem playItem = (PlayItem) o;
        return duration == playItem.duration &&
                Objects.equals(docId, playItem.docId) &&
                Objects.equals(docUrl, playItem.docUrl) &&
                Objects.equals(audioUrl, playItem.audioUrl) &&
                Objects.equals(picUrl, playItem.picUrl) &&
                Objects.equals(docTitle, playItem.docTitle);
    }

    /**
     * Hashes the same six fields that equals compares, which keeps the two consistent for list and
     * hash lookups.
     */
    @Override
    public int hashCode() {
        return Objects.hash(docId, docUrl, audioUrl, picUrl, docTitle, duration);
    }




    public String getDocId() {
        return docId;
    }

    public void setDocId(String docId) {
        this.docId = docId;
    }

    public String getDocUrl() {
        return docUrl;
    }

    public void setDocUrl(String docUrl) {
        this.docUrl = docUrl;
    }

    public String getAudioUrl() {
        return audioUrl;
    }

    public void setAudioUrl(String audioUrl) {
        this.audioUrl = audioUrl;
    }

    public String getPicUrl() {
        return picUrl;
    }

    public void setPicUrl(String picUrl) {
        this.picUrl = picUrl;
    }
}
