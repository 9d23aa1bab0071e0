/*
 * Shows a one-item-per-page video feed and starts playback of the page that becomes current. The
 * data source comes from the shared manager via the arguments; a paging layout manager reports
 * page selection to playCurVideo, and the item provider reports each video's size so the option
 * button switches between full-screen and search. After each load the list is scrolled once the
 * next pre-draw pass runs, and the data source is released in onDestroy.
 */
package com.calbedor.v6.news.ui.impl.douyin.detail;

import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.view.View;
import android.view.ViewTreeObserver;
import android.widget.ImageView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.calbedor.app.datasource.cache.ListRequest;
import com.calbedor.app.datasource.impl.ListDataSource;
import com.calbedor.library.callback.action.TRSAction;
import com.calbedor.library.callback.action.TRSFunction;
import com.calbedor.news.R;
import com.calbedor.news.ui.search.SearchActivity;
import com.calbedor.nmip.common.ui.card.OnViewPagerListener;
import com.calbedor.nmip.common.ui.card.ViewPagerLayoutManager;
import com.calbedor.v6.news.ui.impl.TRSNewsListFragmentV6;
import com.calbedor.v6.news.ui.impl.douyin.detail.provider.DouYinItemDetailProvider;
import com.calbedor.v6.news.ui.impl.douyin.detail.provider.DouYinViewHolder;
import com.calbedor.v6.news.ui.impl.douyin.ds.DouYinDataSourceManager;
import com.calbedor.v6.news.ui.impl.douyin.ds.IDouYInDataSource;
import com.calbedor.v6.news.ui.impl.douyin.item.DouYinItem;
import com.calbedor.v6.news.ui.impl.douyin.video.VideoSize;

import java.util.List;

import me.drakeet.multitype.MultiTypeAdapter;

/**
 * 抖音列表
 * <p>
 * 在抖音的基础上处理
 */
public class DouYinDetailListFragment extends TRSNewsListFragmentV6 {

    IDouYInDataSource douYinDataSource;

    ImageView ivOption;
    ViewPagerLayoutManager viewPagerLayoutManager;
    private DouYinItemDetailProvider douYinItemDetailProvider;

    /**
     * Position last played; -1 means none, so the next selected page always plays.
     */
    private int curPlayPos = -1;


    /**
     * Only the first refresh jumps to the data source's starting video; later refreshes go to the
     * top.
     */
    boolean firstLoad = true;
    boolean isLandscapeVideo = false;
    private Drawable searchIcon;
    private Drawable fullScreenIcon;

    /**
     * Landscape videos get a full-screen action; otherwise the button opens hot search with an
     * empty query.
     */
    private View.OnClickListener optionClickListener = v -> {
        if (isLandscapeVideo) {
            douYinItemDetailProvider.fullScreen(getActivity(), true, true);
        } else {
            SearchActivity.startHotSearch(getActivity(), "");
        }
    };


