/*
 * Builds the live channel's list. OZBDataSource loads mixed items for the channel, and each
 * successful load is regrouped before the base fragment shows it. Items are bucketed by live type
 * and emitted in a fixed order: a prediction block, a "live now" header with live items, the
 * highlight bean, then replays. The two member lists collect predictions and live items across
 * pages and are cleared on refresh, but their section rows are emitted only on refresh, so later
 * pages add just highlights and replays. The adapter's class linker then picks a provider for each
 * row type.
 */
package com.calbedor.v6.news.ui.impl.live.ozb;

import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.jaychang.srv.decoration.GridSpacingItemDecoration;
import com.calbedor.app.datasource.cache.ListRequest;
import com.calbedor.app.datasource.impl.ListDataSource;
import com.calbedor.news.R;
import com.calbedor.nmip.common.data.bean.NewsItem;
import com.calbedor.nmip.common.data.bean.TRSChannel;
import com.calbedor.nmip.common.ui.news.list.provider.TRSNewsTextViewProvider;
import com.calbedor.v6.news.ui.impl.TRSNewsListFragmentV6;
import com.calbedor.v6.news.ui.impl.live.MyGridLayoutManager;
import com.calbedor.v6.news.ui.impl.live.ozb.bean.JCHGDataBean;
import com.calbedor.v6.news.ui.impl.live.ozb.bean.LiveHeaderBean;
import com.calbedor.v6.news.ui.impl.live.ozb.bean.LivePredictBean;
import com.calbedor.v6.news.ui.impl.live.ozb.ds.OZBDataSource;
import com.calbedor.v6.news.ui.impl.live.ozb.provider.TRSLiveHeaderProviderV6;
import com.calbedor.v6.news.ui.impl.live.ozb.provider.TRSLivePlayingItemViewProviderV6;
import com.calbedor.v6.news.ui.impl.live.ozb.provider.TRSLiveReviewItemViewProviderV6;
import com.calbedor.v6.news.ui.impl.live.ozb.provider.TRSLiveTopPredictionViewProviderV6;
import com.calbedor.v6.news.ui.impl.live.ozb.provider.TRSLiveWonderfulReviewViewProviderV6;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import me.drakeet.multitype.MultiTypeAdapter;

public class TRSLiveListFragmentV6 extends TRSNewsListFragmentV6 {


    /**
     * Live items gathered since the last refresh; on refresh the live section is built from this
     * whole list, not only the current page.
     */
    List<NewsItem> mLivingList = new ArrayList<>(0);

    /**
     * Predictions gathered since the last refresh, passed to LivePredictBean when the prediction
     * row is built.
     */
    List<NewsItem> mPredictList = new ArrayList<>(0);

    @Override
    public ListDataSource<Object, ListRequest> getListDataSource(Bundle savedInstanceState) {
        return new OZBDataSource(getArguments(TRSChannel.class));
    }

    @Override
    protected void onDataLoadSuccess(ListRequest request, List data) {
        // Clearing must come before regrouping, because sortDataByLiveTime appends to these lists
        // and a refresh would otherwise repeat earlier rows.
        if (request.isUpdate()) {
            mLivingList.clear();
            mPredictList.clear();
        }
        data = sortDataByLiveTime(data, request.isUpdate());
        super.onDataLoadSuccess(request, data);
    }

    private List sortDataByLiveTime(List data, boolean isUpdate) {
        Map<NewsItem.LiveType, List<NewsItem>> liveTypeListMap = new HashMap<>();
        liveTypeListMap.put(NewsItem.LiveType.predict, new ArrayList<>());
        liveTypeListMap.put(NewsItem.LiveType.living, new ArrayList<>());
        liveTypeListMap.put(NewsItem.LiveType.review, new ArrayList<>());
        JCHGDataBean jchgDataBean = null;
        for (Object object : data) {
            if (object instanceof NewsItem) {
                NewsItem newsItem = (NewsItem) object;
                // The map holds only the three buckets, so each NewsItem needs a live part whose
                // type is predict, living or review; any other type makes get return null and this
                // call throws NullPointerException.
                liveTypeListMap
                        .get(newsItem.getLive().getLiveType())
                        .add(newsItem);
            } else if (object instanceof JCHGDataBean) {
                // Only the last highlight bean on the page is kept, and objects that are neither
                // NewsItem nor JCHGDataBean are dropped.
                jchgDataBean = (JCHGDataBean) object;
            }
        }

        // Example: a refresh page [review A, living B, predict C, highlight H] becomes
        // [LivePredictBean(C), header, B, H, A].
        List<Object> sortedData = new ArrayList<>();

        /** 处理预约直播数据 **/
        List<NewsItem> predictLiveList = liveTypeListMap.get(NewsItem.LiveType.predict);
        dealPredictList(predictLiveList, sortedData, isUpdate);


        /** 处理正在直播数据 **/
        List<NewsItem> livingList = liveTypeListMap.get(NewsItem.LiveType.living);
        dealLivingList(livingList, sortedData, isUpdate);

        /** 处理精彩回顾数据 **/
        if (jchgDataBean != null) {
            sortedData.add(jchgDataBean);
        }

        /** 处理直播回顾数据 **/
        List<NewsItem> reviewList = liveTypeListMap.get(NewsItem.LiveType.review);
        dealReviewList(reviewList, sortedData, isUpdate);


        return sortedData;
    }

