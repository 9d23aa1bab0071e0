/*
 * Binds a MediaDetailData entry into a recommended-channel row showing a circular avatar, name and
 * brief. Tapping the row opens RecommendChannelDetailFragment for that channel's site id.
 */
package com.calbedor.v7.wzh;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.CircleCrop;
import com.bumptech.glide.request.RequestOptions;
import com.calbedor.library.itemviewbinder.BaseItemViewBinder;
import com.calbedor.news.R;
import com.calbedor.news.databinding.ItemRecommendChannelBinding;
import com.calbedor.news.ui.base.WrapperActivity;
import com.calbedor.v7.wzh.Fragment.RecommendChannelDetailFragment;
import com.calbedor.v7.wzh.bean.MediaDetailData;

public class ReCommendChannelViewProvider extends BaseItemViewBinder<ItemRecommendChannelBinding> {

    /**
     * Host passed to WrapperActivity.go when a row is tapped.
     */
    private Fragment fragment;
    public ReCommendChannelViewProvider(Fragment fragment) {
        this.fragment = fragment;
    }

    @Override
    protected ItemRecommendChannelBinding getBinding(LayoutInflater inflater, ViewGroup parent) {
        return ItemRecommendChannelBinding.inflate(inflater,parent,false);
    }

    @Override
    protected void binding(ItemRecommendChannelBinding binding, Object item) {
        binding.getRoot().getContext();
        MediaDetailData recommendMedia = (MediaDetailData) item;
        // Only a non-empty avatar URL is loaded. Otherwise the pending request is cleared and the
        // default drawable shown, so a recycled row never keeps another channel's avatar.
        if (!TextUtils.isEmpty(recommendMedia.getAvatar()))
        Glide.with(binding.getRoot()).load(recommendMedia.getAvatar()).placeholder(R.drawable.ic_default_img).error(R.drawable.ic_default_img).apply(RequestOptions.bitmapTransform(new CircleCrop())).into(binding.recommendChannelAvatar);
        else {
            Glide.with(binding.getRoot()).clear(binding.recommendChannelAvatar);
            binding.recommendChannelAvatar.setImageResource(R.drawable.ic_default_img);
        }
        // Empty or null name and brief become an empty string, so each bind overwrites the
        // recycled row's text.
        binding.recommendChannelTitle.setText(TextUtils.isEmpty(recommendMedia.getName())?"":recommendMedia.getName());
        binding.recommendChannelContent.setText(!TextUtils.isEmpty(recommendMedia.getBrief())?recommendMedia.getBrief():"");
        binding.getRoot().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Bundle bundle = new Bundle();
                // The site id goes into the bundle as a string under SITE_ID, the same form
                // MineConcernProvider uses.
                bundle.putString(RecommendChannelDetailFragment.SITE_ID, recommendMedia.getSite_id()+"");
                WrapperActivity.go(fragment, -2, false, RecommendChannelDetailFragment.class.getName(), bundle);
            }
        });

    }
}
