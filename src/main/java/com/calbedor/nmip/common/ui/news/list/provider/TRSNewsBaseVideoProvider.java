/*
 * Binds news rows that embed a GSY video player inside a RecyclerView, and leaves the layout
 * details to subclasses through abstract hooks: the player, the play view, the URL, a visibility
 * callback and a final binding step. Each bind tags the player with this list's play tag and the
 * row's adapter position. Playback of paid items is gated behind a payment check, and a paid
 * preview is stopped once its free seconds run out. A lifecycle observer, registered in the
 * constructor, pauses and resumes the shared GSYVideoManager. It also adds and removes a scroll
 * listener that releases the playing video when its row leaves the screen. onBindViewHolder must
 * store the holder before super calls binding, because binding reads it.
 */
package com.calbedor.nmip.common.ui.news.list.provider;

import android.app.Activity;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleObserver;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.OnLifecycleEvent;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.ToastUtils;
import com.shuyu.gsyvideoplayer.GSYVideoManager;
import com.shuyu.gsyvideoplayer.builder.GSYVideoOptionBuilder;
import com.shuyu.gsyvideoplayer.listener.GSYSampleCallBack;
import com.shuyu.gsyvideoplayer.listener.GSYVideoProgressListener;
import com.shuyu.gsyvideoplayer.video.StandardGSYVideoPlayer;
import com.calbedor.library.itemviewbinder.BaseItemViewBinder;
import com.calbedor.library.rx2.http.HttpDisposableObserver;
import com.calbedor.library.rx2.http.HttpResult;
import com.calbedor.nmip.common.data.bean.NewsItem;
import com.calbedor.nmip.common.pay.PaymentStatus;
import com.calbedor.nmip.common.pay.PaymentViewModel;
import com.calbedor.nmip.common.ui.news.douyin.SingleNewsDouYinDataSource;
import com.calbedor.nmip.common.util.login.LoginHelper;
import com.calbedor.nmip.common.util.video.SampleCoverVideo;
import com.calbedor.v6.news.ui.impl.douyin.detail.DouYinDetailActivity;

import java.util.HashMap;
import java.util.Map;

