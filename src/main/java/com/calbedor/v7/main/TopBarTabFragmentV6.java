/*
 * Tab fragment built on the version-six tab fragment, with its own top-bar layout, dark status bar
 * text and a scroll-linked animation on the app bar. onViewCreated wires the app bar's offset
 * changes to WenDoTowLineAnimHelper. The helper receives the offset together with the app bar and
 * the MagicIndicator.
 */
package com.calbedor.v7.main;

import android.os.Bundle;
import android.view.View;

import com.google.android.material.appbar.AppBarLayout;
import com.gyf.immersionbar.ImmersionBar;
import com.calbedor.news.R;
import com.calbedor.v6.news.ui.base.tab.TRSTabFragmentV6;
import com.calbedor.v7.home.WenDuTopBar;
import com.calbedor.v7.home.tow_line.animation.WenDoTowLineAnimHelper;

import net.lucode.hackware.magicindicator.MagicIndicator;

public class TopBarTabFragmentV6 extends TRSTabFragmentV6 {


    @Override
    public void initImmersionBar() {
        ImmersionBar.with(this)
                .statusBarDarkFont(true)
                .init();

    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // These ids must exist in trs_tab_fragment_top_bar, which getLayoutId returns; the lookups
        // run after super.onViewCreated has set up the view.
        WenDuTopBar appBarLayout = view.findViewById(R.id.app_bar);
        MagicIndicator magicIndicator = view.findViewById(R.id.mi);
        WenDoTowLineAnimHelper helper = new WenDoTowLineAnimHelper(getContext(), view.findViewById(R.id.fl_root));
        helper.setChangeAvatar(false);
        //appbar滚动状态改变 出来两线重叠效果动画
        appBarLayout.addOnOffsetChangedListener((AppBarLayout.OnOffsetChangedListener) (appBarLayout1, verticalOffset) -> helper.onChange(verticalOffset, appBarLayout1, appBarLayout, magicIndicator));

    }

    @Override
    protected int getLayoutId() {
        return R.layout.trs_tab_fragment_top_bar;
    }

    @Override
    protected boolean subscribeEnable() {
        return false;
    }

}
