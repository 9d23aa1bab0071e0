package com.calbedor.nmip.common.util.web;

import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * Parameters of cp_preview: {images: [url...], target: index of the image shown first}. params
 * keeps the page's raw JSON for the answer.
 */
public class PreviewOption {

    @SerializedName(value = "images", alternate = "imageList")
    private List<String> imageList;
    private int target;
    private transient String params;

    public List<String> getImageList() {
        return imageList;
    }

    public int getTarget() {
        return target;
    }

    public String getParams() {
        return params;
    }

    public void setParams(String params) {
        this.params = params;
    }
}
