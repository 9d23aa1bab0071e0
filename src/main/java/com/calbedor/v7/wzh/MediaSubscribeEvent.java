/*
 * Wraps one MediaDetailData so it travels as a single object; getMediaDetailData returns the same
 * instance passed to the constructor.
 */
package com.calbedor.v7.wzh;

import com.calbedor.v7.wzh.bean.MediaDetailData;

public class MediaSubscribeEvent {
    MediaDetailData mediaDetailData;

    public MediaSubscribeEvent(MediaDetailData mediaDetailData) {
        this.mediaDetailData = mediaDetailData;
    }

    public MediaDetailData getMediaDetailData() {
        return mediaDetailData;
    }
}
