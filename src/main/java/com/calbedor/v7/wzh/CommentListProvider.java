/*
 * Binds one CommentListData entry into a comment row. It hides the inner content, reply option and
 * location views, loads a circular avatar, fills in the name and text, and shows how long ago the
 * comment was published.
 */
package com.calbedor.v7.wzh;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.CircleCrop;
import com.bumptech.glide.request.RequestOptions;
import com.calbedor.library.itemviewbinder.BaseItemViewBinder;
import com.calbedor.library.util.TimeFormatUtil;
import com.calbedor.news.R;
import com.calbedor.news.databinding.ItemOtherCommentBinding;
import com.calbedor.v7.wzh.bean.CommentListData;

public class CommentListProvider extends BaseItemViewBinder<ItemOtherCommentBinding> {
    Context context;

    @Override
    protected ItemOtherCommentBinding getBinding(LayoutInflater inflater, ViewGroup parent) {
        return ItemOtherCommentBinding.inflate(inflater,parent,false);
    }

    @Override
    protected void binding(ItemOtherCommentBinding binding, Object item) {
        context = binding.getRoot().getContext();
        getAdapter().getItems().indexOf(item);
        CommentListData data = (CommentListData) item;
        // These three views are hidden on every bind, so this row type never shows them, whatever
        // the data holds.
        binding.layoutInnerContent.setVisibility(View.GONE);
        binding.tvOptionReplay.setVisibility(View.GONE);
        binding.tvLocation.setVisibility(View.GONE);
        if (!TextUtils.isEmpty(data.getAvatar())){
            Glide.with(binding.getRoot()).load(data.getAvatar()).apply(RequestOptions.bitmapTransform(new CircleCrop())).placeholder(R.drawable.ic_default_img).error(R.drawable.ic_default_img).into(binding.ivHead);
        } else {
            // With no avatar URL, clearing Glide first stops a pending load for a recycled row
            // from landing after the default image is set.
            Glide.with(binding.getRoot()).clear(binding.ivHead);
            binding.ivHead.setImageResource(R.drawable.ic_default_img);
        }
        // Name and content are only written when non-empty, so an empty value leaves whatever text
        // the view already holds.
        if (!TextUtils.isEmpty(data.getNickName()))
            binding.tvName.setText(data.getNickName());
            
        if (!TextUtils.isEmpty(data.getContent())){
            binding.tvContent.setText(data.getContent());
        }
        binding.tvPTime.setText(data.getCreated_at());
        // The value is multiplied by 1000 before formatting, so it is read as seconds and turned
        // into milliseconds: 90 becomes 90000.
        long publishtime = data.getPublishTime();
        binding.tvPTime.setText(TimeFormatUtil.getFriendlyTimeSpanByNow(Long.valueOf(publishtime * 1000)));
    }
}
