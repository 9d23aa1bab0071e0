package com.calbedor.nmip.common.util.video;

import android.content.Context;
import android.util.AttributeSet;

/**
 * The list players' name for the cover video player of widget.video: the same player, reached
 * from the video and live cards and their layouts.
 */
public class SampleCoverVideo extends com.calbedor.nmip.common.widget.video.SampleCoverVideo {

    public SampleCoverVideo(Context context) {
        super(context);
    }

    public SampleCoverVideo(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /**
     * Used by the player to build its full-screen copy.
     */
    public SampleCoverVideo(Context context, Boolean fullFlag) {
        super(context, fullFlag);
    }
}
