/*
 * Static factories for view animations. Scale and rotate pivot on the view's own center, scale and
 * translate decelerate, and every factory but rotate takes a start offset in ms.
 */
package com.calbedor.v6.news.ui.impl.douyin.detail.view;

import android.view.animation.AlphaAnimation;
import android.view.animation.Animation;
import android.view.animation.DecelerateInterpolator;
import android.view.animation.RotateAnimation;
import android.view.animation.ScaleAnimation;
import android.view.animation.TranslateAnimation;

public class AnimUtils {
    public static ScaleAnimation scaleAnim(long duration, float fromScaleXY, float toScaleXY, long startOffset){
        // One factor drives both axes, so 1.0 to 1.2 grows the view evenly around its center.
        ScaleAnimation scaleAnimation = new ScaleAnimation(fromScaleXY, toScaleXY, fromScaleXY, toScaleXY,
                Animation.RELATIVE_TO_SELF, 0.5f, Animation.RELATIVE_TO_SELF, 0.5f);
        scaleAnimation.setStartOffset(startOffset);
        scaleAnimation.setInterpolator(new DecelerateInterpolator());
        scaleAnimation.setDuration(duration);
        return scaleAnimation;
    }

    public static RotateAnimation rotateAnim(long duration, int from, float to){
        // from is an int that is widened to float degrees. No interpolator is set, so the platform
        // default applies.
        RotateAnimation rotateAnimation = new RotateAnimation(from, to,Animation.RELATIVE_TO_SELF, 0.5f,
                Animation.RELATIVE_TO_SELF, 0.5f);
        rotateAnimation.setDuration(duration);
        return rotateAnimation;
    }

    public static TranslateAnimation translationAnim(long duration, float fromXDelta, float toXDelta,
                                                     float fromYDelta, float toYDelta , long startOffset){
        // This constructor treats the deltas as absolute pixels from the view's current position.
        TranslateAnimation translateAnimation = new TranslateAnimation(fromXDelta, toXDelta, fromYDelta,
                toYDelta);
        translateAnimation.setDuration(duration);
        translateAnimation.setInterpolator(new DecelerateInterpolator());
        translateAnimation.setStartOffset(startOffset);
        return translateAnimation;
    }


    public static AlphaAnimation alphaAnim(float fromAlpha, float toAlpha, long duration, long startOffset){
        // No interpolator is set here, unlike scale and translate.
        AlphaAnimation alphaAnimation = new AlphaAnimation(fromAlpha, toAlpha);
        alphaAnimation.setDuration(duration);
        alphaAnimation.setStartOffset(startOffset);
        return alphaAnimation;
    }
}
