/*
 * Binds one cell of a horizontal hot-video strip. It fills a data-binding layout from a NewsItem,
 * sets the relative-time and duration text, loads a cover with Glide and wires the click. The
 * cell's position in the adapter's list decides its role. The item at moreVideoIndex becomes a
 * "more" tile that opens the channel's full news list. Every other item opens either the general
 * news click handler or a swipeable video detail screen built over the whole adapter list.
 */
package com.calbedor.nmip.common.ui.news.list.provider;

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
import com.calbedor.nmip.common.ui.news.douyin.NewsListDouYinDataSource;
import com.calbedor.nmip.common.ui.news.list.provider.transformation.VideoCoverTransformation;
import com.calbedor.v6.news.ui.impl.TRSNewsListFragmentV6;
import com.calbedor.v6.news.ui.impl.douyin.detail.DouYinDetailActivity;

import java.util.List;

public class TRSNewsHotVideoItemProvider extends BaseItemViewBinder<TrsItemNewsHotVideoItemBinding> {

  /**
   * This is static, so every instance shares it. With the default of 15, the sixteenth item in the
   * list is drawn as the "more" tile instead of a normal video.
   */
  public static int moreVideoIndex = 15;
  private boolean blurCover;
  private TRSChannel trsChannel;
  /**
   * This options object is static, so every cell reuses it. It adds VideoCoverTransformation on
   * top of the placeholder, while normalOptions keeps only the placeholder.
   */
  private static RequestOptions options = new RequestOptions().placeholder(R.drawable.ic_default_img).transform(new VideoCoverTransformation());
  private static RequestOptions normalOptions = new RequestOptions().placeholder(R.drawable.ic_default_img);

  /**
   * This constructor uses the transformed cover by default.
   */
  public TRSNewsHotVideoItemProvider(TRSChannel trsChannel) {
    this.trsChannel = trsChannel;
    this.blurCover = true;
  }

  public TRSNewsHotVideoItemProvider(TRSChannel trsChannel, boolean blurCover) {
    this.trsChannel = trsChannel;
    this.blurCover = blurCover;
  }

  @Override
  protected TrsItemNewsHotVideoItemBinding getBinding(LayoutInflater inflater, ViewGroup parent) {
    return TrsItemNewsHotVideoItemBinding.inflate(inflater, parent, false);
  }

  @Override
  protected void binding(TrsItemNewsHotVideoItemBinding binding, Object data) {
    binding.setSkinViewModel(SkinHelper.getSkinViewModel());
    binding.setFont(FontHelper.getCurrentTypeface());
    NewsItem newsItem = (NewsItem) data;
    binding.setNews(newsItem);
    List items = getAdapter().getItems();
    // indexOf compares with equals, so when the list holds duplicate items, each of them gets the
    // index of the first match.
    int index = items.indexOf(data);
    if (index == moreVideoIndex) {
      // Both branches set both visibilities and the click listener, because a recycled view may
      // still carry the other branch's state.
      binding.ivMoreCover.setVisibility(View.VISIBLE);
      binding.ivVideoPlay.setVisibility(View.GONE);
      binding.getRoot().setOnClickListener(v -> {
        Bundle bundle = new Bundle();
        bundle.putSerializable(TRSChannel.class.getName(), trsChannel);
        // The host context is cast to Activity, so this tile has to be shown inside an Activity.
        // The channel travels in the bundle under the TRSChannel class name.
        WrapperActivity.go((Activity) binding.getRoot().getContext()
            , android.R.color.transparent
            , false, false
            , TRSNewsListFragmentV6.class.getCanonicalName()
            , bundle
            , -1
            , false
            , true);
      });
    } else {
      binding.ivMoreCover.setVisibility(View.GONE);
      binding.ivVideoPlay.setVisibility(View.VISIBLE);
      binding.getRoot().setOnClickListener(v -> {
        if (!newsItem.isVideo()) {
          TRSViewClickUtil.onNewsClick(binding.getRoot().getContext(), newsItem);
        } else {
          // The data source gets the tapped item plus the adapter's full list, so the detail
          // screen can page through the neighbouring items.
          NewsListDouYinDataSource source = new NewsListDouYinDataSource(newsItem, getAdapter().getItems());
          DouYinDetailActivity.open(binding.getRoot().getContext(), source);
        }
      });
    }
    // Only the final item gets an 11dp end margin, which leaves space after the strip's last card.
    if (index == items.size() - 1) {
      ViewGroup.MarginLayoutParams layoutParams = (ViewGroup.MarginLayoutParams) binding.getRoot().getLayoutParams();
      layoutParams.setMarginEnd(SizeUtils.dp2px(11));
      binding.getRoot().setLayoutParams(layoutParams);
    }

    binding.tvNewsTime.setText(TimeFormatUtil.getFriendlyTimeSpanByNow(newsItem.getDocRelTime(), null));
    if (newsItem.getDocType() == 60) {
      // For docType 60 the duration comes straight from the video object. For docType 80 it is
      // derived from the live start and end times.
      String videoDur = TimeFormatUtil.getDurationFormat(newsItem.getVideo().getDuration());
      binding.tvNewsDur.setText(videoDur);
    } else if (newsItem.getDocType() == 80) {
      String startTime = TimeFormatUtil.date2TimeStamp(newsItem.getLive().getStartTime(), "yyyy-MM-dd HH:mm:ss");
      String endTime = TimeFormatUtil.date2TimeStamp(newsItem.getLive().getEndTime(), "yyyy-MM-dd HH:mm:ss");
      // Both times are parsed with the yyyy-MM-dd HH:mm:ss pattern into timestamp strings,
      // converted to Integer and subtracted, and getDurationFormat formats the difference. Any
      // other docType leaves tvNewsDur as it was.
      String liveDuration = TimeFormatUtil.getDurationFormat(Integer.valueOf(endTime) - Integer.valueOf(startTime));
      binding.tvNewsDur.setText(liveDuration);
    }

    // blurCover picks between the two shared option sets. The image from getSafeImageUrl(0)
    // becomes the cover.
    Glide.with(binding.ivVideoThumi)
        .load(newsItem.getSafeImageUrl(0))
        .apply(blurCover ? options : normalOptions)
        .into(binding.ivVideoThumi);

  }
}
