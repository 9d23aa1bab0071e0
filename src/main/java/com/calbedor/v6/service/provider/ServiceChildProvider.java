/*
 * Binds a NewsItem into a grid cell with a logo, a title and a tap that opens the item's doc URL
 * in NewsDetailActivity.
 */
package com.calbedor.v6.service.provider;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import com.bumptech.glide.Glide;
import com.calbedor.library.itemviewbinder.BaseItemViewBinder;
import com.calbedor.news.databinding.TrsItemServiceChildBinding;
import com.calbedor.nmip.common.data.bean.NewsItem;
import com.calbedor.nmip.common.ui.news.NewsDetailActivity;
import com.calbedor.v6.news.config.glide.TRSDefaultGlideRequest;

public class ServiceChildProvider extends BaseItemViewBinder<TrsItemServiceChildBinding> {

    
    @Override
    protected TrsItemServiceChildBinding getBinding(LayoutInflater inflater, ViewGroup parent) {
        return TrsItemServiceChildBinding.inflate(inflater,parent,false);
    }

    @Override
    protected void binding(TrsItemServiceChildBinding binding, Object item) {
        NewsItem newsItem = (NewsItem) item;
        // getSafeImageUrl(0) supplies the first image URL, and the shared TRSDefaultGlideRequest
        // options are applied to the load.
        Glide.with(binding.getRoot().getContext())
                .load(newsItem.getSafeImageUrl(0))
                .apply(TRSDefaultGlideRequest.get())
                .into(binding.logo);


        binding.tvTitle.setText(formatTitle(newsItem.getDocTitle()));

        // This cell opens getDocUrl, while the other NewsItem rows in this package open
        // getLinkUrl.
        binding.getRoot().setOnClickListener(view ->
                NewsDetailActivity.openNews(binding.getRoot().getContext(), newsItem.getDocUrl())
        );

    }

    // Splits the title into lines of 7 characters (at most 2 lines); the original title is returned.
    private String formatTitle(String title){

        int Maxlenth =7;
        String[] strs = title.split("(?<=\\G.{" + Maxlenth + "})");

        int max = 2;
        int length = 2;

        StringBuilder stringBuilder = new StringBuilder();
        for (int i = 0; i < length && i < strs.length; i++) {
            stringBuilder.append(strs[i]);

            if (i != strs.length - 1 && i != max - 1) {
                stringBuilder.append("\n");
            }
        }

        return title;
    }
}
