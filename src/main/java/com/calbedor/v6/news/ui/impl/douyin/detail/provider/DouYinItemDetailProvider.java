/*
 * Binds DouYinItem data into DouYinViewHolder rows of a RecyclerView list. Each new holder gets a
 * video tag from the tag builder, plus the video size callback. Each bind hands the holder the
 * fragment's activity, the fragment itself as lifecycle owner, and its child fragment manager.
 * Full screen switching is passed to the static DouYinVideo helper.
 */
package com.calbedor.v6.news.ui.impl.douyin.detail.provider;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;

import com.calbedor.library.callback.action.TRSFunction;
import com.calbedor.nmip.common.ui.news.list.provider.TRSNewsBaseVideoProvider;
import com.calbedor.v6.news.ui.impl.douyin.item.DouYinItem;
import com.calbedor.v6.news.ui.impl.douyin.video.DouYinVideo;
import com.calbedor.v6.news.ui.impl.douyin.video.VideoSize;

import me.drakeet.multitype.ItemViewBinder;

public class DouYinItemDetailProvider extends ItemViewBinder<DouYinItem, DouYinViewHolder> {
    Fragment fragment;
    TRSNewsBaseVideoProvider.VideoTagBuilder tagBuilder;

    private TRSFunction<VideoSize, Void> videoSizeCallBack;

    public DouYinItemDetailProvider(Fragment fragment, TRSNewsBaseVideoProvider.VideoTagBuilder tagBuilder, TRSFunction<VideoSize, Void> videoSizeCallBack) {
        this.tagBuilder = tagBuilder;
        this.fragment = fragment;
        this.videoSizeCallBack = videoSizeCallBack;
    }

    @Override
    protected void onViewRecycled(DouYinViewHolder holder) {
        super.onViewRecycled(holder);
    }

    @Override
    protected DouYinViewHolder onCreateViewHolder(LayoutInflater inflater, ViewGroup parent) {
        // The tag is fetched from the builder for each new holder, not once in the constructor.
        return DouYinViewHolder.createHolder(inflater, parent, fragment,
                tagBuilder.getVideoTag(), videoSizeCallBack);
    }

    @Override
    protected void onBindViewHolder(DouYinViewHolder helper, DouYinItem item) {
        // The fragment's activity and child fragment manager are read again on every bind.
        helper.bindData(item, fragment.getActivity(), fragment, fragment.getChildFragmentManager());
    }

    public void fullScreen(Context ctx, boolean isFullScreen, boolean isLandscape) {
        DouYinVideo.doFullScreen(ctx, isFullScreen, isLandscape);
    }
}
