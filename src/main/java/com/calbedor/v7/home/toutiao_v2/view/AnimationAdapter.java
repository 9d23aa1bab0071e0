package com.calbedor.v7.home.toutiao_v2.view;

import android.view.animation.Animation;

/**
 * An AnimationListener that does nothing, so a caller overrides only the callback it needs.
 */
public class AnimationAdapter implements Animation.AnimationListener {
    @Override
    public void onAnimationStart(Animation animation) {
    }

    @Override
    public void onAnimationEnd(Animation animation) {
    }

    @Override
    public void onAnimationRepeat(Animation animation) {
    }
}
