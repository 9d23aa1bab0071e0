/*
 * Binds a NewsItem as a titled image cell that opens the item's link through
 * NewsDetailActivity.openLikeNative when tapped.
 */
package com.calbedor.v6.service.provider;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import com.bumptech.glide.Glide;
import com.calbedor.library.itemviewbinder.BaseItemViewBinder;
import com.calbedor.news.databinding.ItemServiceRightInnerBinding;
import com.calbedor.nmip.common.data.bean.NewsItem;
import com.calbedor.nmip.common.ui.news.NewsDetailActivity;

public class ServiceRightInnerProvider extends BaseItemViewBinder<ItemServiceRightInnerBinding> {


    @Override
    protected ItemServiceRightInnerBinding getBinding(LayoutInflater inflater, ViewGroup parent) {

        return ItemServiceRightInnerBinding.inflate(inflater,parent,false);
    }

    @Override
    protected void binding(ItemServiceRightInnerBinding binding, Object item) {
        NewsItem newsItem = (NewsItem) item;
        binding.tvTitle.setText(newsItem.getDocTitle());
        // Glide.with(view) ties the request to the lifecycle of whatever hosts that view.
        Glide.with(binding.ivItem)
                .load(newsItem.getSafeImageUrl(0))
                .into(binding.ivItem);
        binding.getRoot().setOnClickListener(view -> {
            // Appending an empty string passes the title on as a String; a null title becomes the
            // text "null".
            NewsDetailActivity.openLikeNative(binding.getRoot().getContext(), newsItem.getLinkUrl(), newsItem.getDocTitle() + "");
        });
    }

}
