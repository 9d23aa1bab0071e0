/*
 * Binds NativeLiveItem entries to NativeLiveDetailViewHolder rows for a multitype adapter. Each
 * holder is created with the owning fragment, the video tag read from tagBuilder at creation time,
 * and the video size callback. Binding passes the item together with the fragment's activity and
 * child fragment manager. fullScreen passes its arguments through to DouYinVideo.doFullScreen.
 */
package com.calbedor.v6.news.ui.impl.nativelive;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;

import com.calbedor.library.callback.action.TRSFunction;
import com.calbedor.nmip.common.ui.news.list.provider.TRSNewsBaseVideoProvider;
import com.calbedor.v6.news.ui.impl.douyin.video.DouYinVideo;
import com.calbedor.v6.news.ui.impl.douyin.video.VideoSize;

import me.drakeet.multitype.ItemViewBinder;

public class NativeLiveDetailProvider extends ItemViewBinder<NativeLiveItem, NativeLiveDetailViewHolder> {

    Fragment fragment;
    TRSNewsBaseVideoProvider.VideoTagBuilder tagBuilder;
    private TRSFunction<VideoSize, Void> videoSizeCallBack;

    public NativeLiveDetailProvider(Fragment fragment, TRSNewsBaseVideoProvider.VideoTagBuilder tagBuilder, TRSFunction<VideoSize, Void> videoSizeCallBack) {
        this.tagBuilder = tagBuilder;
        this.fragment = fragment;
        this.videoSizeCallBack = videoSizeCallBack;
    }


    @Override
    protected void onViewRecycled(NativeLiveDetailViewHolder holder) {
        super.onViewRecycled(holder);
    }

    @Override
    protected NativeLiveDetailViewHolder onCreateViewHolder(LayoutInflater inflater, ViewGroup parent) {
        // The tag is read once per holder creation. When NativeLiveDetailListFragment is the
        // builder, it is that fragment's data source key.
        return NativeLiveDetailViewHolder.createHolder(inflater, parent, fragment, tagBuilder.getVideoTag(), videoSizeCallBack);
    }

    @Override
    protected void onBindViewHolder(NativeLiveDetailViewHolder holder, NativeLiveItem item) {
        // Uses the fragment's child fragment manager, so any fragments the holder adds live inside
        // the hosting fragment.
        holder.bindData(item,fragment.getActivity(), fragment, fragment.getChildFragmentManager());
    }

    public void fullScreen(Context context, boolean isLand, boolean fullScreen) {
        DouYinVideo.doFullScreen(context, isLand, fullScreen);
    }

}
