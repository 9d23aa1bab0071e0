/*
 * Binds comment beans to list rows. Each row shows an admin badge, the text "name：message" with
 * HTML tags stripped and emoji applied, and colours chosen by the landscape flag. The first media
 * item decides how the row's media are shown. Image URLs go into a nested horizontal PicAdapter
 * that shows up to three thumbnails and an "N+" badge. An mp4 URL shows a thumbnail whose play
 * button opens WrapperActivity hosting DialogVideoFragment. Tapping a thumbnail opens the image
 * browser with all of that comment's media.
 */
package com.calbedor.v6.news.ui.impl.nativelive;

import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.text.SpannableStringBuilder;
import android.text.TextUtils;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.FragmentManager;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.blankj.utilcode.util.ActivityUtils;
import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.calbedor.glide.GlideApp;
import com.calbedor.news.R;
import com.calbedor.news.databinding.ItemNativeAdminPicBinding;
import com.calbedor.news.databinding.ItemNativeCommentBinding;
import com.calbedor.news.ui.base.WrapperActivity;
import com.calbedor.nmip.common.data.bean.TRSImage;
import com.calbedor.nmip.common.ui.base.TRSImageBrowserActivity;
import com.calbedor.v6.news.ui.impl.nativelive.bean.MediaListDTO;
import com.calbedor.v6.news.ui.impl.nativelive.bean.QKCommentBean;
import com.calbedor.v7.television.emo.FaceManager;

import java.util.ArrayList;
import java.util.List;

public class QKNativeLiveAllCommentAdapter extends BaseQuickAdapter<QKCommentBean, BaseDataBindingHolder> {
    /**
     * Read only when a row is bound; the setter does not notify the adapter, so rows already bound
     * keep their old colours.
     */
    private boolean isLandscape;
    FragmentManager manager;
    DialogInterface.OnDismissListener listener;

    public QKNativeLiveAllCommentAdapter(FragmentManager manager, DialogInterface.OnDismissListener listener) {
        super(R.layout.item_native_comment);
        // Face files are loaded when the adapter is created, before any row calls getEmojiText.
        FaceManager.loadFaceFiles();
        this.manager = manager;
        this.listener = listener;
    }

    @Override
    protected void convert(BaseDataBindingHolder helper, QKCommentBean baseBean) {
        ItemNativeCommentBinding binding = (ItemNativeCommentBinding) helper.getDataBinding();
        if (binding != null) {
            // Visibility is set in both branches because row holders are recycled and would
            // otherwise keep a previous row's state.
            if (baseBean.isAdmin()) {
                binding.ivStatus.setVisibility(View.VISIBLE);
            } else {
                binding.ivStatus.setVisibility(View.GONE);
            }
            String plainMsg = "";
            if (!TextUtils.isEmpty(baseBean.getMsg())) {
                // Strips HTML tags, so "<b>hi</b>" becomes "hi". An empty or null message leaves
                // plainMsg as "".
                plainMsg = baseBean.getMsg().replaceAll("<[^>]*>", "");
            }
            // For user name "user1" and message "hi", the row text is "user1：hi", using a
            // full-width colon.
            String s = baseBean.getH5UserName() + "：";
            // Emoji conversion runs over the whole string, name included.
            SpannableStringBuilder emojiText = FaceManager.getEmojiText(new SpannableStringBuilder(s + plainMsg));
            binding.commentsTitle.setText(emojiText);
            // Landscape gives grey text on shape_native_comment; portrait gives white text on
            // shape_native_comment_000.
            if (isLandscape) {
                binding.llRoot.setBackgroundResource(R.drawable.shape_native_comment);
                binding.commentsTitle.setTextColor(Color.parseColor("#FF999999"));
            } else {
                binding.llRoot.setBackgroundResource(R.drawable.shape_native_comment_000);
                binding.commentsTitle.setTextColor(Color.parseColor("#FFFFFFFF"));
            }
            if (baseBean.getMediaList() != null && baseBean.getMediaList().size() > 0) {
                // Only the first item's URL decides the mode for the whole list: if the first is a
                // jpg and the second an mp4, all are shown as pictures.
                String url = baseBean.getMediaList().get(0).getUrl();
                // A case-sensitive suffix check with no dot, so "a.JPG" takes the video branch and
                // so does any URL not ending in jpg, png or jpeg.
                if (url.endsWith("jpg") || url.endsWith("png") || url.endsWith("jpeg")) {
                    //显示图片
                    binding.rlPics.setVisibility(View.VISIBLE);
                    // A new adapter and layout manager are created on every bind of the row.
                    PicAdapter adapter = new PicAdapter(baseBean.getMediaList());
                    binding.rlPics.setAdapter(adapter);
                    LinearLayoutManager layoutManager = new LinearLayoutManager(binding.rlPics.getContext());
                    layoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
                    binding.rlPics.setLayoutManager(layoutManager);
                    binding.flVideo.setVisibility(View.GONE);
                } else {
                    binding.rlPics.setVisibility(View.GONE);
                    //显示视频
                    //加载
                    binding.flVideo.setVisibility(View.VISIBLE);
                    // A non-image URL that is not an mp4 still makes flVideo visible, but it falls
                    // to the else branch: placeholder image and no click action.
                    if (baseBean.getMediaList() != null && baseBean.getMediaList().size() > 0 && baseBean.getMediaList().get(0).getUrl().endsWith("mp4")) {
                        Glide.with(binding.ivThumb)
                                .load(baseBean.getMediaList().get(0).getCapture())
                                .placeholder(R.drawable.ic_default_img)
                                .error(R.drawable.ic_default_img)
                                .into(binding.ivThumb);
                        // The media item is read from baseBean only when the click happens.
                        binding.ivPlay.setOnClickListener(v -> {
                            MediaListDTO mediaListDTO = baseBean.getMediaList().get(0);
                            //弹出窗口播放视频
                            Intent intent = new Intent(ActivityUtils.getTopActivity(), WrapperActivity.class);
                            intent.putExtra("StatusBarColor", android.R.color.background_dark);
                            intent.putExtra("NavBarColor", android.R.color.background_dark);
                            intent.putExtra("StatusBarDarkFont", false);
                            intent.putExtra("IsFixedStatusBarDarkFont", false);
                            // WrapperActivity builds the fragment from its canonical name and
                            // gives it the bundle that createBunde makes from the capture and the
                            // URL.
                            intent.putExtra("WrapFragment", DialogVideoFragment.class.getCanonicalName());
                            Bundle bundle = DialogVideoFragment.createBunde(
                                    mediaListDTO.getCapture(), mediaListDTO.getUrl());
                            intent.putExtra("BundleFragment", bundle);
                            intent.putExtra("WITHTITLE", false);
                            ActivityUtils.startActivity(intent);
                        });
                    } else {
                        // Clears any load still pending from the recycled row before the
                        // placeholder is set and the listener is removed.
                        Glide.with(binding.ivThumb).clear(binding.ivThumb);
                        binding.ivThumb.setImageResource(R.drawable.ic_default_img);
                        binding.ivPlay.setOnClickListener(null);
                    }
                }
            } else {
                // With no media, both the picture list and the video frame are hidden.
                binding.rlPics.setVisibility(View.GONE);
                binding.flVideo.setVisibility(View.GONE);
            }
        }
    }

