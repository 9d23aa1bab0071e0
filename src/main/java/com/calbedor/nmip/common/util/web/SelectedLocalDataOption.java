package com.calbedor.nmip.common.util.web;

/**
 * Parameters of cp_get_image / cp_get_video: {id, dataType ("base64data" answers base64 data),
 * count, maxFileSize (KB, images), duration (s, videos), size (KB, videos)}. videoData is set by
 * cp_get_video; params keeps the page's raw JSON for the answer.
 */
public class SelectedLocalDataOption {

    private String id;
    private String dataType;
    private int count;
    private int maxFileSize;
    private long duration;
    private String size;
    private transient boolean videoData;
    private transient String params;

    public String getId() {
        return id;
    }

    public String getDataType() {
        return dataType;
    }

    public int getCount() {
        return count;
    }

    public int getMaxFileSize() {
        return maxFileSize;
    }

    public long getDuration() {
        return duration;
    }

    public String getSize() {
        return size;
    }

    public boolean isVideoData() {
        return videoData;
    }

    public void setVideoData(boolean videoData) {
        this.videoData = videoData;
    }

    public String getParams() {
        return params;
    }

    public void setParams(String params) {
        this.params = params;
    }
}
