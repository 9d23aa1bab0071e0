/*
 * Screen model that loads the channel menu and tracks which channel is shown. The constructor
 * restores the last shown index from saved state, starts loading the menu and fetches the server
 * time. The shared observer publishes loading, empty, success or error states, rewrites and stores
 * the channels, then picks a default channel. showChannel posts the chosen channel and saves its
 * index, and the next construction from saved state restores that index.
 */
package com.calbedor.v7.main.v2;

import android.os.SystemClock;
import android.text.TextUtils;
import android.util.Log;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.SavedStateHandle;
import androidx.lifecycle.Transformations;

import com.google.gson.reflect.TypeToken;
import com.calbedor.app.datasource.UIData;
import com.calbedor.library.rx2.http.HttpResult;
import com.calbedor.library.rx2.http.HttpUtil;
import com.calbedor.library.util.TimeFormatUtil;
import com.calbedor.library.viewmodel.BaseViewModel;
import com.calbedor.news.ui.TRSApp;
import com.calbedor.nmip.common.data.bean.TRSChannel;
import com.calbedor.nmip.common.data.repository.IconGetTransformerV6;
import com.calbedor.nmip.common.data.repository.NewsRep;
import com.calbedor.nmip.common.util.SpecialChannelOpener;
import com.calbedor.nmip.common.util.rx.RxDataUtil;
import com.calbedor.v6.news.ds.page.PageData;
import com.calbedor.v6.news.ds.req.TRSChannelRepV6;
import com.calbedor.v6.news.ui.view.home_animation.impl.WenZhouTopBar;
import com.calbedor.v7.common.util.ChannelStorage;

import io.reactivex.Observable;
import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.util.List;

public class WenZhouMainViewModelV2 extends BaseViewModel implements MenuViewModel {

    /**
     * Saved state that keeps the shown channel's index across process recreation.
     */
    private final SavedStateHandle handle;

    private String KEY_LAST_SAVE_INDEX = "key_last_save_index";
    private final int NO_SET_INDEX = -1;
    private MutableLiveData<UIData<List<TRSChannel>>> statefulMenu = new MutableLiveData<>();
    private MutableLiveData<TRSChannel> showChannelLiveData = new MutableLiveData<>();
    /**
     * Restored index, used once by getDefaultChannel and then reset to NO_SET_INDEX.
     */
    private int lastSaveIndex = NO_SET_INDEX;

    public WenZhouMainViewModelV2(SavedStateHandle handle) {
        if (handle.contains(KEY_LAST_SAVE_INDEX)) {
            lastSaveIndex = handle.get(KEY_LAST_SAVE_INDEX);
        }
        this.handle = handle;
        // showChannelLiveData was created by its field initializer just above and has no value
        // yet, so the menu load starts here.
        if (showChannelLiveData.getValue() == null) {
            loadMenu(false, TRSApp.getApp().getResources().getDisplayMetrics().densityDpi);
        }
        getNetTime();
    }


    /**
     * Stores the server timestamp together with the elapsedRealtime reading taken on receipt,
     * pairing a server clock value with a monotonic one.
     */
    public void getNetTime() {
        HttpUtil.getInstance().<HttpResult<String>>getData("https://api.news.example/hybapp/c/date/now", new TypeToken<HttpResult<String>>() {
        }.getType())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(data -> {
                    TRSApp.netDataNow = TimeFormatUtil.date2TimeStamp(data.data, "yyyy-MM-dd HH:mm:ss");
                    TRSApp.elapsedRealtimeToNet = SystemClock.elapsedRealtime();
                }, e -> {
        Log.i("zzz","获取后台系统时间"+e.getMessage());
                });
    }

    /**
     * 获取当前展示的栏目
     * */
    @Override
    public LiveData<TRSChannel> getShowChannelLiveData() {
        return showChannelLiveData;
    }

    public LiveData<Integer> getShowChannelIndexLiveData() {
        // Maps each shown channel to its position in the current menu, or -1 when the menu does
        // not contain it.
        return Transformations.map(showChannelLiveData, channel -> {
            List<TRSChannel> menuData = getMenuData();
            return menuData.indexOf(channel);
        });
    }

    /**
     * 获取列表
     * */
    @Override
    public LiveData<UIData<List<TRSChannel>>> getMenuLiveData() {
        return statefulMenu;
    }

    /**
     * 展示默认频道
     * */
    private void showDefaultChannel(List<TRSChannel> channels) {
        showChannel(getDefaultChannel(channels));
    }

    /**
     * 获取默认频道
     * */
    public TRSChannel getDefaultChannel(List<TRSChannel> channels) {
        // With no channels this returns null, and showChannel then returns false without changing
        // anything.
        if (channels == null || channels.isEmpty()) {
            return null;
        }
        // A restored index wins once. Example: saved index 3 returns channels.get(3), and the
        // reset makes later loads fall back to the first-screen rule.
        if (lastSaveIndex != NO_SET_INDEX) {
            TRSChannel channel = channels.get(lastSaveIndex);
            lastSaveIndex = NO_SET_INDEX;
            return channel;
        } else {
            // Otherwise the first channel flagged as first screen is used, and failing that the
            // first channel.
            for (TRSChannel channel: channels) {
                if (channel.isFirstScreen()) {
                    return channel;
                }
            }
            return channels.get(0);
        }
    }

