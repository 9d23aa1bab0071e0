/*
 * Shows live items as a vertical, one-item-per-page list. The data source comes from
 * DouYinDataSourceManager using the fragment bundle and is kept so its first-video index and key
 * can be read later. A ViewPagerLayoutManager reports page changes, and each change plays the
 * video in that page's holder, with curPlayPos blocking repeat plays of the same position. After
 * each successful load, scrolling is deferred to the next pre-draw so the rows exist. A refresh
 * jumps to the starting page, and any other load advances one page. Touches over a page's comment
 * list stop the pager from taking the gesture, and onDestroy hands the data source back to the
 * manager.
 */
package com.calbedor.v6.news.ui.impl.nativelive;

import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewTreeObserver;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.calbedor.app.datasource.cache.ListRequest;
import com.calbedor.app.datasource.impl.ListDataSource;
import com.calbedor.library.callback.action.TRSAction;
import com.calbedor.library.callback.action.TRSFunction;
import com.calbedor.news.R;
import com.calbedor.nmip.common.ui.card.OnViewPagerListener;
import com.calbedor.nmip.common.ui.card.ViewPagerLayoutManager;
import com.calbedor.v6.news.ui.impl.TRSNewsListFragmentV6;
import com.calbedor.v6.news.ui.impl.douyin.detail.provider.DouYinViewHolder;
import com.calbedor.v6.news.ui.impl.douyin.ds.DouYinDataSourceManager;
import com.calbedor.v6.news.ui.impl.douyin.ds.IDouYInDataSource;
import com.calbedor.v6.news.ui.impl.douyin.video.VideoSize;

import java.util.List;

import me.drakeet.multitype.MultiTypeAdapter;

