/*
 * Stacks banner pages like cards. The current page and pages to its left keep their normal
 * position, scale and depth. Each page to the right is pulled back over the current one, shrunk,
 * and pushed lower in z-order. Pages more than two positions ahead are hidden.
 */
package com.calbedor.v7.home.toutiao_v2.provider.banner;

import android.os.Build;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.viewpager2.widget.ViewPager2;

public class StackPageTransformer implements ViewPager2.PageTransformer {
    private float mTranslationOffset = 80.0f;
    private float mScaleOffset = 100.0f;

    @Override
    public void transformPage(@NonNull View view, float position) {
        // Position 0 is the current page and negative positions are pages to its left, so they
        // lose any stacking transform left from an earlier frame.
        if (position <= 0f) {
            view.setTranslationX(0);
            view.setScaleX(1f);
            view.setScaleY(1f);
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                view.setTranslationZ(0);
            }
        } else {
            int width = view.getWidth();
            // Cancels the pager's own horizontal offset and then shifts right by 80px per step.
            // Example with width 1000 and position 1: -1000 + 80 = -920, so 80px of the page shows
            // past the current page.
            view.setTranslationX(-width * position + position *mTranslationOffset);
            // Shrinks by 100px per step of position. With width 1000: position 1 gives 0.9, and
            // position 2 gives 0.8.
            final float scale = (width - mScaleOffset * position) / width;
            view.setScaleX(scale);
            view.setScaleY(scale);
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                // A lower z for larger positions draws pages further down the stack beneath nearer
                // ones.
                view.setTranslationZ(-position);
            }
        }
        if (position > 2) {
            view.setVisibility(View.GONE);
        } else {
            view.setVisibility(View.VISIBLE);
        }
    }
}
