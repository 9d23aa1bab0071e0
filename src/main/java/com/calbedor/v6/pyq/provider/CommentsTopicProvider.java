/*
 * Binds a CommentsPlate as a topic tile. Glide loads the logo centre-cropped with 4dp rounded
 * corners, the name is shown, and the row's text views get FontHelper's font. Tapping the tile
 * opens CommentsListFragment through WrapperActivity, started from the fragment given to the
 * constructor. The Bundle it passes carries a topic search URL, the plate itself and the list type
 * "LIST_TYPE_TOPIC".
 */
package com.calbedor.v6.pyq.provider;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.CenterCrop;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.bumptech.glide.request.RequestOptions;
import com.calbedor.library.font.FontHelper;
import com.calbedor.library.itemviewbinder.BaseItemViewBinder;
import com.calbedor.news.databinding.ItemCommentTopicsBinding;
import com.calbedor.news.ui.base.WrapperActivity;
import com.calbedor.v6.pyq.bean.CommentsPlate;
import com.calbedor.v6.pyq.fragment.CommentsListFragment;
import com.vincent.bottomnavigationbar.badge.DisplayUtil;

public class CommentsTopicProvider extends BaseItemViewBinder<ItemCommentTopicsBinding> {
    public CommentsTopicProvider(Fragment fragment) {
        this.fragment = fragment;
    }

    /**
     * Kept from construction to serve as the starting point for WrapperActivity.go on each tap.
     */
    private Fragment fragment;


    @Override
    protected ItemCommentTopicsBinding getBinding(LayoutInflater layoutInflater, ViewGroup viewGroup) {
        return ItemCommentTopicsBinding.inflate(layoutInflater,viewGroup,false);
    }

    @Override
    protected void binding(ItemCommentTopicsBinding itemCommentTopicsBinding, Object content) {

        CommentsPlate item = (CommentsPlate) content;
        // CenterCrop is listed before RoundedCorners, so the corners are rounded on the cropped
        // image.
        Glide.with(itemCommentTopicsBinding.getRoot().getContext())
                .load(item.logoUrl)
                .apply(new RequestOptions().transforms(new CenterCrop(), new RoundedCorners(DisplayUtil.dp2px(itemCommentTopicsBinding.getRoot().getContext(),4))))
                .into(itemCommentTopicsBinding.commentsTopicImg);
        itemCommentTopicsBinding.commentsTopicTitle.setText(item.name);
        // This runs on every bind and walks the inflated row's views.
        FontHelper.traverseForTextView(itemCommentTopicsBinding.getRoot(), FontHelper.getSpFont());
        itemCommentTopicsBinding.getRoot().setOnClickListener(view -> {
            Bundle bundle = new Bundle();
            // The plate name is appended as is, so a plate named "abc" gives
            // "?searchField=docTopic&searchValue=abc".
            bundle.putString("FragmentUrl", "?searchField=docTopic&searchValue=" + item.name);
            // The whole plate travels in the Bundle as a Serializable, alongside the URL and list
            // type.
            bundle.putSerializable("comment_plate", item);
            bundle.putString("isMySelfComments", "LIST_TYPE_TOPIC");
            WrapperActivity.go(this.fragment, -2, false, CommentsListFragment.class.getName(), bundle);
        });
    }
}
