/*
 * Binds one news list row that carries a media channel. It shows or hides the subscribe area
 * according to the constructor flag, and hides the news image when the first image URL is empty.
 * It also passes the channel's subscribed flag to the layout and loads the channel's first logo.
 * Tapping the subscribe tag hands the item's channel to MediaSubOrCancelEvent.subOrCancel, which
 * sends the request and posts the result on the bus.
 */
package com.calbedor.nmip.common.ui.discovery.media_sub;

import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.bumptech.glide.Glide;
import com.calbedor.news.R;
import com.calbedor.news.databinding.TrsNewsItemMediaSubBinding;
import com.calbedor.nmip.common.data.bean.NewsItem;
import com.calbedor.nmip.common.ui.discovery.media_sub.event.MediaSubOrCancelEvent;
import com.calbedor.nmip.common.ui.news.list.provider.NewsBaseItemViewBinder;

public class TRSMediaSubNewsItemViewProvider extends NewsBaseItemViewBinder<TrsNewsItemMediaSubBinding> {

    /**
     * Set once per binder, so every row this binder binds gets the same subscribe area visibility.
     */
    private boolean isShowSubscribeBtn = false;

    public TRSMediaSubNewsItemViewProvider(boolean isShowSubscribeBtn) {
        this.isShowSubscribeBtn = isShowSubscribeBtn;
    }

    @Override
    protected TrsNewsItemMediaSubBinding getBinding(LayoutInflater inflater, ViewGroup parent) {
        return TrsNewsItemMediaSubBinding.inflate(inflater, parent, false);
    }

    @Override
    protected void binding(TrsNewsItemMediaSubBinding binding, Object item) {
        super.binding(binding, item);
        NewsItem newsItem = ( NewsItem ) item;
        if ( this.isShowSubscribeBtn ) {
            binding.flMediaSubContainer.setVisibility( View.VISIBLE );
        } else {
            binding.flMediaSubContainer.setVisibility( View.GONE );
        }

        // Only the first image URL is checked; the image view is shown even if later URLs are
        // empty.
        if (TextUtils.isEmpty(newsItem.getSafeImageUrl(0))) {
            binding.ivNewsImage.setVisibility(View.GONE);
        } else {
            binding.ivNewsImage.setVisibility(View.VISIBLE);
        }

        // Every item is expected to have a channel, because it is read here and again below
        // without a null check.
        binding.setIsSubscribe(newsItem.getChannel().getIsSubscribed());

        // The listener captures this row's NewsItem, so each rebind replaces it with the listener
        // for the new item.
        binding.tvTagSubscribe.setOnClickListener(v -> {

            MediaSubOrCancelEvent.subOrCancel( newsItem.getChannel() );

        });

        // With a null or empty logo list, an empty string is passed to Glide instead of null.
        Glide.with(binding.getRoot())
                .load(newsItem.getChannel().getChannelLogo() != null && newsItem.getChannel().getChannelLogo().size() > 0 ? newsItem.getChannel().getChannelLogo().get(0) : "")
                .placeholder(R.drawable.ic_default_img)
                .error(R.drawable.ic_default_img)
                .into(binding.ivMediaSub);
    }

}
