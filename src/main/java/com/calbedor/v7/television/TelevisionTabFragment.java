/*
 * Shows a tab screen of broadcast channels that can open on a chosen tab. open() looks up the
 * channel with code FB, attaches a GDType as its app argument and launches it, and initViewModel
 * reads that argument back. After each data change, adapterDataObserver searches the adapter for
 * the channel whose code matches the GDType's channel code and moves the pager there, only once.
 * Swiping is disabled and the tab indicator is off, so pages change only through tab clicks and
 * code.
 */
package com.calbedor.v7.television;

import android.content.Context;
import android.os.Bundle;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

import com.calbedor.news.R;
import com.calbedor.nmip.common.data.bean.TRSChannel;
import com.calbedor.nmip.common.ui.news.list.provider.TRSViewClickUtil;
import com.calbedor.nmip.common.util.AppUtil;
import com.calbedor.v6.news.ds.config.ChannelCode;
import com.calbedor.v6.news.ui.base.tab.TRSTabFragmentV6;
import com.calbedor.v7.common.util.ChannelStorage;
import com.calbedor.v7.television.config.GDType;

import java.io.Serializable;

public class TelevisionTabFragment extends TRSTabFragmentV6<TelevisionTabViewModel> {

    @Override
    protected Class<TelevisionTabViewModel> getViewModelClass() {
        return TelevisionTabViewModel.class;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.trs_fragment_television_tab;
    }

    @Override
    protected boolean getIndicatorEnable() {
        return false;
    }

    public static void open(Context context, GDType type) {
        TRSChannel trsChannel = ChannelStorage.getChannelByCode(ChannelCode.FB);
        // The GDType travels to the opened screen as the channel's app argument.
        trsChannel.setAppArg(type);
        TRSViewClickUtil.onChannelClick(context, trsChannel, true);
    }

    GDType gdType = null;

    @Override
    protected void initViewModel() {
        super.initViewModel();
        // trsChannel comes from the base class. A missing or non-GDType argument leaves gdType
        // null, which turns off the tab jump.
        Serializable appArg = trsChannel.getAppArg();
        if (appArg instanceof GDType) {
            gdType = (GDType) appArg;
        }
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        findViewById(R.id.iv_back).setOnClickListener(v -> {
            getActivity().finish();
        });
        ViewPager2 viewpager = findViewById(R.id.viewPager);
        viewpager.setUserInputEnabled(false);
    }

    @Override
    protected void notifyDataChanged() {
        super.notifyDataChanged();
        // The observer is called directly here and is not registered with the adapter, so the jump
        // check runs after every base-class data notification.
        adapterDataObserver.onChanged();
    }

    RecyclerView.AdapterDataObserver adapterDataObserver = new RecyclerView.AdapterDataObserver() {
        @Override
        public void onChanged() {
            // For example, with channel codes [A, B, C] and a target code of B, the loop stops
            // with index 1 and the pager moves to page 1. changeToTargetType then stays true, so
            // later reloads keep the user's current tab.
            if (!changeToTargetType && gdType != null) {
                boolean find = false;
                int index = 0;
                for (TRSChannel trsChannel : mAdapter.getAll()) {
                    String channelCode = trsChannel.getChannelCode();
                    if (gdType.getChannelCode().getCode().equals(channelCode)) {
                        find = true;
                        break;
                    }
                    index++;
                }
                if (find) {
                    changeToTargetType = true;
                    viewPager.setCurrentItem(index);
                }

            }
        }
    };
    /**
     * A plain field that starts false; it is declared after the observer but is read only when the
     * observer runs.
     */
    boolean changeToTargetType = false;

    @Override
    protected int getTabTextSize() {
        return AppUtil.dip2px(22);
    }

    @Override
    protected void initMagicIndicator() {
        super.initMagicIndicator();
        // In MagicIndicator's CommonNavigator, adjust mode spreads the tabs evenly across the full
        // width instead of scrolling.
        mCommonNavigator.setAdjustMode(true);

    }
}
