/*
 * Binds a MediaContentListData entry into a row that shows either an inline video player or an
 * image layout chosen by cssId. binding computes a width once and sends the "video" type to
 * initVideo and every other type to initImage. It then fills in the title, relative time and
 * comment count, and makes the row open the item through TRSViewClickUtil. Both layout methods
 * size their views to 16:9 of that width. setRecyclerView should be called before video rows bind,
 * because the stored view is handed to each player's arguments.
 */
package com.calbedor.v7.wzh;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.calbedor.library.itemviewbinder.BaseItemViewBinder;
import com.calbedor.library.util.AppUtil;
import com.calbedor.library.util.TimeFormatUtil;
import com.calbedor.news.R;
import com.calbedor.news.databinding.ItemMediaContentBinding;
import com.calbedor.news.ui.TRSApp;
import com.calbedor.nmip.common.ui.news.list.provider.TRSViewClickUtil;
import com.calbedor.v6.news.ui.impl.douyin.detail.video.TRSVideoPlayArg;
import com.calbedor.v7.wzh.bean.MediaContentListData;

import java.util.List;

public class MediaContentProvider extends BaseItemViewBinder<ItemMediaContentBinding> {
    /**
     * Context of the last bound row, captured in binding and used by the row click handler.
     */
    Context context;
    /**
     * Content width in pixels, zero until the first bind.
     */
    int VIDEO_WIDTH;
    private RecyclerView recyclerView;

    public void setRecyclerView(RecyclerView recyclerView) {
        this.recyclerView = recyclerView;
    }

    private Fragment fragment;
    public MediaContentProvider(Fragment fragment){
        this.fragment = fragment;
    }

    @Override
    protected ItemMediaContentBinding getBinding(LayoutInflater inflater, ViewGroup parent) {
        return ItemMediaContentBinding.inflate(inflater, parent, false);
    }

    @Override
    protected void binding(ItemMediaContentBinding binding, Object item) {
        context = binding.getRoot().getContext();
        // Computed once per provider as screen width minus 30dp. On a 1080 px screen where 30dp is
        // 90 px, this gives 990, and the 16:9 height is 990 * 9 / 16 = 556 with integer division.
        if (VIDEO_WIDTH == 0)
            VIDEO_WIDTH = (int) TRSApp.widthPixels - AppUtil.dip2px(context, 30);

        MediaContentListData data = (MediaContentListData) item;
        //如果是视频类型，则展示视频结构
        if (data.getType().equals("video")) {
            initVideo(binding, data);
        } else {
            initImage(binding, data);
        }

        binding.tvTitle.setText(data.getTitle());
        long publishtime = data.getPublish_time_stamp();
        // publish_time_stamp is read as seconds and scaled to milliseconds for the relative-time
        // text.
        binding.contentLlBottom.tvTime.setText(TimeFormatUtil.getFriendlyTimeSpanByNow(publishtime * 1000));
        // Appending an empty string makes setText receive text rather than an int, which TextView
        // would treat as a resource id.
        binding.contentLlBottom.tvLeftReadNumber.setText(data.getComment_num() + "");
        // The lambda captures this item's data, so a recycled row opens the item it was last bound
        // to.
        binding.getRoot().setOnClickListener(view -> {
            TRSViewClickUtil.onUrlClick(context, data);
        });



    }

