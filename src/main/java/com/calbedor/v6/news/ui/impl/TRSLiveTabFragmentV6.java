/*
 * Tab fragment for a layout with a search button and a status-bar spacer view. The search button
 * opens SearchActivity. The status bar gets dark icons and is sized by the spacer, after any
 * configured color has been applied. When the adapter holds exactly one page, mi is hidden.
 * Subscription is switched off.
 */
package com.calbedor.v6.news.ui.impl;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.gyf.immersionbar.ImmersionBar;
import com.calbedor.news.R;
import com.calbedor.news.ui.search.SearchActivity;
import com.calbedor.v6.news.ui.base.tab.TRSTabFragmentV6;
import com.calbedor.v7.config.CustomConfigUtil;

public class TRSLiveTabFragmentV6 extends TRSTabFragmentV6 {

    ImageView imgSearch;
    View statusView;

    @Override
    protected int getLayoutId() {
        return R.layout.trs_fragment_live_tab_v6;
    }

    @Override
    public void initImmersionBar() {
        CustomConfigUtil.setStatusBarColorByConfig(this);//如果配置文件中设置了颜色，优先按配置文件中的设置
        statusView = findViewById(R.id.status_bar_height_view);
        ImmersionBar.with(this).statusBarDarkFont(true).statusBarView(statusView).init();
    }


    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        imgSearch = findViewById(R.id.tv_search);
        imgSearch.setOnClickListener(view1 -> getContext().startActivity(new Intent(getContext(), SearchActivity.class)));
    }

    @Override
    protected void updateAdapterIfDataChange() {
        super.updateAdapterIfDataChange();
        // This check runs after super, so the count reflects the refreshed data. Only a count of
        // exactly one hides mi.
        if (mAdapter.getItemCount() == 1) {
            mi.setVisibility(View.GONE);
        }
    }
    @Override
    protected boolean subscribeEnable() {
        return false;
    }
}
