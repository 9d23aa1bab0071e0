/*
 * Loads the child channels of one parent channel for the district screen and publishes a numeric
 * status and the list through LiveData. The static part remembers the chosen district in memory
 * and as JSON in the "sp_name_location" preferences, so it can be read back on a later start. At
 * startup, loadDefaultDistrictChannel picks a default child and broadcasts it as a
 * CityChangeEvent. It then asks for the device location and switches to the child whose
 * description matches the current district.
 */
package com.calbedor.nmip.common.ui.news.location;

import android.text.TextUtils;
import android.util.Log;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.MutableLiveData;

import com.blankj.utilcode.util.CloneUtils;
import com.blankj.utilcode.util.SPUtils;
import com.calbedor.library.rx2.http.HttpDisposableObserver;
import com.calbedor.library.rx2.http.exception.HttpLibException;
import com.calbedor.library.util.RxBus;
import com.calbedor.library.viewmodel.BaseViewModel;
import com.calbedor.nmip.common.data.bean.TRSChannel;
import com.calbedor.nmip.common.data.repository.ChannelStateTransformerV6;
import com.calbedor.nmip.common.ui.news.tab.city.CityChangeEvent;
import com.calbedor.nmip.common.util.gson.TRSGsonUtil;
import com.calbedor.nmip.common.util.rx.RxDataUtil;
import com.calbedor.v6.map.LocationHelper;
import com.calbedor.v6.map.TRSDefaultSchedulers;
import com.calbedor.v6.news.ds.page.PageData;
import com.calbedor.v6.news.ds.req.TRSChannelRepV6;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;

import java.util.List;

public class LocationViewModel extends BaseViewModel {
    private static final String SP_NAME_LOCATION = "sp_name_location";
    public final static String KEY_LATEST_DISTRICT = "key_latest_district";

    /**
     * Status codes: 2 list loaded, 3 other error, 4 HttpLibException, 5 null or empty list.
     */
    private final MutableLiveData<Integer> status = new MutableLiveData<>();
    private final MutableLiveData<List<TRSChannel>> channels = new MutableLiveData<>();
    private TRSChannel trsChannel;

    /**
     * Shared by every instance and by LocationTextViewProvider; null until it is set or restored
     * from preferences.
     */
    private static TRSChannel latestDistrictChannel;

    public MutableLiveData<Integer> getStatus() {
        return status;
    }

    public MutableLiveData<List<TRSChannel>> getChannels() {
        return channels;
    }

    public void setTrsChannel(TRSChannel trsChannel) {
        this.trsChannel = trsChannel;
    }

    /**
     * Requires setTrsChannel first, because buildRequest reads trsChannel's URL.
     */
    public void loadChannel(boolean isFromCache) {
        Observable<PageData<List<TRSChannel>>> dataObservable = buildRequest(false);
        if (!isFromCache) {
            Observable<PageData<List<TRSChannel>>> refreshObservable = buildRequest(true);
            dataObservable = RxDataUtil.getData(dataObservable, refreshObservable,true);
        }
        // status: 2 success, 3 failed, 4 network error, 5 empty
        Disposable disposable = dataObservable.subscribeWith(new HttpDisposableObserver<PageData<List<TRSChannel>>>() {
            @Override
            public void _onError(RuntimeException e) {
                if (e instanceof HttpLibException) {
                    getStatus().postValue(4);
                } else {
                    getStatus().postValue(3);
                }
            }

            @Override
            public void onNext(PageData<List<TRSChannel>> data) {
                List<TRSChannel> channels = data.getData();
                // On an empty or null list only status 5 is posted, so channels keeps the list it
                // had before.
                if (channels != null && channels.size() != 0) {
                    getStatus().postValue(2);
                    getChannels().postValue(channels);
                } else {
                    getStatus().postValue(5);
                }
            }
        });
        mCompositeDisposable.add(disposable);
    }

    public static void setLatestDistrictChannel(TRSChannel channel) {
        LocationViewModel.latestDistrictChannel = channel;
        String json = TRSGsonUtil.get().toJson(channel);
        // Persisting the channel as JSON lets loadDefaultDistrictChannel and getLocation restore
        // it.
        SPUtils.getInstance(SP_NAME_LOCATION).put(KEY_LATEST_DISTRICT, json);
    }

