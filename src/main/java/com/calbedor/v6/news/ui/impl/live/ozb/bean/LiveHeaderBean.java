package com.calbedor.v6.news.ui.impl.live.ozb.bean;

/**
 * A section title row in the live list ("正在直播"), with the drawable shown beside the title.
 */
public class LiveHeaderBean {
    private final String title;
    private final int imgResId;

    public LiveHeaderBean(String title, int imgResId) {
        this.title = title;
        this.imgResId = imgResId;
    }

    public String getTitle() {
        return title;
    }

    public int getImgResId() {
        return imgResId;
    }
}
