/*
 * Builds the tab strip for a CommonNavigator from a channel list it holds by reference. It creates
 * one text title per channel, coloured by selection state, plus an optional line indicator under
 * the selected tab. Tab clicks are passed out as positions through OnTabClickListener, and the
 * owner decides how to switch pages.
 */
package com.calbedor.v6.news.ui.base.tab;

import android.content.Context;
import android.util.TypedValue;
import android.view.animation.AccelerateInterpolator;
import android.view.animation.DecelerateInterpolator;

import com.calbedor.news.R;
import com.calbedor.news.ui.TRSApp;
import com.calbedor.nmip.common.data.bean.TRSChannel;
import com.calbedor.nmip.common.util.AppUtil;
import com.calbedor.nmip.common.widget.TriangularLinePagerIndicator;

import java.util.List;

import net.lucode.hackware.magicindicator.buildins.UIUtil;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.CommonNavigatorAdapter;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerIndicator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerTitleView;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.titles.SimplePagerTitleView;

public class TabNavigatorAdapter extends CommonNavigatorAdapter {
    /**
     * Held by reference, not copied: getCount and the titles follow whatever the owner writes into
     * this list once the navigator is notified.
     */
    List<TRSChannel> subscribedChannels;
    OnTabClickListener onTabClickListener;
    int tabTextSize;
    int tabTitleNormalColor;
    int tabTitleSelectedColor;
    int indicatorColor;
    private final boolean indicatorEnable;
    private final int offsetY;

    public TabNavigatorAdapter(List<TRSChannel> subscribedChannels,
                               int tabTextSize,
                               int tabTitleNormalColor,
                               int tabTitleSelectedColor,
                               int indicatorColor,
                               boolean indicatorEnable,
                               OnTabClickListener onTabClickListener) {
        this.subscribedChannels = subscribedChannels;
        this.tabTextSize = tabTextSize;
        this.tabTitleNormalColor = tabTitleNormalColor;
        this.tabTitleSelectedColor = tabTitleSelectedColor;
        this.indicatorColor = indicatorColor;
        this.indicatorEnable = indicatorEnable;
        this.onTabClickListener = onTabClickListener;
        // Raises the indicator by 3 dp, converted to pixels once here with the application
        // context.
        offsetY = -AppUtil.dip2px(TRSApp.app(), 3f);
    }

    @Override
    public int getCount() {
        return subscribedChannels.size();
    }

    @Override
    public IPagerTitleView getTitleView(Context context, final int index) {
        SimplePagerTitleView simplePagerTitleView = new SimplePagerTitleView(context);
        // tabTextSize already arrives in pixels, hence COMPLEX_UNIT_PX rather than sp.
        simplePagerTitleView.setTextSize(TypedValue.COMPLEX_UNIT_PX, tabTextSize);
        simplePagerTitleView.setText(subscribedChannels.get(index).getAppChannelDesc());
        simplePagerTitleView.setNormalColor(tabTitleNormalColor);
        simplePagerTitleView.setSelectedColor(tabTitleSelectedColor);
        // Only channels whose code equals "DQ" get the trailing icon; calling equals on the
        // literal keeps a null channel code from throwing.
        if ("DQ".equals(subscribedChannels.get(index).getChannelCode())) {
            simplePagerTitleView.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.ic_more_area, 0);
            simplePagerTitleView.setCompoundDrawablePadding(AppUtil.dip2px(context, 5));
        }
        // index is captured per title view, so each click reports the position that view was built
        // for; with no listener set, the click does nothing.
        simplePagerTitleView.setOnClickListener(v -> {
            if (onTabClickListener != null)
                onTabClickListener.onTabClick(index);
        });
        return simplePagerTitleView;
    }

    @Override
    public IPagerIndicator getIndicator(Context context) {
        // Returning null leaves the navigator without an indicator line.
        if (!indicatorEnable) return null;
        TriangularLinePagerIndicator indicator = new TriangularLinePagerIndicator(context);
        indicator.setMode(TriangularLinePagerIndicator.MODE_EXACTLY);
        indicator.setLineHeight(UIUtil.dip2px(context, 3));
        indicator.setLineWidth(UIUtil.dip2px(context, 14));
        indicator.setRoundRadius(UIUtil.dip2px(context, 3));
        indicator.setStartInterpolator(new AccelerateInterpolator());
        indicator.setEndInterpolator(new DecelerateInterpolator(2.0f));
        indicator.setColors(indicatorColor);
        indicator.setYOffset(offsetY);
        return indicator;
    }

    /**
     * Receives the position of the tapped tab.
     */
    public interface OnTabClickListener{
        void onTabClick(int index);
    }
}
