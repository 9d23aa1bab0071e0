/*
 * Binds a LikeUser into a row showing the user's avatar. Glide loads it circle-cropped, with a
 * default head drawable shown while loading and on error. Only the item found at index 0 of the
 * adapter's item list also has commentLikeUserIcon made visible.
 */
package com.calbedor.v6.pyq.provider;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.CircleCrop;
import com.bumptech.glide.request.RequestOptions;
import com.calbedor.library.itemviewbinder.BaseItemViewBinder;
import com.calbedor.news.R;
import com.calbedor.news.databinding.ItemCommentLikeUserBinding;
import com.calbedor.v6.pyq.bean.LikeUser;

public class CommentLikeUserProvider extends BaseItemViewBinder<ItemCommentLikeUserBinding> {
    @Override
    protected ItemCommentLikeUserBinding getBinding(LayoutInflater layoutInflater, ViewGroup viewGroup) {
        return ItemCommentLikeUserBinding.inflate(layoutInflater,viewGroup,false);
    }

    @Override
    protected void binding(ItemCommentLikeUserBinding itemCommentLikeUserBinding, Object content) {

        LikeUser item = (LikeUser) content;
        // The position comes from searching the adapter's list with indexOf, which matches the
        // first item equal to content, not the holder's position.
        if (getAdapter().getItems().indexOf(content) == 0) {
            itemCommentLikeUserBinding.commentLikeUserIcon.setVisibility(View.VISIBLE);
        }
        itemCommentLikeUserBinding.commentLikeUserPic.setVisibility(View.VISIBLE);
        // The placeholder sits in the same options as the CircleCrop, while the error drawable is
        // set on the request itself.
        Glide.with(itemCommentLikeUserBinding.getRoot().getContext())
                .load(item.headPicUrl)
                .apply(RequestOptions.bitmapTransform(new CircleCrop())
                        .placeholder(R.drawable.ic_default_head))//默认头像，圆形
                .error(R.drawable.ic_default_head)//加载错误图
                .into(itemCommentLikeUserBinding.commentLikeUserPic);

    }
}