    public void setIsLandscape(boolean isLandscape) {
        this.isLandscape = isLandscape;
    }

    /**
     * data must be an element of url; if it is not, indexOf returns -1 and get throws
     * IndexOutOfBoundsException.
     */
    public void onImageClick(Context context, List<MediaListDTO> url, MediaListDTO data) {
        Intent intent = new Intent(context, TRSImageBrowserActivity.class);
        ArrayList<TRSImage> images = new ArrayList<>();
        for (MediaListDTO mediaListDTO : url) {
            TRSImage image = new TRSImage();
            image.url = mediaListDTO.getUrl();
            image.des = "";
            image.title = "";
            image.id = 0;
            images.add(image);
        }
        // Finds data by equals and takes the URL of that entry, which becomes the browser's
        // starting image.
        String src = url.get(url.indexOf(data)).getUrl();
        intent.putParcelableArrayListExtra(TRSImageBrowserActivity.IMAGE_BROWSER_LIST, images);
        intent.putExtra(TRSImageBrowserActivity.IMAGE_BROWSER_INIT_SRC, src);
        context.startActivity(intent);
    }

    private class PicAdapter extends BaseQuickAdapter<MediaListDTO, BaseViewHolder> {
        /**
         * Holds the full list, used to count the images not shown and to pass every image to the
         * browser.
         */
        private List<MediaListDTO> datas;

        public PicAdapter(List<MediaListDTO> datas) {
            super(R.layout.item_native_admin_pic);
            // With 5 items, datas keeps all 5 while only the first 3 are set as the displayed
            // data.
            this.datas = datas;
            //最多展示3个图片
            setNewInstance(datas.size() > 3 ? datas.subList(0, 3) : datas);
        }

        @Override
        protected void onItemViewHolderCreated(@NonNull BaseViewHolder viewHolder, int viewType) {
            // Binds the item view so that getBinding in convert returns the generated binding
            // instead of null.
            DataBindingUtil.bind(viewHolder.itemView);
        }

        @Override
        protected void convert(@NonNull BaseViewHolder viewHolder, MediaListDTO s) {
            ItemNativeAdminPicBinding b = (ItemNativeAdminPicBinding) viewHolder.getBinding();
            if (b != null) {
                // Prefers the capture image and falls back to the media URL when the capture is
                // empty.
                String url = s.getCapture();
                if (TextUtils.isEmpty(url)) {
                    url = s.getUrl();
                }
                GlideApp.with(b.ivPic).load(url).into(b.ivPic);
                // The position comes from indexOf on the displayed list, so equal items all report
                // the index of the first one.
                int index = getData().indexOf(s);
                if (datas.size() > 3) {
                    //多
                    if (index == 2) {
                        b.tvNumber.setVisibility(View.VISIBLE);
                        b.tvNumber.setText((datas.size() - 3) + "+");
                    } else {
                        b.tvNumber.setVisibility(View.GONE);
                        b.tvNumber.setText("");
                    }
                } else {
                    //就这些
                    b.tvNumber.setVisibility(View.GONE);
                    b.tvNumber.setText("");
                }
                b.getRoot().setOnClickListener(v -> {
                    // Passes the full list, so the browser can also page through images beyond the
                    // first three.
                    onImageClick(v.getContext(), datas, s);
                });
            }
        }
    }
}
