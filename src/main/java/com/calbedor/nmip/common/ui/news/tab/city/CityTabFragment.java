/*
 * Shows the local-city channels as horizontal tabs under the latest district channel, and reloads
 * them at start and on every CityChangeEvent from RxBus. Each load makes the district channel the
 * view model's parent before calling loadData. When the result has no subscribed and no
 * unsubscribed channels, the district itself becomes the only tab and mi is hidden.
 */
package com.calbedor.nmip.common.ui.news.tab.city;

import android.os.Bundle;
import android.view.View;

import com.calbedor.library.util.RxBus;
import com.calbedor.nmip.common.data.bean.TRSChannel;
import com.calbedor.nmip.common.ui.news.location.LocationViewModel;
import com.calbedor.nmip.common.ui.news.tab.TRSNewsSubTabFragmentV6;
import com.calbedor.v6.news.ui.base.tab.TabViewModelV6;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;

import java.util.ArrayList;
import java.util.List;

/**
 * 同城 横向切换tab的界面
 */
public class CityTabFragment extends TRSNewsSubTabFragmentV6<TabViewModelV6> {
	/**
	 * Becomes true once the district channel has been shown as the sole fallback tab; nothing in
	 * this class sets it back to false.
	 */
	private boolean showParentWhenEmpty = false;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    protected void observeLiveData() {
        super.observeLiveData();
        //数据进行初始化
        Disposable disposable = RxBus.get().toObservable(CityChangeEvent.class)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(cityChangeEvent -> {
                    updateDataForCity();
                }, throwable -> {
                    // An error ends this subscription under RxJava rules, so later city changes
                    // would no longer trigger a reload.
                    throwable.addSuppressed(new RuntimeException("订阅city change event 出错"));
                    throwable.printStackTrace();
                });
        compositeDisposable.add(disposable);
        // Initial load so the tabs fill without waiting for a first event.
        updateDataForCity();
    }

    //获取到city后，进行本地化
    private void updateDataForCity() {
        if (mi != null) {
            mi.setVisibility(View.VISIBLE);
        }
        // Replaces the inherited trsChannel, which updateAdapterIfDataChange later reuses as the
        // fallback tab.
        trsChannel = LocationViewModel.getLatestDistrictChannel();
        viewModel.setParentChannel(trsChannel);
        viewModel.loadData();
    }
    

	@Override
	protected void updateAdapterIfDataChange() {
		//如果当前没有订阅的tab，就显示当前频道并且隐藏频道设置按钮
		//这里的逻辑是针对同城而处理的，针对其它情况下可能需要调整
		List<TRSChannel> subscribedChannels = viewModel.getSubscribedChannels();
		List<TRSChannel> unSubscribedChannels = viewModel.getUnSubscribedChannels();
		// Only when both lists are empty does the parent stand in as a single tab; marking it
		// childless changes the same TRSChannel object held in trsChannel.
		if (subscribedChannels.isEmpty() && unSubscribedChannels.isEmpty()) {
			mi.setVisibility(View.GONE);
			List<TRSChannel> channels = new ArrayList<>();
			trsChannel.setHasChildren(false);
			channels.add(trsChannel);
			viewModel.showUserData(channels);
			showParentWhenEmpty = true;
		} else {
			super.updateAdapterIfDataChange();
		}
	}
}
