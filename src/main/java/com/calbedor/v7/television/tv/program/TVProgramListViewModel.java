/*
 * Loads the channels for one GDType and the program lists for a selected channel and day offset.
 * loadChannels fetches categories, keeps the first whose name contains the type's name, and posts
 * that category's channels. changeChannel and changeZone push into emitters captured by two
 * created observables. combineLatest pairs their latest values, and throttleLast keeps the last
 * pair in each 500 ms window. Each pair is resolved from the in-memory cache or else the network
 * into programsLiveData. setGDType must come before loadChannels.
 */
package com.calbedor.v7.television.tv.program;

import android.util.Pair;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import com.calbedor.app.datasource.UIData;
import com.calbedor.library.viewmodel.BaseViewModel;
import com.calbedor.v6.map.TRSDefaultSchedulers;
import com.calbedor.v7.television.bean.CategoryListBean;
import com.calbedor.v7.television.bean.TVChannelBean;
import com.calbedor.v7.television.bean.TVProgramBean;
import com.calbedor.v7.television.config.GDType;
import com.calbedor.v7.television.rep.TVRep;

import io.reactivex.Observable;
import io.reactivex.ObservableEmitter;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.TimeUnit;

public class TVProgramListViewModel extends BaseViewModel {

    private final TVRep tvRep = new TVRep();
    private GDType gdType;

    MutableLiveData<UIData<List<TVChannelBean>>> channelsLiveData = new MutableLiveData<>();
    MutableLiveData<UIData<List<TVProgramBean>>> programsLiveData = new MutableLiveData<>();

    public LiveData<UIData<List<TVChannelBean>>> getChannelsLiveData() {
        return channelsLiveData;
    }

    public LiveData<UIData<List<TVProgramBean>>> getProgramsLiveData() {
        return programsLiveData;
    }

    public void loadChannels() {
        channelsLiveData.postValue(UIData.loading());

        tvRep.getCategory()
                .map(CategoryListBean::getCategory)
                .flatMap(Observable::fromIterable)
                .filter(categoryBean -> categoryBean.getName().contains(gdType.getName()))
                .take(1)
                .flatMap(categoryBean -> tvRep.getChannelList(categoryBean.getId()))
                .compose(new TRSDefaultSchedulers<>())
                .doOnSubscribe(this)
                .subscribe(channelListBean -> {
                    // An empty channel list becomes the empty state rather than a success.
                    if (channelListBean.isEmpty()) {
                        channelsLiveData.postValue(UIData.empty());
                    } else {
                        channelsLiveData.postValue(UIData.success(channelListBean));
                    }
                }, throwable -> channelsLiveData.postValue(UIData.error(throwable)));
    }

    /**
     * Assigned when the first initializer block below subscribes; changeZone and changeChannel
     * rely on it being set.
     */
    private ObservableEmitter<Integer> zoneEmitter;

    private ObservableEmitter<TVChannelBean> channelEmitter;

    public void changeChannel(TVChannelBean channel) {
        // No program request is made until both a channel and a zone have been pushed.
        channelEmitter.onNext(channel);
    }

    public void changeZone(int zone) {
        zoneEmitter.onNext(zone);
    }

    /**
     * Keyed by the (zone, channel) pair, so hits depend on TVChannelBean equality. Entries are
     * never removed while the view model lives.
     */
    Map<Pair<Integer, TVChannelBean>, List<TVProgramBean>> cache = new HashMap<>();

    private final Observable<Pair<Integer, TVChannelBean>> programChangeObservable;

    {
        // The create lambda runs on subscription and captures the emitter. share() keeps one
        // upstream subscription, so each emitter is captured once.
        Observable<Integer> zoneObservable =
                Observable.create(emitter -> this.zoneEmitter = emitter);
        Observable<TVChannelBean> channelObservable =
                Observable.create(emitter -> this.channelEmitter = emitter);

        // Example: zone 0 then channel A gives (0, A). Tapping yesterday within the same 500 ms
        // window emits only (-1, A).
        programChangeObservable =
               Observable.combineLatest(zoneObservable, channelObservable, Pair::new)
                        .throttleLast(500, TimeUnit.MILLISECONDS)
                       .share();
    }

    {
        // Instance initializers run in source order, so programChangeObservable is already built
        // here. This subscription fills the emitters right away.
        programChangeObservable.doOnSubscribe(this).subscribe();
        observerProgramChange();
    }

    private void observerProgramChange() {
        programChangeObservable
                .observeOn(Schedulers.io())
                .switchMap(pair ->
                        Observable.concat(getProgramListFromCache(pair), getProgramListFromNet(pair)).take(1)
                                .doOnError(throwable -> programsLiveData.postValue(UIData.error(throwable)))
                                .onErrorResumeNext(Observable.<List<TVProgramBean>>empty()))
                .doOnSubscribe(this)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(tvProgramBeans ->
                        programsLiveData.postValue(UIData.success(tvProgramBeans)),
                        throwable -> programsLiveData.postValue(UIData.error(throwable)));
    }

    private Observable<List<TVProgramBean>> getProgramListFromNet(Pair<Integer, TVChannelBean> pair) {
        return tvRep.getProgramList(pair.second.getId(), pair.first)
                .doOnNext(tvProgramBeans -> cache.put(pair, tvProgramBeans));
    }

    private Observable<List<TVProgramBean>> getProgramListFromCache(Pair<Integer, TVChannelBean> pair) {
        return Observable.create(emitter -> {
            List<TVProgramBean> cacheList = cache.get(pair);
            // On a miss, this posts loading and completes empty, so concat moves on to the
            // network.
            if (cacheList != null) {
                emitter.onNext(cacheList);
            } else {
                programsLiveData.postValue(UIData.loading());
            }

            emitter.onComplete();
        });
    }

    /**
     * loadChannels reads this type's name, so it must be set first.
     */
    public void setGDType(GDType gdType) {
        this.gdType = gdType;
    }
}
