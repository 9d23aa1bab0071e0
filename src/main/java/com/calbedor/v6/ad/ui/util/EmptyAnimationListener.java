package com.calbedor.v6.ad.ui.util;

import android.view.animation.Animation;

/**
 * An AnimationListener that does nothing, so a caller overrides only the callback it needs.
 */
public interface EmptyAnimationListener extends Animation.AnimationListener {
    @Override
    default void onAnimationStart(Animation animation) {
    }

    @Override
    default void onAnimationEnd(Animation animation) {
    }

    @Override
    default void onAnimationRepeat(Animation animation) {
    }
}
