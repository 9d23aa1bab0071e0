/*
 * Binds one video news item in a horizontal hot-video search row, filling its cover, relative
 * publish time and duration, and picks its click action from the item's position in the adapter's
 * list. The item at moreVideoIndex shows a "more" cover and opens the channel given to the
 * constructor in a news list fragment. Every other item opens its own news detail through
 * TRSViewClickUtil. Covers load through Glide with one shared placeholder and cover
 * transformation.
 */
package com.calbedor.news.ui.search.provider;

import android.app.Activity;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.blankj.utilcode.util.SizeUtils;
import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.calbedor.library.font.FontHelper;
import com.calbedor.library.itemviewbinder.BaseItemViewBinder;
import com.calbedor.library.skin.SkinHelper;
import com.calbedor.library.util.TimeFormatUtil;
import com.calbedor.news.R;
import com.calbedor.news.databinding.TrsItemNewsHotVideoItemBinding;
import com.calbedor.news.ui.base.WrapperActivity;
import com.calbedor.nmip.common.data.bean.NewsItem;
import com.calbedor.nmip.common.data.bean.TRSChannel;
import com.calbedor.nmip.common.ui.news.list.provider.TRSViewClickUtil;
import com.calbedor.nmip.common.ui.news.list.provider.transformation.VideoCoverTransformation;
import com.calbedor.v6.news.ui.impl.TRSNewsListFragmentV6;

import java.util.List;

public class SearchHotVideoProvider extends BaseItemViewBinder<TrsItemNewsHotVideoItemBinding> {
    /**
     * Compared against each item's list index. It is public and static, so a change affects every
     * instance: with 20 items, index 15 becomes the "more" entry.
     */
    public static int moreVideoIndex = 15;
    /**
     * Built once and shared by every instance, so each cover load uses the same placeholder and
     * transformation.
     */
    private static RequestOptions options = new RequestOptions()
            .placeholder(R.drawable.ic_default_img)
            .transform(new VideoCoverTransformation());
    /**
     * Only read by the "more" entry, which serializes it into the bundle for the channel list
     * fragment.
     */
    private TRSChannel trsChannel;

    public SearchHotVideoProvider(TRSChannel trsChannel) {
        this.trsChannel = trsChannel;
    }

    @Override
    protected TrsItemNewsHotVideoItemBinding getBinding(LayoutInflater inflater, ViewGroup parent) {
        return TrsItemNewsHotVideoItemBinding.inflate(inflater, parent, false);
    }

    @Override
    protected void binding(TrsItemNewsHotVideoItemBinding binding, Object item) {
        binding.setSkinViewModel(SkinHelper.getSkinViewModel());
        binding.setFont(FontHelper.getCurrentTypeface());
        NewsItem videoNews = (NewsItem) item;
        binding.setNews(videoNews);
        // indexOf matches by equals, so equal items resolve to the first one's position. An absent
        // item gives -1, which falls into the ordinary branch below.
        List<?> items = getAdapter().getItems();
        int itemIndex = items.indexOf(item);

        // The item at moreVideoIndex acts as a "more videos" entry opening the whole channel
        if (itemIndex == moreVideoIndex) {
            binding.ivMoreCover.setVisibility(View.VISIBLE);
            binding.ivVideoPlay.setVisibility(View.GONE);
            // The listener is replaced on every bind because row views are reused, and both
            // branches set one.
            binding.getRoot().setOnClickListener(view -> {
                Bundle bundle = new Bundle();
                bundle.putSerializable(TRSChannel.class.getName(), trsChannel);
                // The view's context is cast to Activity, so the row must sit under an Activity
                // context for this click to work.
                WrapperActivity.go((Activity) binding.getRoot().getContext(),
                        android.R.color.transparent,
                        false,
                        false,
                        TRSNewsListFragmentV6.class.getCanonicalName(),
                        bundle,
                        -1,
                        false,
                        true);
            });
        } else {
            // Both views are reset here because a recycled row may previously have been the "more"
            // entry.
            binding.ivMoreCover.setVisibility(View.GONE);
            binding.ivVideoPlay.setVisibility(View.VISIBLE);
            binding.getRoot().setOnClickListener(view -> TRSViewClickUtil
                    .onNewsClick(binding.getRoot().getContext(), videoNews));
        }

        // Only the last item gets an extra end margin: with 20 items, index 19 receives 11dp.
        if (itemIndex == items.size() - 1) {
            ViewGroup.MarginLayoutParams lp = (ViewGroup.MarginLayoutParams)
                    binding.getRoot().getLayoutParams();
            lp.setMarginEnd(SizeUtils.dp2px(11));
            binding.getRoot().setLayoutParams(lp);
        }
        binding.tvNewsTime.setText(TimeFormatUtil.getFriendlyTimeSpanByNow(videoNews.getDocRelTime(), null));
        // The duration source depends on the doc type. Type 60 reads the video's duration, and
        // type 80 subtracts the live start from the live end. Any other type leaves tvNewsDur
        // unchanged.
        if (videoNews.getDocType() == 60) {
            binding.tvNewsDur.setText(TimeFormatUtil
                    .getDurationFormat(videoNews.getVideo().getDuration()));
        } else if (videoNews.getDocType() == 80) {
            String st =
                    TimeFormatUtil.date2TimeStamp(videoNews.getLive().getStartTime(),
                            "yyyy-MM-dd HH:mm:ss");
            String et =
                    TimeFormatUtil.date2TimeStamp(videoNews.getLive().getEndTime(),
                            "yyyy-MM-dd HH:mm:ss");
            // Both timestamps come back as strings and are parsed to int before subtracting: st
            // "1000" and et "4600" give 3600, which is then formatted.
            int length = Integer.valueOf(et) - Integer.valueOf(st);
            binding.tvNewsDur.setText(TimeFormatUtil.getDurationFormat(length));
        }
        // Loads the item's first image URL into the thumbnail using the shared options.
        Glide.with(binding.ivVideoThumi).load(videoNews.getSafeImageUrl(0))
                .apply(options)
                .into(binding.ivVideoThumi);
    }
}
