// Stand-in for GSYVideoPlayer (com.shuyu.gsyvideoplayer.utils.OrientationUtils): turns the
// activity between portrait and landscape for a player's fullscreen, by a click or, while
// enabled, with the device.
package com.shuyu.gsyvideoplayer.utils;

import android.app.Activity;
import android.content.pm.ActivityInfo;
import android.view.OrientationEventListener;

import com.shuyu.gsyvideoplayer.video.base.GSYBaseVideoPlayer;

public class OrientationUtils {
    private final Activity mActivity;
    private final GSYBaseVideoPlayer mVideoPlayer;
    private OrientationEventListener mOrientationListener;
    private boolean mLandscape;

    public OrientationUtils(Activity activity, GSYBaseVideoPlayer videoPlayer) {
        mActivity = activity;
        mVideoPlayer = videoPlayer;
        mOrientationListener = new OrientationEventListener(activity.getApplicationContext()) {
            @Override
            public void onOrientationChanged(int rotation) {
                if (rotation == ORIENTATION_UNKNOWN) {
                    return;
                }
                // Both side ranges request plain landscape, and a move to portrait only counts
                // within 30 degrees of upright. The library's class instead turns to reverse
                // landscape when the device is held the other way.
                boolean landscape = (rotation > 60 && rotation < 120) || (rotation > 240 && rotation < 300);
                boolean portrait = rotation < 30 || rotation > 330;
                if (landscape && !mLandscape || portrait && mLandscape) {
                    resolveByClick();
                }
            }
        };
        mOrientationListener.disable();
    }

    public void setEnable(boolean enable) {
        if (mOrientationListener == null) {
            return;
        }
        if (enable) {
            mOrientationListener.enable();
        } else {
            mOrientationListener.disable();
        }
    }

    /** Switches between landscape and portrait. */
    public void resolveByClick() {
        mLandscape = !mLandscape;
        mActivity.setRequestedOrientation(mLandscape
                ? ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE : ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
    }

    /** Goes back to portrait; returns how long (ms) to wait before changing the layout. */
    public int backToProtVideo() {
        if (!mLandscape) {
            return 0;
        }
        mLandscape = false;
        mActivity.setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
        return 500;
    }

    public void releaseListener() {
        if (mOrientationListener != null) {
            mOrientationListener.disable();
            mOrientationListener = null;
        }
    }
}