    @Override
    protected int getLayoutId() {
        return super.getLayoutId();
    }

    /**
     * 处理回顾数据
     *
     * @param reviewList
     * @param sortedData
     */
    private void dealReviewList(List<NewsItem> reviewList, List<Object> sortedData, boolean isUpdate) {
        // Replays are appended on every page, refresh or load-more, so paging only ever extends
        // the bottom of the list.
        if (reviewList != null && !reviewList.isEmpty()) {
            sortedData.addAll(reviewList);
        }
    }

    /**
     * 处理正在直播数据
     *
     * @param livingList
     * @param sortedData
     */
    private void dealLivingList(List<NewsItem> livingList, List<Object> sortedData, boolean isUpdate) {
        if (livingList != null && !livingList.isEmpty()) {
            mLivingList.addAll(livingList);
            // On load-more, live items are stored in mLivingList but add no rows; only a refresh
            // emits the header followed by the whole accumulated list.
            if (isUpdate) {
                sortedData.add(new LiveHeaderBean("正在直播", R.drawable.ic_live_playing_tag));
                sortedData.addAll(mLivingList);
            }
        }
    }

    /**
     * 处理预约直播
     *
     * @param predictLiveList
     * @param sortedData
     */
    private void dealPredictList(List<NewsItem> predictLiveList, List<Object> sortedData, boolean isUpdate) {
        if (predictLiveList != null && !predictLiveList.isEmpty()) {
            mPredictList.addAll(predictLiveList);
            // Predictions become one combined row, emitted only on refresh; load-more pages just
            // extend mPredictList.
            if (isUpdate) {
                sortedData.add(new LivePredictBean(mPredictList));
            }
        }
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // 设置内边距值
        int dimensionPixelOffset = (int) getResources().getDimension(R.dimen.px_40);
        mRecycleView.setPadding(dimensionPixelOffset, dimensionPixelOffset, dimensionPixelOffset, 0);

        // 设置颜色背景
        GradientDrawable rectDrawable = new GradientDrawable();
        rectDrawable.setColor(Color.parseColor("#F4F6FA"));
        mRecycleView.setBackground(rectDrawable);
    }

    @Override
    protected void registerProviderToAdapter(MultiTypeAdapter adapter, boolean isTj) {
        adapter.register(Object.class)
                .to(
                        new TRSLiveHeaderProviderV6(),
                        new TRSNewsTextViewProvider(),
                        new TRSLivePlayingItemViewProviderV6(mListDataSource),
                        new TRSLiveReviewItemViewProviderV6(mListDataSource),
                        new TRSLiveTopPredictionViewProviderV6(mListDataSource),
                        new TRSLiveWonderfulReviewViewProviderV6(mListDataSource))
                .withClassLinker((position, item) -> {
                    // Checks run from the specific beans down to NewsItem, and anything unmatched
                    // falls back to the plain text provider.
                    if (item instanceof JCHGDataBean) { // 精彩回顾数据
                        return TRSLiveWonderfulReviewViewProviderV6.class;
                    } else if (item instanceof LivePredictBean) { // 正在预告
                        return TRSLiveTopPredictionViewProviderV6.class;
                    } else if (item instanceof LiveHeaderBean) { // 头部标题，可能为正在直播
                        return TRSLiveHeaderProviderV6.class;
                    } else if (item instanceof NewsItem) { // 当前在直播数据或者回顾数据
                        NewsItem newsItem = (NewsItem) item;
                        // Only living items get the playing provider. Prediction NewsItems are
                        // wrapped in LivePredictBean before they reach the adapter, so the other
                        // branch covers replays.
                        return newsItem.getLive().getLiveType() == NewsItem.LiveType.living ?
                                TRSLivePlayingItemViewProviderV6.class :
                                TRSLiveReviewItemViewProviderV6.class;
                    }
                    return TRSNewsTextViewProvider.class;
                });
    }

    @Override
    protected RecyclerView.ItemDecoration getItemDecoration() {
        // Spacing of px_32 is applied between grid cells.
        return GridSpacingItemDecoration.newBuilder()
                .spacing(getResources().getDimensionPixelSize(R.dimen.px_32))
                .build();
    }

    @Override
    protected RecyclerView.LayoutManager getLayoutManager() {
        // One span keeps each row full width, and the span lookup below gives every position a
        // size of 1.
        MyGridLayoutManager gridLayoutManager = new MyGridLayoutManager(getContext(), 1);
        gridLayoutManager.setSpanSizeLookup(new GridLayoutManager.SpanSizeLookup() {
            @Override
            public int getSpanSize(int position) {
                // 所有item均占据1列
                boolean isReview = mAdapter.getItems().get(position) instanceof NewsItem
                        && ((NewsItem) mAdapter.getItems().get(position)).getLive().getLiveType() == NewsItem.LiveType.review;
                return 1;

            }
        });
        return gridLayoutManager;
    }
}
