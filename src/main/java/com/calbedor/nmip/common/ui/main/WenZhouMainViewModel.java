/*
 * Loads the main menu's channel list and publishes it through statefulMenu with a loading,
 * success, empty or error state. loadMenu builds a network request and a cache request from the
 * same channel call, both given icons for iconType and subscribed on the io scheduler. Either the
 * network request alone or RxDataUtil's combination of both feeds one shared observer. That
 * observer reuses a single StatefulData object for every emission, so LiveData observers always
 * get the same instance with updated fields. It also posts install-source data.
 */
package com.calbedor.nmip.common.ui.main;

import android.text.TextUtils;

import androidx.lifecycle.MutableLiveData;

import com.calbedor.library.viewmodel.BaseViewModel;
import com.calbedor.nmip.common.data.bean.TRSChannel;
import com.calbedor.nmip.common.data.repository.IconGetTransformerV6;
import com.calbedor.nmip.common.data.repository.NewsRep;
import com.calbedor.nmip.common.state.StatefulData;
import com.calbedor.nmip.common.state.ViewState;
import com.calbedor.nmip.common.util.SpecialChannelOpener;
import com.calbedor.nmip.common.util.rx.RxDataUtil;
import com.calbedor.v6.news.ds.page.PageData;
import com.calbedor.v6.news.ds.req.TRSChannelRepV6;

import io.reactivex.Observable;
import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.util.List;

public class WenZhouMainViewModel extends BaseViewModel {
    private final MutableLiveData<StatefulData<ViewState, List<TRSChannel>>> statefulMenu = new MutableLiveData<>();

    public MutableLiveData<StatefulData<ViewState, List<TRSChannel>>> getStatefulMenu() {
        return statefulMenu;
    }

    public void loadMenu(boolean netRefresh, int iconType) {
        Observable<List<TRSChannel>> menuNetReq = getRequest(false, iconType);
        Observable<List<TRSChannel>> menuCacheReq = getRequest(true, iconType);
        // netRefresh true skips the cache entirely; false hands both requests to
        // RxDataUtil.getData.
        if (netRefresh) {
            menuNetReq.subscribe(observer);
        } else {
            RxDataUtil.getData(menuNetReq, menuCacheReq, true)
                .subscribe(observer);
        }
    }

    private Observable<List<TRSChannel>> getRequest(boolean isCache, int iconType) {
        // The two requests differ only in the isCache argument passed here.
        return TRSChannelRepV6.getChildChannels(null, "https://api.example/app_pub/", isCache)
            .compose(new IconGetTransformerV6(iconType))
            .map(PageData::getData)
            .subscribeOn(Schedulers.io());
    }

    /**
     * One observer instance serves every loadMenu call, so every load writes into the same stf.
     */
    private Observer<List<TRSChannel>> observer = new Observer<List<TRSChannel>>() {

        private StatefulData<ViewState, List<TRSChannel>> stf = new StatefulData<>();

        @Override
        public void onSubscribe(Disposable d) {
            stf.setState(ViewState.loading());
            statefulMenu.postValue(stf);
            // Each request's disposable goes into mCompositeDisposable from BaseViewModel.
            mCompositeDisposable.add(d);
        }

        @Override
        public void onNext(List<TRSChannel> trsChannels) {
            // Emptiness is checked before the "WD" removal, so a list whose only channel is "WD"
            // ends up as success with an empty list.
            if (trsChannels != null && trsChannels.size()>0) {
                stf.setState(ViewState.success());
                for (int i=0;i<trsChannels.size();i++){
                    // Only the first "WD" channel is passed to SpecialChannelOpener and removed;
                    // breaking right away avoids walking on after remove shifts the indices.
                    // Example: [A, WD, B] becomes [A, B].
                    if ("WD".equals(trsChannels.get(i).getChannelCode())){
                        SpecialChannelOpener.loadSpecialChannelFromWD(trsChannels.get(i).getChannelUrl());
                        trsChannels.remove(i);
                        break;
                    }
                }

                for (TRSChannel channel : trsChannels) {
                    // Example: a channel with no code, type "0" and children becomes type "-1",
                    // while one with code "X" is left as it is.
                    if (TextUtils.isEmpty(channel.getChannelCode())
                        && (TextUtils.isEmpty(channel.getChannelType()) || channel.getChannelType().equals("0"))
                        && channel.hasChildren()) {//处理应该当成菜单的数据
                        channel.setChannelType("-1");
                    }
                }
                stf.setData(trsChannels);
            } else {
                stf.setState(ViewState.empty());
            }
            statefulMenu.postValue(stf);
        }

        @Override
        public void onError(Throwable e) {
            e.printStackTrace();
            // The throwable is cast to Exception when building the error state.
            stf.setState(ViewState.error(null, (Exception) e, null));
            statefulMenu.postValue(stf);
        }

        @Override
        public void onComplete() {
        }
    };


    /**
     * 上报安装来源数据，结果与错误均忽略
     */
    public void postOpenInstallAppData(String ly) {
        // The subscription is tracked in mCompositeDisposable like the menu requests.
        Disposable disposable = NewsRep.postOpenInstallAppData(ly).subscribe(httpResult -> {
        }, throwable -> {
        });
        mCompositeDisposable.add(disposable);
    }
}
