/*
 * Secondary tab strip variant of TRSTabFragmentV6 with channel subscription turned off. It
 * replaces the base navigator setup with a MagicIndicator CommonNavigator whose titles are read
 * live from mSubscribedChannels. Each title is a MyTitleView with a drawable background, gray
 * normal and red selected text, and a click that moves the ViewPager2 to its index. No indicator
 * line is drawn, and ViewPagerHelper2 relays the pager's scroll events to the indicator.
 * MyTitleView reapplies the same layout params on each select and deselect and toggles the view's
 * selected state.
 */
package com.calbedor.nmip.common.ui.news.tab;

import android.content.Context;
import android.graphics.Color;
import android.util.TypedValue;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import com.calbedor.news.R;
import com.calbedor.nmip.common.ui.main.TopHide;
import com.calbedor.nmip.common.util.AppUtil;
import com.calbedor.v6.news.ui.base.tab.TRSTabFragmentV6;
import com.calbedor.v6.news.ui.base.tab.TabViewModelV6;

import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.CommonNavigatorAdapter;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerIndicator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerTitleView;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.titles.SimplePagerTitleView;

public class TRSNewsSubTabFragmentV6<VM extends TabViewModelV6> extends TRSTabFragmentV6<VM> implements TopHide {
    @Override
    protected int getLayoutId() {
        return R.layout.trs_fragment_news_sub_tab_v6;
    }

    @Override
    protected boolean subscribeEnable() {
        return false; // 不允许栏目订阅
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    @Override
    protected void initMagicIndicator() {
        mCommonNavigator = new CommonNavigator(getContext());
        mCommonNavigator.setSkimOver(true); // 在MagicIndicator第一次初始化，或者调用 notifyDataSetChanged() 方法后，会重新计算title的位置其宽度，并且默认会切换到当前ViewPager选中的页面。为了防止用户重新走一遍渐变的页面流程，可以用 skimOver 解决。
        // When the strip scrolls, it positions the selected title about 65% of the way across the
        // navigator instead of at the centre.
        mCommonNavigator.setScrollPivotX(.65f);
        mCommonNavigator.setAdapter(new CommonNavigatorAdapter() {

            @Override
            public int getCount() {
                // Read on every call, so the list must be non-null whenever the navigator lays
                // out, and calling notifyDataSetChanged after the list changes rebuilds the
                // titles.
                return mSubscribedChannels.size();
            }

            @Override
            public IPagerTitleView getTitleView(Context context, final int index) {
                MyTitleView titleView;
                titleView = new MyTitleView(context);
                // The dimension is already in pixels, so the PX unit applies it unchanged rather
                // than scaling it again.
                titleView.setTextSize(TypedValue.COMPLEX_UNIT_PX, getResources().getDimension(R.dimen.px_37));
                titleView.setText(mSubscribedChannels.get(index).getAppChannelDesc());
                // Opaque gray for unselected and opaque red for selected; the base title view
                // switches between them in onSelected and onDeselected.
                titleView.setNormalColor(Color.parseColor("#ff999999"));
                titleView.setSelectedColor(Color.parseColor("#ffc8161d"));
                titleView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // The index is captured per title, so each click moves the pager to its
                        // own page.
                        viewPager.setCurrentItem(index);
                    }
                });
                return titleView;
            }

            @Override
            public IPagerIndicator getIndicator(Context context) {
                // Returning null means the strip draws no indicator line under the titles.
                return null;
            }
        });
        mCommonNavigator.setReselectWhenLayout(false); // 避免当 NavigatorView 的大小是固定值或者 match_parent 时，重新创建 navigator 对象时需要用到
        mi.setNavigator(mCommonNavigator);
        // The helper is bound after setNavigator so the relayed scroll and selection events reach
        // this navigator.
        ViewPagerHelper2.bind(mi, viewPager);
    }

    public static class MyTitleView extends SimplePagerTitleView {
        private float mMinScale = 0.80f;

        public MyTitleView(Context context) {
            super(context);
            // The selected flag set in onSelected and onDeselected is the view state that this
            // background drawable can respond to.
            setBackground(getResources().getDrawable(R.drawable.tab_selected_bg));
        }

        @Override
        public void onSelected(int index, int totalCount) {
            super.onSelected(index, totalCount);
            // Selected and deselected titles get identical params: full width, 5 dp side margins
            // and 22 dp height, so only the selected state and text color differ between them.
            LinearLayout.LayoutParams lp = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            lp.setMargins(AppUtil.dip2px(5), 0, AppUtil.dip2px(5), 0);
            lp.height = AppUtil.dip2px(22);
            setLayoutParams(lp);
            setSelected(true);
        }

        @Override
        public void onDeselected(int index, int totalCount) {
            super.onDeselected(index, totalCount);
            LinearLayout.LayoutParams lp = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            lp.setMargins(AppUtil.dip2px(5), 0, AppUtil.dip2px(5), 0);
            lp.height = AppUtil.dip2px(22);
            setLayoutParams(lp);
            setSelected(false);
        }

        @Override
        public void onEnter(int index, int totalCount, float enterPercent, boolean leftToRight) {  // 实现颜色的渐变
            super.onEnter(index, totalCount, enterPercent, leftToRight);
        }

        @Override
        public void onLeave(int index, int totalCount, float leavePercent, boolean leftToRight) {
            super.onLeave(index, totalCount, leavePercent, leftToRight);
        }
    }
}
