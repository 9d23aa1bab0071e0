/*
 * Binds one live-chat message row: relative send time, round avatar, images, an optional video, an
 * optional voice clip and the text. One image goes into a single image view, while two or more go
 * into a three-column grid. A video gets a 16:9 player whose cover is the first image or, failing
 * that, a frame read from the video URL. Tapping the voice row hands a one-item play list to the
 * shared audio player, and any row leaving the window pauses that player.
 */
package com.calbedor.v7.television.tv.program.provider;

import android.graphics.Bitmap;
import android.media.MediaMetadataRetriever;
import android.os.Build;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.CircleCrop;
import com.bumptech.glide.request.RequestOptions;
import com.calbedor.library.itemviewbinder.BaseItemViewBinder;
import com.calbedor.library.util.TimeFormatUtil;
import com.calbedor.news.R;
import com.calbedor.news.databinding.ItemChatBinding;
import com.calbedor.news.ui.TRSApp;
import com.calbedor.nmip.common.service.PlayItem;
import com.calbedor.nmip.common.service.TRSAudioPlayer;
import com.calbedor.nmip.common.ui.moments.NineGridViewAdapter;
import com.calbedor.nmip.common.util.AppUtil;
import com.calbedor.v6.news.ui.impl.douyin.detail.video.TRSVideoPlayArg;
import com.calbedor.v6.pyq.bean.CommentsAppendixListDTO;
import com.calbedor.v7.television.bean.ChatData;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class ChatListProvider extends BaseItemViewBinder<ItemChatBinding> {

    /**
     * Passed to each video player argument; set it before rows with video are bound.
     */
    private RecyclerView recyclerView;
    /**
     * Shared across rows; it must be set before a voice row is tapped, because the click handler
     * does not check for null.
     */
    TRSAudioPlayer trsAudioPlayer;
    /**
     * Replaced on every bind of a row with audio, so it holds only the most recently bound row's
     * list.
     */
    List<PlayItem> playList;

    public void setRecyclerView(RecyclerView recyclerView) {
        this.recyclerView = recyclerView;
    }

    @Override
    protected ItemChatBinding getBinding(LayoutInflater inflater, ViewGroup viewGroup) {
        return ItemChatBinding.inflate(inflater, viewGroup, false);
    }

    public void setTrsAudioPlayer(TRSAudioPlayer trsAudioPlayer) {
        this.trsAudioPlayer = trsAudioPlayer;
    }

    @Override
    protected void binding(ItemChatBinding holder, Object data) {
        ChatData.MessagesBean messagesBean = (ChatData.MessagesBean) data;
        //发送时间
        long time = Long.parseLong(messagesBean.getSend_time());
        holder.itemChatUserTime.setText(TimeFormatUtil.getFriendlyTimeSpanByNow(time * 1000));
        // An empty avatar URL skips the load and shows the default image.
        if (!TextUtils.isEmpty(messagesBean.getAvatar())) {
            Glide.with(holder.getRoot()).load(messagesBean.getAvatar()).apply(RequestOptions.bitmapTransform(new CircleCrop()))
                    .placeholder(R.drawable.ic_default_img).error(R.drawable.ic_default_img)
                    .into(holder.itemChatUser);
        } else {
            // Clearing cancels any load still pending for this recycled view, so an earlier row's
            // avatar cannot replace the default image.
            Glide.with(holder.getRoot()).clear(holder.itemChatUser);
            holder.itemChatUser.setImageResource(R.drawable.ic_default_img);
        }
        holder.itemChatUserName.setText(messagesBean.getSend_uname());
        holder.itemChatMulImg.setVisibility(messagesBean.getImgs().size() > 1 ? View.VISIBLE : View.GONE);
        if (messagesBean.getImgs().size() > 1) {
            ArrayList<CommentsAppendixListDTO> images = new ArrayList<>();
            for (ChatData.MediaBean mediaBean : messagesBean.getImgs()) {
                // Images with an empty URL are left out of the grid but still count toward the
                // size checks above.
                if (!mediaBean.getImageUrl().isEmpty()) {
                    CommentsAppendixListDTO dto = new CommentsAppendixListDTO();
                    // indexOf returns the first equal element, so the id is the image's position
                    // in the full list, including skipped entries.
                    dto.id = messagesBean.getImgs().indexOf(mediaBean);
                    dto.thumb = mediaBean.getImageUrl();
                    dto.url = mediaBean.getImageUrl();
                    dto.imageHeight = String.valueOf(mediaBean.getImgheight());
                    dto.imageWidth = String.valueOf(mediaBean.getImgwidth());
                    images.add(dto);
                }
            }
            // A fresh three-column layout manager and adapter are created on every bind.
            GridLayoutManager gridLayoutManager = new GridLayoutManager(holder.getRoot().getContext(), 3);
            holder.itemChatMulImg.setLayoutManager(gridLayoutManager);
            NineGridViewAdapter nineGridViewAdapter = new NineGridViewAdapter(holder.getRoot().getContext(), false, gridLayoutManager);
            holder.itemChatMulImg.setAdapter(nineGridViewAdapter);
            nineGridViewAdapter.setData(images);
            nineGridViewAdapter.notifyDataSetChanged();
        }
        holder.itemChatSingleImg.setVisibility(messagesBean.getImgs().size() == 1 ? View.VISIBLE : View.GONE);
        if (messagesBean.getImgs().size()==1) {
            Glide.with(holder.getRoot()).load(messagesBean.getImgs().get(0).getImageUrl())
                    .placeholder(R.drawable.ic_default_img).error(R.drawable.ic_default_img)
                    .into(holder.itemChatSingleImg);

        }
        holder.rlVideo.setVisibility(messagesBean.getVideoUrl().isEmpty() ? View.GONE : View.VISIBLE);
        // Width is the screen width minus 70dp, and height is a 16:9 share using integer division;
        // for example, at 3x density 1080 − 210 = 870 gives 870 × 9 / 16 = 489. The size is
        // applied even when the container is hidden.
        int videoWidth = (int) (TRSApp.widthPixels - AppUtil.dip2px(holder.getRoot().getContext(), 70));
        ViewGroup.LayoutParams layoutParams = holder.rlVideo.getLayoutParams();
        layoutParams.width = videoWidth;
        layoutParams.height = videoWidth * 9 / 16;
        if (!messagesBean.getVideoUrl().isEmpty()) {
            Bitmap firstFrame = getBitmapFormUrl(messagesBean.getVideoUrl());
            // The first video's duration string must parse as an int; it is treated as seconds and
            // multiplied by 1000 for milliseconds. A non-empty video URL is assumed to come with
            // at least one video entry.
            long duration = Integer.parseInt(messagesBean.getVideos().get(0).getAudio_duration());
            TRSVideoPlayArg arg = TRSVideoPlayArg.builder(messagesBean.getVideoUrl(), holder.layoutCover, holder.ivPlay)
                    .setRecyclerView(recyclerView)
                    .setVideoTag("comments_video" + messagesBean.getId())
                    .setTipForMobileNet(true)
                    .setPlayPosition(getAdapter().getItems().indexOf(messagesBean))
                    .setDuration(duration * 1000)
                    .setFullScreen(false).setLoop(false).build();
            // The first image URL is preferred as the cover; the extracted frame is used only when
            // the message has no images.
            if (messagesBean.getImgs().size() > 0) {
                arg.setCoverUrl(messagesBean.getImgs().get(0).getImageUrl());
            } else {
                arg.setCoverBitMap(firstFrame);
            }
            holder.trsVideo.setUp(arg);
        }
        holder.itemChatAudioLl.setVisibility(messagesBean.getAudiosUrl().isEmpty() ? View.GONE : View.VISIBLE);
        if (!messagesBean.getAudiosUrl().isEmpty()) {
            int duration = Integer.parseInt(messagesBean.getAudios().get(0).getAudio_duration());
            holder.itemChatAudioDur.setText(TimeFormatUtil.getDurationFormat(duration));
            // 播放音频
            playList = new ArrayList<>();
            PlayItem chartItem = new PlayItem();
            chartItem.setDocId(messagesBean.getId());
            chartItem.setAudioUrl(messagesBean.getAudiosUrl());
            chartItem.setDuration(duration);
            playList.add(chartItem);
            // A per-row local is captured because the playList field is replaced whenever another
            // row with audio binds; capturing the field would play whichever row bound last.
            List<PlayItem> rowPlayList = playList;
            holder.itemChatAudioLl.setOnClickListener(v -> {
                trsAudioPlayer.setPlayList(rowPlayList);
                trsAudioPlayer.play(messagesBean.getId());
            });
        }
        holder.itemChatUserContent.setVisibility(messagesBean.getMessage().isEmpty() ? View.GONE : View.VISIBLE);
        if (!messagesBean.getMessage().isEmpty()) {
            holder.itemChatUserContent.setText(messagesBean.getMessage());
        }
    }

    /**
     * Reads one frame from the video at the given URL, using the header-map overload on API 14 and
     * above. It returns null if the source is rejected with IllegalArgumentException, and the
     * retriever is released in every case. Any other throwable reaches the caller unchanged but
     * unchecked, through sneakyThrow.
     */
    public static Bitmap getBitmapFormUrl(String videoUrl) {
        try {
            // 解析视频，设置封面
            MediaMetadataRetriever retriever = new MediaMetadataRetriever();
            Bitmap firstFrame = null;
            try {
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.ICE_CREAM_SANDWICH) {
                    retriever.setDataSource(videoUrl, new HashMap<String, String>());
                } else {
                    retriever.setDataSource(videoUrl);
                }
                firstFrame = retriever.getFrameAtTime();
            } catch (IllegalArgumentException e) {
                e.printStackTrace();
            } finally {
                try {
                    retriever.release();
                } catch (IllegalArgumentException e2) {
                    e2.printStackTrace();
                }
            }
            return firstFrame;
        } catch (Throwable t) {
            // sneakyThrow never returns normally; the throw keyword only satisfies the compiler's
            // return-path check.
            throw sneakyThrow(t);
        }
    }

    @Override
    protected void onViewDetachedFromWindow(ViewHolder holder) {
        // Detaching any row, not only a voice row, pauses the shared player.
        super.onViewDetachedFromWindow(holder);
        // 暂停播放
        if (trsAudioPlayer != null) {
            trsAudioPlayer.pause();
        }
    }

    // 重新抛出受检异常而无需声明
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