    /**
     * 加载菜单
     * */
    public void loadMenu(boolean useCacheFirst, int densityDpi) {
        Observable<List<TRSChannel>> cacheRequest = getRequest(false, densityDpi);
        Observable<List<TRSChannel>> netRequest = getRequest(true, densityDpi);

        if (useCacheFirst) {
            // With useCacheFirst only the cache request is subscribed, and the network request
            // built above is not used.
            cacheRequest.subscribe(observer);
        } else {
            RxDataUtil.getData(cacheRequest, netRequest, true)
                    .subscribe(observer);
        }
    }

    private Observer<List<TRSChannel>> observer = new Observer<List<TRSChannel>>() {

        @Override
        public void onSubscribe(Disposable d) {
            statefulMenu.postValue(UIData.loading());
            // Adding the subscription to mCompositeDisposable ties the load to the ViewModel's
            // disposables.
            mCompositeDisposable.add(d);
        }

        @Override
        public void onNext(List<TRSChannel> channels) {
            UIData<List<TRSChannel>> data;
            if (channels == null || channels.size() <= 0) {
                data = UIData.empty();
            } else {
                for (int i = 0; i < channels.size(); i++) {
                    // Only the first channel with code "WD" is handed to the special opener and
                    // removed. The break stops the index loop right after the removal shifts the
                    // list.
                    if ("WD".equals(channels.get(i).getChannelCode())) {
                        SpecialChannelOpener.loadSpecialChannelFromWD(channels.get(i).getChannelUrl());
                        channels.remove(i);
                        break;
                    }
                }
                for (TRSChannel channel : channels) {
                    // A channel with no code, an empty type or type "0", and children is re-typed
                    // as "-1".
                    if (TextUtils.isEmpty(channel.getChannelCode()) && (TextUtils.isEmpty(channel.getChannelType()) || channel.getChannelType().equals("0"))) {
                        if (channel.hasChildren()) {
                            channel.setChannelType("-1");
                        }
                    }
                }
                saveSpecialChannel(channels);
                data = UIData.success(channels);
            }

            statefulMenu.postValue(data);
            // For an empty list showDefaultChannel gets null and nothing is shown.
            showDefaultChannel(channels);
        }

        @Override
        public void onError(Throwable e) {
            e.printStackTrace();
            statefulMenu.postValue(UIData.error(e));
        }

        @Override
        public void onComplete() {

        }
    };

    @Override
    public boolean showChannel(int index) {
        UIData<List<TRSChannel>> uiData = getMenuLiveData().getValue();
        if (uiData == null) {
            return false;
        }
        List<TRSChannel> channelList = uiData.getData();
        if (channelList == null || channelList.isEmpty()) {
            return false;
        }
        if (index < 0 || index >= channelList.size()) {
            return false;
        }
        TRSChannel channel = channelList.get(index);
        return showChannel(channel);
    }

    private List<TRSChannel> getMenuData() {
        UIData<List<TRSChannel>> uiData = getMenuLiveData().getValue();
        if (uiData == null) {
            return null;
        }
        List<TRSChannel> channelList = uiData.getData();
        if (channelList == null) {
            return null;
        }
        return channelList;
    }

    @Override
    public boolean showChannel(TRSChannel channel) {
        if (channel == null) {
            return false;
        }
        // Identity check: posting the same object again is skipped, and true is still returned.
        if (channel == showChannelLiveData.getValue()) {
            return true;
        }
        // postValue delivers on the main thread later, so getValue can briefly return the old
        // channel.
        showChannelLiveData.postValue(channel);

        List<TRSChannel> channelList = getMenuData();
        if (channelList != null) {
            int index = channelList.indexOf(channel);
            // The index is -1 when the channel is missing from the menu. After a restore, -1
            // equals NO_SET_INDEX, so the default rule applies.
            handle.set(KEY_LAST_SAVE_INDEX, index);
        }

        return true;
    }

    private Observable<List<TRSChannel>> getRequest(boolean fromNet, int densityDpi) {
        // Fetches the child channels of the root from the cache or the network, resolves icons for
        // the given screen density and unwraps the page data on the io scheduler.
        return TRSChannelRepV6.getChildChannels(null, "https://api.news.example/app_pub/", fromNet)
                .compose(new IconGetTransformerV6(densityDpi))
                .map(PageData::getData)
                .subscribeOn(Schedulers.io());
    }

    public void postOpenInstallAppData(String content) {
        // Both success and failure are ignored. The disposable is only tracked so it is released
        // with the ViewModel.
        Disposable disposable = NewsRep.postOpenInstallAppData(content)
                .subscribe(s -> {

                }, e -> {

                });
        mCompositeDisposable.add(disposable);
    }

    /**
     * Every channel is saved to ChannelStorage, and a channel with code "DBAO" is also set as the
     * top bar's e-paper channel.
     */
    private void saveSpecialChannel(List<TRSChannel> channels) {
        for (TRSChannel channel : channels) {
            if ("DBAO".equals(channel.getChannelCode())) {
                WenZhouTopBar.setEPaperChannel(channel);
            }
            ChannelStorage.saveChannel(channel);
        }
    }
}
