/*
 * Relays every ViewPager2 page callback one-to-one to the MagicIndicator, so the tab strip follows
 * the pager's scrolling, selected page and scroll state.
 */
package com.calbedor.nmip.common.ui.news.tab;

import androidx.viewpager2.widget.ViewPager2;

import net.lucode.hackware.magicindicator.MagicIndicator;

public class ViewPagerHelper2 {

    public static void bind(final MagicIndicator magicIndicator, ViewPager2 viewPager) {
        // Each call registers a new callback and nothing here unregisters it, so binding the same
        // pair twice would deliver every event twice.
        viewPager.registerOnPageChangeCallback(new ViewPager2.OnPageChangeCallback() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
                magicIndicator.onPageScrolled(position, positionOffset, positionOffsetPixels);
            }

            @Override
            public void onPageSelected(int position) {
                magicIndicator.onPageSelected(position);
            }

            @Override
            public void onPageScrollStateChanged(int state) {
                magicIndicator.onPageScrollStateChanged(state);
            }
        });
    }
}
