// Stand-in for GSYVideoPlayer (com.shuyu.gsyvideoplayer.utils.MeasureHelper): where a render view
// reads the size of the video it shows.
package com.shuyu.gsyvideoplayer.utils;

public class MeasureHelper {

    public interface MeasureFormVideoParamsListener {
        int getCurrentVideoWidth();

        int getCurrentVideoHeight();
    }
}
