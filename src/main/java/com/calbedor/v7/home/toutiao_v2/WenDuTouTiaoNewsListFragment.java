/*
 * Fragment for the headline channel list. It supplies a WenDuTouTiaoDataSourceV2 for the
 * TRSChannel in its arguments, WenDuTouTiaoViewModel, its own layout and a
 * WenDuTouTiaoNewsProviderRegister for item views. While observing live data it also listens on
 * RxBus for MediaSubscribeEvent. It copies the new subscribe state onto matching items already in
 * the adapter: standalone MediaContentListData entries and NewsItems that carry WZH data. The
 * RxBus subscription is added to mCompositeSubscription alongside the base class's subscriptions.
 */
package com.calbedor.v7.home.toutiao_v2;

import android.os.Bundle;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.calbedor.app.datasource.cache.ListRequest;
import com.calbedor.app.datasource.impl.ListDataSource;
import com.calbedor.library.util.RxBus;
import com.calbedor.news.R;
import com.calbedor.nmip.common.data.bean.NewsItem;
import com.calbedor.nmip.common.data.bean.TRSChannel;
import com.calbedor.nmip.common.ui.main.TopHide;
import com.calbedor.v6.news.ui.adatper.register.ItemProviderRegister;
import com.calbedor.v6.news.ui.impl.TRSNewsListFragmentV6;
import com.calbedor.v6.news.ui.view.home_animation.HomeAnimationGroup;
import com.calbedor.v7.wzh.MediaSubscribeEvent;
import com.calbedor.v7.wzh.bean.MediaContentListData;
import com.calbedor.v7.wzh.bean.MediaDetailData;

import io.reactivex.disposables.Disposable;

import java.util.List;

import me.drakeet.multitype.MultiTypeAdapter;

public class WenDuTouTiaoNewsListFragment
        extends TRSNewsListFragmentV6<WenDuTouTiaoViewModel> implements TopHide {

    @Override
    public ListDataSource<Object, ListRequest> getListDataSource(Bundle savedInstanceState) {
        // A new data source is built on each call, bound to the channel stored in the fragment's
        // arguments.
        return new WenDuTouTiaoDataSourceV2(getArguments(TRSChannel.class));
    }

    @Override
    protected Class<WenDuTouTiaoViewModel> getViewModelClass() {
        return WenDuTouTiaoViewModel.class;
    }

    @Override
    protected void observeLiveData() {
        super.observeLiveData();
        // The loop does not stop at the first match: every item with the event's site id and name
        // is updated, and notifyDataSetChanged runs once per match. The error handler only prints,
        // and an RxJava error ends the subscription, so later events after a failure are not
        // handled.
        Disposable subscribe = RxBus.get().toObservable(MediaSubscribeEvent.class).subscribe(it -> {
            final MediaDetailData mediaDetailData = it.getMediaDetailData();
            List<?> items = mAdapter.getItems();
            for (int i = 0; i < items.size(); i++) {
                if (items.get(i) instanceof MediaContentListData) {
                    MediaContentListData.SubscribeBean subscribeBean = ((MediaContentListData) items.get(i)).getSubscribe();
                    // A match needs equal site ids and equal names. The event's name is the
                    // receiver of equals, so it must be non-null.
                    if (subscribeBean != null && mediaDetailData.getSite_id() == subscribeBean.getSite_id()
                            && mediaDetailData.getName().equals(subscribeBean.getName())
                            ) {
                        subscribeBean.setIs_subscribe(mediaDetailData.getIs_subscribe());
                        mAdapter.notifyDataSetChanged();
                    }
                }
                if (items.get(i) instanceof NewsItem) {
                    NewsItem newsItem = (NewsItem) items.get(i);
                    if (newsItem.isWZH()) {
                        // A NewsItem flagged as WZH must return non-null data here. In this branch
                        // the subscribe name is the receiver of equals, so that name must be
                        // non-null.
                        MediaContentListData wzhData = newsItem.getWZHData();
                        if (wzhData.getSubscribe() != null && wzhData.getSubscribe().getSite_id() == mediaDetailData.getSite_id()
                                && wzhData.getSubscribe().getName().equals(mediaDetailData.getName())
                                ) {
                            wzhData.getSubscribe().setIs_subscribe(mediaDetailData.getIs_subscribe());
                            mAdapter.notifyDataSetChanged();
                        }
                    }
                }
            }
        }, Throwable::printStackTrace);
        mCompositeSubscription.add(subscribe);

    }

    @Override
    protected ItemProviderRegister getItemProviderRegister(MultiTypeAdapter adapter) {
        return initTouTiaoNewsProviderRegister(adapter);
    }

    private WenDuTouTiaoNewsProviderRegister initTouTiaoNewsProviderRegister(MultiTypeAdapter adapter) {
        // The register gets this fragment, the adapter's concern listener and the
        // HomeAnimationGroup found from the fragment's current root view.
        return new WenDuTouTiaoNewsProviderRegister(
                this,
                getNewsConcernListener(adapter),
                HomeAnimationGroup.get(getView())
        );
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
    }

    @Override
    protected void onLoadError(String alert) {
        super.onLoadError(alert);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_news_list_toutiao_wendu;
    }
}
