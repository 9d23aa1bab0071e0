package com.calbedor.v6.news.ui.impl.nativelive;

/**
 * One video of a host's live post, as the JSON array in NativeLiveCommentsBean.livevideos holds
 * it. The comment list shows only its cover image.
 */
public class NativeLiveVideoBean {
    private String coverimage;

    public String getCoverimage() {
        return coverimage;
    }
}
