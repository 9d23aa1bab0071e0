/*
 * Subclasses the library Banner to intercept addView. When the added child is a ViewPager2, its
 * offscreen page limit is set to 2 before it is attached. Neighbouring pages then stay built next
 * to the current page.
 */
package com.calbedor.v7.home.toutiao_v2.provider.banner;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

import androidx.viewpager2.widget.ViewPager2;

import com.youth.banner.Banner;

public class MyBanner extends Banner {
    public MyBanner(Context context) {
        super(context);
    }

    public MyBanner(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public void addView(View child) {
        if (child instanceof ViewPager2) {
            ((ViewPager2) child).setOffscreenPageLimit(2);
        }
        super.addView(child);
    }
}