    private TRSFunction<VideoSize, Void> videoSizeCallBack = new TRSFunction<VideoSize, Void>() {
        @Override
        public Void call(VideoSize arg) {
            // Only width greater than height counts as landscape, so a square video is treated as
            // portrait. The icon is only redrawn when the direction changes.
            boolean landscapeVideo = arg.getWidth() > arg.getHeight();
            if (landscapeVideo != isLandscapeVideo) {
                isLandscapeVideo = landscapeVideo;
                updateIvOptionByVideoDirection();
            }
            return null;
        }
    };

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        searchIcon = getResources().getDrawable(R.drawable.dou_yin_detail_fragment_search_icon);
        fullScreenIcon = getResources().getDrawable(R.drawable.dou_yin_detail_fragment_full_screnn_icon);
    }

    @Override
    public ListDataSource<Object, ListRequest> getListDataSource(Bundle arg) {
        douYinDataSource = DouYinDataSourceManager.getInstance().getDataSourceFromBundle(arg);
        return douYinDataSource;

    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        view.findViewById(R.id.iv_back).setOnClickListener(v -> getActivity().onBackPressed());
        ivOption = view.findViewById(R.id.iv_option);
        ivOption.setOnClickListener(optionClickListener);
        // Further pages are not fetched automatically on scroll.
        mPtrProvider.setEnableAutoLoadMore(false);
    }

    @Override
    public void showEmpty() {
        // With items already shown, an empty result only stops the refresh and load-more
        // indicators instead of swapping the list for the empty view.
        if (mAdapter.getItems().isEmpty()) {
            super.showEmpty();
        } else {
            mPtrProvider.finishRefresh();
            mPtrProvider.finishLoadMore();
        }
    }

    private void updateIvOptionByVideoDirection() {
        if (ivOption != null) {
            ivOption.setImageDrawable(isLandscapeVideo ? fullScreenIcon : searchIcon);
        }
    }

    @Override
    protected void registerProviderToAdapter(MultiTypeAdapter adapter, boolean isTj) {
        // The provider gets the size callback so each bound video can report its dimensions back
        // here.
        douYinItemDetailProvider = new DouYinItemDetailProvider(this, this, videoSizeCallBack);

        adapter.register(DouYinItem.class, douYinItemDetailProvider);
    }

    @Override
    protected void onDataLoadSuccess(ListRequest listRequest, List list) {
        super.onDataLoadSuccess(listRequest, list);
        // A load-more result smooth-scrolls one past the last visible item, e.g. last visible 4
        // scrolls to 5.
        if (!listRequest.isUpdate()) {
            doOnDataReady(() -> {
                int findLastVisibleItemPosition = ((LinearLayoutManager) mRecycleView.getLayoutManager()).findLastVisibleItemPosition();
                mRecycleView.smoothScrollToPosition(findLastVisibleItemPosition + 1);
            });
        } else {
            // A refresh replaces the list, so the remembered position is cleared before the scroll
            // below.
            curPlayPos = -1;
            doOnDataReady(() -> {
                LinearLayoutManager layoutManager = (LinearLayoutManager) mRecycleView.getLayoutManager();
                // On a nonzero index no play call is made here; at index 0 playback is forced
                // because the page may not count as newly selected.
                int index = firstLoad ? douYinDataSource.getFistVideoIndex() : 0;
                layoutManager.scrollToPosition(index);
                if (index == 0) {
                    playCurVideo(0, true);
                }
                firstLoad = false;
            });
        }
    }


    /**
     * Runs the action once, at the next pre-draw after the data reaches the adapter, so the layout
     * manager knows the new positions.
     */
    private void doOnDataReady(TRSAction action) {
        if (action == null) return;
        mRecycleView.getViewTreeObserver().addOnPreDrawListener(new ViewTreeObserver.OnPreDrawListener() {
            @Override
            public boolean onPreDraw() {
                //不管是否绘制完成，都回调
                mRecycleView.getViewTreeObserver().removeOnPreDrawListener(this);
                action.call();
                // Returning false cancels this draw pass.
                return false;
            }
        });
    }

    @Override
    protected RecyclerView.LayoutManager getLayoutManager() {
        // Kept in a field because playCurVideo looks up views through it.
        viewPagerLayoutManager = new ViewPagerLayoutManager(getActivity());
        viewPagerLayoutManager.setOnViewPagerListener(viewPagerListener);
        return viewPagerLayoutManager;
    }

    OnViewPagerListener viewPagerListener = new OnViewPagerListener() {
        @Override
        public void onInitComplete() {

        }

        @Override
        public void onPageRelease(boolean isNext, int position) {
        }

        @Override
        public void onPageSelected(int position, boolean isBottom) {
            playCurVideo(position, false);
        }
    };


    private void playCurVideo(int currentPosition, boolean isPlay) {
        // Invisible fragments never start playback.
        if (!isVisible()) return;
        // Selecting the same page twice does not restart it unless isPlay forces it; a page not
        // yet laid out has no view and is skipped.
        if (isPlay || currentPosition != curPlayPos) {
            curPlayPos = currentPosition;
            View view = viewPagerLayoutManager.findViewByPosition(currentPosition);
            if (view != null) {
                RecyclerView.ViewHolder childViewHolder = mRecycleView.getChildViewHolder(view);
                if (childViewHolder instanceof DouYinViewHolder) {
                    ((DouYinViewHolder) childViewHolder).play();
                }
            }
        }
    }

    @Override
    public void showLoadSuccess() {
        super.showLoadSuccess();
    }

    protected RecyclerView.ItemDecoration getItemDecoration() {
        return null;
    }

    protected int getLayoutId() {
        return R.layout.fragment_douyin_detail_list;
    }

    public void onActivityFinish() {
        // Runs the parent's view teardown when the host activity finishes, before its own finish.
        super.onDestroyView();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Returns the data source to the manager that created it from the arguments.
        DouYinDataSourceManager.getInstance().destroyDataSource(douYinDataSource);
    }

    @Override
    public String getVideoTag() {
        return douYinDataSource.getDataSourceKey();
    }

}