public abstract class TRSNewsBaseVideoProvider<VDB extends ViewDataBinding>
        extends BaseItemViewBinder<VDB> {

    /**
     * Supplies the play tag shared by every player in this list; the scroll listener compares it
     * with GSYVideoManager's current tag, so only a video started from this list is released.
     */
    public interface VideoTagBuilder {
        String getVideoTag();
    }

    /**
     * Holder from the latest onBindViewHolder call; binding reads its adapter position and
     * itemView, so it is assigned before super.onBindViewHolder triggers binding.
     */
    private BaseItemViewBinder.ViewHolder holder;

    /**
     * One static text binder shared by every instance; it binds the common text parts of each row
     * onto the same holder before the video-specific binding runs.
     */
    private static TRSNewsTextViewProvider textViewProvider = new TRSNewsTextViewProvider();

    private final VideoTagBuilder tagBuilder;


    /**
     * Resolved from the owner in the constructor and used for fullscreen; it stays null when the
     * owner is neither an Activity nor a Fragment, or when the fragment returns no activity, and
     * it is cleared on destroy.
     */
    private Activity activity;
    private RecyclerView recyclerView;

    public TRSNewsBaseVideoProvider(VideoTagBuilder tagBuilder, LifecycleOwner owner, RecyclerView recyclerView) {
        this.tagBuilder = tagBuilder;
        this.recyclerView = recyclerView;
        // The observer and scroll listener are field initializers, which run before this
        // constructor body, so both are already set when the observer is registered.
        owner.getLifecycle().addObserver(lifecycleObserver);
        if (owner instanceof Activity) {
            activity = (Activity) owner;
        }
        if (owner instanceof Fragment) {
            activity = ((Fragment) owner).getActivity();
        }
    }

    protected abstract View getPlayView(VDB binding);

    /**
     * Optional extra view that starts playback directly with no payment check; when it returns
     * null, binding attaches no listener.
     */
    protected View getPreviewPlayView(VDB binding) {
        return null;
    }

    protected abstract SampleCoverVideo getVideoPlayer(VDB binding);

    @Override
    public void onBindViewHolder(ViewHolder holder, Object item) {
        this.holder = holder;
        textViewProvider.onBindViewHolder(holder, item);
        super.onBindViewHolder(holder, item);
    }

    @Override
    protected void binding(VDB binding, Object item) {
        // The cast assumes the adapter routes only NewsItem objects to this binder.
        NewsItem newsItem = (NewsItem) item;
        // The position is captured at bind time by the callbacks below, so later notifyItemChanged
        // calls rebind the row this value named when it was bound.
        int itemPosition = holder.getAdapterPosition();
        SampleCoverVideo gsyVideoPlayer = getVideoPlayer(binding);

        // Tag and position together let GSYVideoManager identify which row of which list is
        // playing; the scroll listener relies on both.
        gsyVideoPlayer.setPlayTag(tagBuilder.getVideoTag());

        gsyVideoPlayer.setPlayPosition(itemPosition);

        Map<String, String> header = new HashMap<>();
        header.put("ee", "33");

        // Tapping the row outside the player opens the detail screen with a data source holding
        // only this item.
        holder.itemView.setOnClickListener(v -> {
            DouYinDetailActivity.open(binding.getRoot().getContext(), new SingleNewsDouYinDataSource(newsItem));
        });

        // Configures this row's player: touch gestures off, no cache while playing, auto-rotation
        // with landscape lock in fullscreen, and the same tag and position as above.
        new GSYVideoOptionBuilder()
                .setIsTouchWiget(false)
                .setUrl(getVideoUrl(newsItem))
                .setVideoTitle("")
                .setCacheWithPlay(false)
                .setRotateViewAuto(true)
                .setLockLand(true)
                .setPlayTag(tagBuilder.getVideoTag())
                .setMapHeadData(header)
                .setShowFullAnimation(true)
                .setVideoTitle("")
                .setNeedLockFull(true)
                .setPlayPosition(itemPosition)
                .setGSYVideoProgressListener(new GSYVideoProgressListener() {
                    @Override
                    public void onProgress(int progress, int secProgress, int currentPosition, int duration) {
                        try {
                            if (newsItem.getAttribute() != null &&
                                    newsItem.getAttribute().isValidate()) {
                                if (currentPosition >= Integer.valueOf(newsItem.getAttribute().getFreeRead()) * 1000) {
                                    newsItem.getAttribute().setPreviewFinished(true);
                                    gsyVideoPlayer.getStartButton().performClick();
                                    GSYVideoManager.releaseAllVideos();
                                    getAdapter().notifyItemChanged(itemPosition);
                                }
                            }
                        } catch (Exception ex) {
                            ex.printStackTrace();
                        }
                    }
                })
                .setVideoAllCallBack(new GSYSampleCallBack() {
                    @Override
                    public void onStartPrepared(String s, Object... objects) {
                        super.onStartPrepared(s, objects);
                        onVisibleChane(binding, newsItem, false);
                    }

                    @Override
                    public void onPlayError(String s, Object... objects) {
                        onVisibleChane(binding, newsItem, true);
                        ToastUtils.showShort("播放失败");
                        super.onPlayError(s, objects);
                    }

                    @Override
                    public void onAutoComplete(String s, Object... objects) {
                        onVisibleChane(binding, newsItem, true);
                        // Leaves fullscreen after completion, so the list row is visible again.
                        if (gsyVideoPlayer.isIfCurrentIsFullscreen()) {
                            gsyVideoPlayer.onBackFullscreen();
                        }
                    }

                    @Override
                    public void onQuitFullscreen(String s, Object... objects) {
                        super.onQuitFullscreen(s, objects);
                    }
                }).build(gsyVideoPlayer);

        gsyVideoPlayer.getTitleTextView().setVisibility(View.GONE);

        gsyVideoPlayer.getBackButton().setVisibility(View.GONE);

        // The fullscreen button works only for items without a valid paid attribute; for paid
        // items a click does nothing.
        gsyVideoPlayer.getFullscreenButton().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (!(newsItem.getAttribute() != null && newsItem.getAttribute().isValidate())) {
                    resolveFullBtn(gsyVideoPlayer);
                }
            }
        });
        // Paid items whose payment has not been checked go through the check first. For a
        // logged-in user, the payment status is fetched; if paid, the video starts, otherwise the
        // row is rebound. All other items start at once. Once payCheck is true, later clicks go
        // straight to the start button.
        getPlayView(binding).setOnClickListener(v -> {
            if (newsItem.getAttribute() != null
                    && newsItem.getAttribute().isValidate()
                    && !newsItem.getAttribute().isPayCheck()) {
                if (LoginHelper.haveLogin()) {
                    PaymentViewModel.checkPay(newsItem.getDocId())
                            .subscribeWith(new HttpDisposableObserver<HttpResult<PaymentStatus>>() {
                                @Override
                                public void _onError(RuntimeException e) {
                                    ToastUtils.showShort("网络错误");
                                }

                                @Override
                                public void onNext(HttpResult<PaymentStatus> result) {
                                    // Only code 1 records a result, and hasPay is true only when
                                    // data.getPlay() is 1. Any other code leaves payCheck false,
                                    // so the next click queries again.
                                    if (result.code == 1) {
                                        boolean hasPay = result.data != null && result.data.getPlay() == 1;
                                        newsItem.getAttribute().setHasPay(hasPay);
                                        newsItem.getAttribute().setPayCheck(true);
                                        if (hasPay) {
                                            gsyVideoPlayer.getStartButton().performClick();
                                        } else {
                                            getAdapter().notifyItemChanged(itemPosition);
                                        }
                                    } else {
                                        ToastUtils.showShort("网络错误");
                                    }

                                }
                            });
                } else {
                    // Without a login, no query is sent: the item is marked checked with hasPay
                    // left unchanged, and the row is rebound so the subclass can reflect it.
                    newsItem.getAttribute().setPayCheck(true);
                    getAdapter().notifyItemChanged(itemPosition);
                }
            } else {
                gsyVideoPlayer.getStartButton().performClick();
            }
        });

        if (getPreviewPlayView(binding) != null) {
            getPreviewPlayView(binding).setOnClickListener(v -> {
                gsyVideoPlayer.getStartButton().performClick();
            });
        }

        // The subclass hook runs last, so it can replace any listener or visibility set above.
        setBinding(binding, newsItem, itemPosition, activity);
    }

    protected abstract void setBinding(VDB binding, NewsItem newsItem, int itemPosition, Activity activity);

    protected abstract void onVisibleChane(VDB binding, NewsItem newsItem, boolean end);

    protected abstract String getVideoUrl(NewsItem newsItem);

    /**
     * Enters fullscreen in the owner's activity with both bar flags set to true; this needs
     * activity to be non-null.
     */
    private void resolveFullBtn(final StandardGSYVideoPlayer standardGSYVideoPlayer) {
        standardGSYVideoPlayer.startWindowFullscreen(activity, true, true);
    }


    /**
     * Ties the shared player and the scroll listener to the owner's lifecycle, so the listener is
     * attached only between ON_RESUME and ON_PAUSE.
     */
    private LifecycleObserver lifecycleObserver = new LifecycleObserver() {
        @OnLifecycleEvent(Lifecycle.Event.ON_RESUME)
        public void onResume() {
            GSYVideoManager.onResume(false);
            recyclerView.addOnScrollListener(scrollListener);

        }

        @OnLifecycleEvent(Lifecycle.Event.ON_PAUSE)
        public void onPause() {
            GSYVideoManager.onPause();
            recyclerView.removeOnScrollListener(scrollListener);
        }


        @OnLifecycleEvent(Lifecycle.Event.ON_DESTROY)
        public void onDestroy() {
            GSYVideoManager.releaseAllVideos();
            // Drops the activity and RecyclerView references on destroy; the scroll listener was
            // already removed on pause, so nothing reads these fields afterward.
            activity = null;
            recyclerView = null;
        }
    };


    /**
     * Releases the playing video of this list when its row scrolls out of view, unless the player
     * is fullscreen.
     */
    private RecyclerView.OnScrollListener scrollListener = new RecyclerView.OnScrollListener() {

        int firstVisibleItem, lastVisibleItem;

        @Override
        public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
            super.onScrolled(recyclerView, dx, dy);
            // Calls with no movement, such as those after a layout pass, are skipped.
            if (dx == 0 && dy == 0) {
                return;
            }
            RecyclerView.LayoutManager layoutManager = recyclerView.getLayoutManager();
            LinearLayoutManager linearLayoutManager = null;
            if (layoutManager instanceof LinearLayoutManager) {
                linearLayoutManager = (LinearLayoutManager) layoutManager;
            }
            // Only a LinearLayoutManager or one of its subclasses can report a visible range; any
            // other layout manager disables this check.
            if (linearLayoutManager == null) {
                return;
            }
            firstVisibleItem = linearLayoutManager.findFirstVisibleItemPosition();
            lastVisibleItem = linearLayoutManager.findLastVisibleItemPosition();
            //不小于0说明有播放
            if (GSYVideoManager.instance().getPlayPosition() >= 0) {
                //当前播放的位置
                int position = GSYVideoManager.instance().getPlayPosition();
                //对应的播放列表TAG
                if (GSYVideoManager.instance().getPlayTag().equals(tagBuilder.getVideoTag())
                        && (position < firstVisibleItem || position > lastVisibleItem)) {

                    // 如果非全屏，不播放视频
                    if (!GSYVideoManager.isFullState(activity)) {
                        // For example, with rows 3 to 8 visible and row 10 playing under this tag,
                        // all videos are released and every row is rebound so the covers come
                        // back.
                        GSYVideoManager.releaseAllVideos();
                        if (recyclerView.getAdapter() != null) {
                            recyclerView.getAdapter().notifyDataSetChanged();
                        }
                    }
                }
            }
        }
    };

}
