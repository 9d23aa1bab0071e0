/*
 * Binds a NewsItem as an image-only row that loads the item's first image and opens its link in
 * NewsDetailActivity when tapped.
 */
package com.calbedor.v6.service.provider;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.calbedor.library.itemviewbinder.BaseItemViewBinder;
import com.calbedor.news.R;
import com.calbedor.news.databinding.ProviderPopularImageBinding;
import com.calbedor.nmip.common.data.bean.NewsItem;
import com.calbedor.nmip.common.ui.news.NewsDetailActivity;

public class PopularActionImageProvider extends BaseItemViewBinder<ProviderPopularImageBinding> {



    @Override
    protected ProviderPopularImageBinding getBinding(LayoutInflater inflater, ViewGroup parent) {
        return ProviderPopularImageBinding.inflate(inflater,parent,false);
    }

    @Override
    protected void binding(ProviderPopularImageBinding binding, Object item) {
        NewsItem newsItem = (NewsItem) item;
        // A null or empty image list falls back to an empty URL, leaving the default image
        // supplied by placeholder and error below.
        String imgUrl = newsItem.getImgUrls() != null && newsItem.getImgUrls().size() != 0 ?
                newsItem.getImgUrls().get(0) : "";

        // DATA caches the downloaded source on disk, and the same default drawable covers both the
        // loading state and a failed load.
        Glide.with(binding.getRoot().getContext())
                .asDrawable()
                .load(imgUrl)
                .diskCacheStrategy(DiskCacheStrategy.DATA)
                .placeholder(R.drawable.ic_default_img)
                .error(R.drawable.ic_default_img)
                .into(binding.itemImg);

        binding.getRoot().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                NewsDetailActivity.openNews(v.getContext(),newsItem.getLinkUrl());
            }
        });
    }
}
