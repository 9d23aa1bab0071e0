/*
 * Supplies a LoopADAlgorithm to the base ad fragment and uses its own layout. It shows the
 * countdown in a skip label and runs the switch fade in a dedicated animate layout instead of the
 * root view.
 */
package com.calbedor.v6.ad.ui.adshow.impl;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.calbedor.news.R;
import com.calbedor.v6.ad.algorithm.ADAlgorithm;
import com.calbedor.v6.ad.algorithm.impl.LoopADAlgorithm;
import com.calbedor.v6.ad.ui.adshow.base.AbstractShowADFragment;

public class TRSADShowFragment extends AbstractShowADFragment {
    View layoutSkip;
    TextView tvSkip;


    @Override
    protected void initView(View view) {
        layoutSkip = view.findViewById(R.id.rl_skip);
        tvSkip = view.findViewById(R.id.tv_skip);

    }

    @Override
    protected ADAlgorithm getADAlgorithm() {
        return new LoopADAlgorithm();
    }

    @Override
    protected void onTimerChange(long time) {
        // The value is never 0, because the base timer drops the final tick.
        tvSkip.setText(time+"S 跳过");
    }

    @Override
    protected View getTimerView() {
        return layoutSkip;
    }

    @Override
    protected FrameLayout getAnimateLayout() {
        return getView().findViewById(R.id.animate_layout);
    }

    @Override
    protected int getLayoutID() {
        return R.layout.layout_trs_ad_show_fragment;
    }
}