    public static TRSChannel getLatestDistrictChannel() {
        return latestDistrictChannel;
    }

    public static void loadDefaultDistrictChannel(Fragment fragment, TRSChannel trsChannel) {
        String channelJson = SPUtils.getInstance(SP_NAME_LOCATION).getString(KEY_LATEST_DISTRICT);
        if (!TextUtils.isEmpty(channelJson)) {
            try {
                // If the JSON cannot be parsed, the error is logged and the previous in-memory
                // value is kept.
                latestDistrictChannel = TRSGsonUtil.get().fromJson(channelJson, TRSChannel.class);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        // Uses the non-network request, since isFromNet is false.
        TRSChannelRepV6.getChildChannels(null, trsChannel.getChannelUrl(), false).observeOn(AndroidSchedulers.mainThread())
                .subscribe(pageData -> {
                    List<TRSChannel> data = pageData.getData();
                    // Example: if the children are X, Y and Z and the remembered id matches Y, a
                    // deep copy of the remembered channel is broadcast. If no id matches, X is
                    // broadcast and the remembered value stays unchanged.
                    TRSChannel defaultChannel = data.get(0);
                    if (latestDistrictChannel != null) {
                        for (TRSChannel child : data) {
                            if (child.getChannelId() != null && child.getChannelId().equals(latestDistrictChannel.getChannelId())) {
                                defaultChannel = CloneUtils.deepClone(latestDistrictChannel, TRSChannel.class);
                                break;
                            }
                        }
                    } else {
                        // With nothing remembered, the first child becomes the in-memory latest
                        // district but is not written to preferences.
                        latestDistrictChannel = defaultChannel;
                    }
                    RxBus.get().post(new CityChangeEvent(defaultChannel));
                    // Location matching needs this same child list to look up the current
                    // district.
                    getLocation(fragment, data);
                }, throwable -> {
                    // A failed request is only logged.
                    throwable.printStackTrace();
                });
    }

    private static void getLocation(Fragment fragment, List<TRSChannel> channelData) {
        LocationHelper.getInstance().getLocation(fragment.getActivity())
                .compose(new TRSDefaultSchedulers<>())
                .subscribe(poiLocation -> {
                    String nowDistrict = poiLocation.getAddress().district;
                    Log.i("zzz", "tab获取到地址:" + nowDistrict);
                    // Preferences are read again because a tap in the list may have changed the
                    // district after loadDefaultDistrictChannel ran.
                    String channelJson = SPUtils.getInstance(SP_NAME_LOCATION).getString(KEY_LATEST_DISTRICT);
                    if (!TextUtils.isEmpty(channelJson)) {
                        try {
                            latestDistrictChannel = TRSGsonUtil.get().fromJson(channelJson, TRSChannel.class);
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }
                    // Example: remembered "A", located "B". If some child's description equals
                    // "B", that child is saved and broadcast; the first match wins. If the
                    // remembered description already equals the located district, nothing changes.
                    if (latestDistrictChannel == null || !latestDistrictChannel.getAppChannelDesc().equals(nowDistrict)) {
                        for (TRSChannel channel : channelData) {
                            if (channel.getAppChannelDesc().equals(nowDistrict)) {
                                Log.i("zzz", "根据定位切换地址:" + nowDistrict);
                                setLatestDistrictChannel(channel);
                                RxBus.get().post(new CityChangeEvent(channel));
                                break;
                            }
                        }
                    }
                }, throwable -> {
                    // Attaches a descriptive exception to the error before it is logged.
                    throwable.addSuppressed(new RuntimeException("获取地址失败"));
                    throwable.printStackTrace();
                });

    }


    /**
     * isFromNet picks the network source or the non-network source, and the same flag is passed to
     * ChannelStateTransformerV6. The concatenation makes the URL argument a String.
     */
    private Observable<PageData<List<TRSChannel>>> buildRequest(boolean isFromNet) {
        return TRSChannelRepV6.getChildChannels(null, "" + trsChannel.getChannelUrl(), isFromNet)
                .compose(new ChannelStateTransformerV6(isFromNet));
    }

}