public class NativeLiveDetailListFragment extends TRSNewsListFragmentV6 {
    @Override
    protected int getLayoutId() {
        return R.layout.fragment_native_live_list;
    }
    ViewPagerLayoutManager viewPagerLayoutManager;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // Loaded here but only kept in fields.
        searchIcon = getResources().getDrawable(R.drawable.dou_yin_detail_fragment_search_icon);
        fullScreenIcon = getResources().getDrawable(R.drawable.dou_yin_detail_fragment_full_screnn_icon);
    }
    IDouYInDataSource douYinDataSource;

    @Override
    public ListDataSource<Object, ListRequest> getListDataSource(Bundle bundle) {
        // The same object serves as the list's data source and as the source of the first-video
        // index and the video tag.
        douYinDataSource = DouYinDataSourceManager.getInstance().getDataSourceFromBundle(bundle);
        return douYinDataSource;
    }

    @Override
    public void onViewCreated(View view, Bundle bundle) {
        super.onViewCreated(view, bundle);

        view.findViewById(R.id.iv_back).setOnClickListener((v)->{
            getActivity().onBackPressed();
        });
        view.findViewById(R.id.live_more).setOnClickListener((v)->{
            getActivity().onBackPressed();
        });

        // Auto load-more is turned off, so further pages load only when loading is requested
        // explicitly.
        mPtrProvider.setEnableAutoLoadMore(false);

        mRecycleView.addOnItemTouchListener(new RecyclerView.OnItemTouchListener() {
            @Override
            public boolean onInterceptTouchEvent(RecyclerView recyclerView, MotionEvent motionEvent) {
                // The cast assumes every row is a NativeLiveDetailViewHolder, which holds while
                // NativeLiveItem is the only registered type.
                View childView = mRecycleView.findChildViewUnder(motionEvent.getX(), motionEvent.getY());
                if (recyclerView != null && childView != null) {
                    NativeLiveDetailViewHolder holder = (NativeLiveDetailViewHolder) recyclerView.getChildViewHolder(childView);
                    RecyclerView rl_comments = holder.$(R.id.rl_comments);
                    // Sends true when the touch falls inside rl_comments, so the comment list can
                    // scroll without the pager taking the gesture. It sends false elsewhere, and
                    // the listener never consumes events itself because it returns false.
                    mRecycleView.requestDisallowInterceptTouchEvent(isTouchValue(rl_comments, motionEvent.getRawX(), motionEvent.getRawY()));
                }
                return false;
            }

            @Override
            public void onTouchEvent(RecyclerView recyclerView, MotionEvent motionEvent) {

            }

            @Override
            public void onRequestDisallowInterceptTouchEvent(boolean disallowIntercept) {

            }
        });

    }

    /*判断评论在x，y坐标上 是否有效*/
    public boolean isTouchValue(RecyclerView commentsView, float x, float y) {
        // Uses screen coordinates with inclusive edges. For a view at (0, 800) sized 1080x600, a
        // raw y of 1400 is inside and 1401 is outside.
        int location[] = new int[2];
        commentsView.getLocationOnScreen(location);
        int width = commentsView.getMeasuredWidth();
        int height = commentsView.getMeasuredHeight();
        return (x >= location[0] && x <= location[0] + width && y >= location[1] && y <= location[1] + height);
    }

    @Override
    protected RecyclerView.ItemDecoration getItemDecoration() {
        return null;
    }

    @Override
    public void showEmpty() {
        // An empty page after items are already shown keeps those pages and only stops the refresh
        // and load-more indicators.
        if (mAdapter.getItems().isEmpty()) {
            super.showEmpty();
        } else {
            mPtrProvider.finishRefresh();
            mPtrProvider.finishLoadMore();
        }
    }

    @Override
    protected void registerProviderToAdapter(MultiTypeAdapter adapter, boolean isTj) {
        douYinItemDetailProvider = new NativeLiveDetailProvider(this, this, videoSizeCallBack);
        adapter.register(NativeLiveItem.class, douYinItemDetailProvider);
    }

    private int curPlayPos = -1;
    @Override
    protected void onDataLoadSuccess(ListRequest request, List data) {
        super.onDataLoadSuccess(request, data);
        // A non-update load advances one page: if the last visible position is 3, it
        // smooth-scrolls to 4.
        if (!request.isUpdate()) {
            doOnDataReady(() -> {
                int index = ((LinearLayoutManager) mRecycleView.getLayoutManager()).findLastVisibleItemPosition();
                mRecycleView.smoothScrollToPosition(index + 1);
            });
        } else {
            // Reset so that after a refresh the same position can be played again instead of being
            // skipped as already current.
            curPlayPos = -1;
            doOnDataReady(() -> {
                int firstShowVideo = 0;
                if (firstLoad) {
                    // Only the first load uses the data source's starting index; later refreshes
                    // start at page 0.
                    firstShowVideo = douYinDataSource.getFistVideoIndex();
                }
                ((LinearLayoutManager) mRecycleView.getLayoutManager()).scrollToPosition(firstShowVideo);
                // Playback starts here only when the target page is 0, with first=true so the
                // same-position check is bypassed.
                if (firstShowVideo == 0) {
                    //播放
                    playCurVideo(0, true);
                }

                firstLoad = false;
            });
        }
    }

    /**
     * Runs the action once, just before the next frame draws, when the new rows have been laid
     * out. A null action is ignored.
     */
    private void doOnDataReady(TRSAction action) {
        if (action == null) {
            return;
        }
        mRecycleView.getViewTreeObserver().addOnPreDrawListener(new ViewTreeObserver.OnPreDrawListener() {
            @Override
            public boolean onPreDraw() {
                // The listener removes itself before running the action so it fires once;
                // returning false cancels that one draw pass.
                mRecycleView.getViewTreeObserver().removeOnPreDrawListener(this);
                action.call();
                return false;
            }
        });
    }

    private Drawable searchIcon;
    private Drawable fullScreenIcon;
    boolean firstLoad = true;


    @Override
    protected RecyclerView.LayoutManager getLayoutManager() {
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


    private void playCurVideo(int position, boolean first) {
        // Nothing plays while the fragment is not visible, and curPlayPos is left unchanged.
        if (!isVisible()) return;
        if (!first && position == curPlayPos) {
            return;
        }
        curPlayPos = position;
        // curPlayPos is updated even if the page view is not laid out yet, in which case nothing
        // plays.
        View curView = viewPagerLayoutManager.findViewByPosition(curPlayPos);
        if (curView != null) {
            RecyclerView.ViewHolder viewHolder = mRecycleView.getChildViewHolder(curView);
            if (viewHolder instanceof DouYinViewHolder) {
                ((DouYinViewHolder) viewHolder).play();
            }
        }
    }

    @Override
    public void showLoadSuccess() {
        super.showLoadSuccess();
    }

    private void updateIvOptionByVideoDirection() {

    }

    boolean isLandscapeVideo = false;
    private TRSFunction<VideoSize, Void> videoSizeCallBack = new TRSFunction<VideoSize, Void>() {
        @Override
        public Void call(VideoSize videoSize) {
            // Landscape means width strictly greater than height, so a square video counts as
            // portrait. The update runs only when the orientation flips.
            boolean isLandscape = videoSize.getWidth() > videoSize.getHeight() ;
            if (isLandscape != isLandscapeVideo) {
                isLandscapeVideo = isLandscape;
                updateIvOptionByVideoDirection();
            }
            return null;
        }
    };
    public void onActivityFinish(){
        super.onDestroyView();
    }
    private NativeLiveDetailProvider douYinItemDetailProvider;

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Releases the data source through the manager that supplied it.
        DouYinDataSourceManager.getInstance().destroyDataSource(douYinDataSource);
    }
    @Override
    public String getVideoTag() {
        // The video tag equals the data source key, so it is derived from the opening item's doc
        // id.
        return douYinDataSource.getDataSourceKey();
    }
}