    /**
     * Any cssId outside the handled values changes no visibility, so the row keeps whatever the
     * previous bind left.
     */
    private void initImage(ItemMediaContentBinding binding, MediaContentListData data) {
        int cssId = data.getCss_id();
        //图文样式或 无图样式
        if (cssId == 0 || cssId == 10 || cssId == 1) {
            binding.llImgVideo.setVisibility(View.GONE);
            // Style 1 hides the left thumbnail, while 0 and 10 show it and load index_pic into it.
            binding.ivLeftImage.setVisibility(cssId == 1 ? View.GONE : View.VISIBLE);
            if (cssId == 0 || cssId == 10)
                Glide.with(binding.getRoot()).load(data.getIndex_pic()).placeholder(R.drawable.ic_default_img).error(R.drawable.ic_default_img).into(binding.ivLeftImage);
        }
        //单大图样式
        if (cssId == 4) {
            binding.ivLeftImage.setVisibility(View.GONE);
            binding.llImgVideo.setVisibility(View.VISIBLE);
            binding.imgVerSingle.setVisibility(View.VISIBLE);
            binding.flMulImg.setVisibility(View.GONE);
            binding.rlVideo.setVisibility(View.GONE);
            ViewGroup.LayoutParams layoutParams = binding.imgVerSingle.getLayoutParams();
            layoutParams.height = VIDEO_WIDTH * 9 / 16;
            binding.imgVerSingle.setLayoutParams(layoutParams);
            Glide.with(binding.getRoot()).load(data.getIndex_pic()).placeholder(R.drawable.ic_default_img).error(R.drawable.ic_default_img).into(binding.imgVerSingle);
        }
        //组图样式
        if (cssId == 3) {
            binding.ivLeftImage.setVisibility(View.GONE);
            binding.llImgVideo.setVisibility(View.VISIBLE);
            binding.imgVerSingle.setVisibility(View.GONE);
            binding.flMulImg.setVisibility(View.VISIBLE);
            binding.rlVideo.setVisibility(View.GONE);
            // Up to three pictures fill fixed slots, and any slot without a picture is cleared so
            // a recycled row drops its older image. With two pictures, the first two load and the
            // third is cleared.
            List<MediaContentListData.IndexPicsBean> index_pics = data.getIndex_pics();
            if (index_pics.size() > 0) {
                MediaContentListData.IndexPicsBean indexPicsBean = index_pics.get(0);
                // The URL is the host followed directly by the filename, with no separator added.
                String imgUrl = indexPicsBean.getHost() + indexPicsBean.getFilename();
                Glide.with(binding.getRoot()).load(imgUrl).placeholder(R.drawable.ic_default_img).error(R.drawable.ic_default_img).into(binding.imgFlexFirst);
            } else {
                Glide.with(binding.getRoot()).clear(binding.imgFlexFirst);
            }
            if (index_pics.size() > 1) {
                MediaContentListData.IndexPicsBean indexPicsBean = index_pics.get(1);
                String imgUrl = indexPicsBean.getHost() + indexPicsBean.getFilename();
                Glide.with(binding.getRoot()).load(imgUrl).placeholder(R.drawable.ic_default_img).error(R.drawable.ic_default_img).into(binding.imgFlexSecond);
            } else {
                Glide.with(binding.getRoot()).clear(binding.imgFlexSecond);
            }
            if (index_pics.size() > 2) {
                MediaContentListData.IndexPicsBean indexPicsBean = index_pics.get(2);
                String imgUrl = indexPicsBean.getHost() + indexPicsBean.getFilename();
                Glide.with(binding.getRoot()).load(imgUrl).placeholder(R.drawable.ic_default_img).error(R.drawable.ic_default_img).into(binding.imgFlexThird);
            } else {
                Glide.with(binding.getRoot()).clear(binding.imgFlexThird);
            }
        }
    }

    /**
     * Shows only the video container, sizes both the player and its cover overlay to the 16:9
     * height, then configures playback.
     */
    private void initVideo(ItemMediaContentBinding binding, MediaContentListData data) {
        binding.ivLeftImage.setVisibility(View.GONE);
        binding.llImgVideo.setVisibility(View.VISIBLE);
        binding.imgVerSingle.setVisibility(View.GONE);
        binding.flMulImg.setVisibility(View.GONE);
        binding.rlVideo.setVisibility(View.VISIBLE);
        ViewGroup.LayoutParams layoutParams = binding.trsVideo.getLayoutParams();
        layoutParams.height = VIDEO_WIDTH * 9 / 16;
        binding.trsVideo.setLayoutParams(layoutParams);

        ViewGroup.LayoutParams coverLayoutParams = binding.layoutCover.getLayoutParams();
        coverLayoutParams.height = VIDEO_WIDTH * 9 / 16;
        binding.layoutCover.setLayoutParams(coverLayoutParams);
        MediaContentListData.VideoBean video = data.getVideo();

        // The stream URL joins host, path and filename in that order. The tag includes the item
        // id, and the play position is this item's index in the adapter list, or -1 if it is
        // absent. Playback warns on mobile data, starts inline and does not loop.
        TRSVideoPlayArg videoPlayArg = TRSVideoPlayArg
                .builder(video.getHost() + video.getFilepath() + video.getFilename(), binding.layoutCover, binding.ivPlay)
                .setCoverUrl(data.getIndex_pic())
                .setRecyclerView(recyclerView)
                .setVideoTag("comments_video" + data.getId())
                .setTipForMobileNet(true)
                .setPlayPosition(getAdapter().getItems().indexOf(data))
                .setDuration(video.getDuration())
                .setFullScreen(false)
                .setLoop(false)
                .build();
        binding.cardSgvpDur.setText(TimeFormatUtil.getDurationFormat(video.getDuration()));
        binding.trsVideo.setUp(videoPlayArg);
    }
}
