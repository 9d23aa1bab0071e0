/*
 * Wraps another navigator adapter, passing count and title views through unchanged and only
 * restyling its indicator. When the proxy returns a TriangularLinePagerIndicator, it becomes a
 * flat 15dp by 2dp line with square corners and a 6dp negative Y offset; any other indicator type
 * is returned as is.
 */
package com.calbedor.v7.home.view;

import android.content.Context;

import com.calbedor.nmip.common.util.AppUtil;
import com.calbedor.nmip.common.widget.TriangularLinePagerIndicator;

import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.CommonNavigatorAdapter;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerIndicator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerTitleView;

public class RectangleNavigatorAdapter extends CommonNavigatorAdapter {

    /**
     * Supplies all counts, titles and indicators; this class keeps no other state.
     */
    CommonNavigatorAdapter proxy;

    public RectangleNavigatorAdapter(CommonNavigatorAdapter proxy) {
        this.proxy = proxy;
    }

    @Override
    public int getCount() {
        return proxy.getCount();
    }

    @Override
    public IPagerTitleView getTitleView(Context context, int index) {
        return proxy.getTitleView(context, index);
    }

    @Override
    public IPagerIndicator getIndicator(Context context) {
        IPagerIndicator indicator = proxy.getIndicator(context);
        if (indicator instanceof TriangularLinePagerIndicator) {
            TriangularLinePagerIndicator line = (TriangularLinePagerIndicator) indicator;
            line.setYOffset(-AppUtil.dip2px(6));
            line.setLineWidth(AppUtil.dip2px(15));
            line.setLineHeight(AppUtil.dip2px(2));
            line.setRoundRadius(0);
        }
        return indicator;
    }
}
