/*
 * Binds a live-stream news row on top of the shared video provider. The base class drives playback
 * using the player view, play button and URL supplied here. setBinding fills the layout, wires the
 * read-count tap to a detail page and picks a status badge from the live start and end times.
 * Visibility changes reported by the base class are forwarded to the layout's show flag.
 */
package com.calbedor.nmip.common.ui.news.list.provider;

import android.app.Activity;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.lifecycle.LifecycleOwner;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.calbedor.library.font.FontHelper;
import com.calbedor.library.skin.SkinHelper;
import com.calbedor.news.R;
import com.calbedor.news.databinding.TrsItemNewsLiveBinding;
import com.calbedor.nmip.common.data.bean.NewsItem;
import com.calbedor.nmip.common.ui.news.NewsDetailActivity;
import com.calbedor.nmip.common.util.TimeUtil;
import com.calbedor.nmip.common.util.video.SampleCoverVideo;

import java.text.ParseException;

public class TRSNewsLiveViewProvider extends TRSNewsBaseVideoProvider<TrsItemNewsLiveBinding> {

  public TRSNewsLiveViewProvider(VideoTagBuilder videoTagBuilder
      , LifecycleOwner lifecycleOwner
      , RecyclerView recyclerView) {
    super(videoTagBuilder, lifecycleOwner, recyclerView);
  }

  @Override
  public SampleCoverVideo getVideoPlayer(TrsItemNewsLiveBinding binding) {
    return binding.gsyVideoPlayer;
  }

  @Override
  public void onVisibleChane(TrsItemNewsLiveBinding binding, NewsItem news, boolean isVisible) {
    binding.setShow(isVisible);
  }

  @Override
  public View getPlayView(TrsItemNewsLiveBinding binding) {
    return binding.ivPlay;
  }

  @Override
  protected void setBinding(TrsItemNewsLiveBinding binding, NewsItem news, int position, Activity ctx) {
    binding.setSkinViewModel(SkinHelper.getSkinViewModel());
    binding.setFont(FontHelper.getCurrentTypeface());
    binding.setCtx(ctx);
    binding.setNews(news);
    // Tapping the read count opens NewsDetailActivity with the document URL under the key_url
    // extra.
    binding.tvReadNumber.setOnClickListener(v -> {
      Intent intent = new Intent(binding.getRoot().getContext(), NewsDetailActivity.class);
      intent.putExtra("key_url",news.getDocUrl());
      binding.getRoot().getContext().startActivity(intent);
    });
    try {
      // When there is no live info or no live duration, the status badge is left untouched.
      if(news.getLive()!=null && news.getLive().getLiveDuration()!=null) {
        Long createTime = TimeUtil.string2Long((news.getLive().getLiveDuration().getStartTimeX()));
        Long endTime = TimeUtil.string2Long((news.getLive().getLiveDuration().getEndTimeX()));
        Long nowTime = System.currentTimeMillis();
        int drawableRes ;
        // The badge comes from comparing against the current time. A start in the future gives
        // preview, and now strictly between start and end gives living. Anything else, including
        // now exactly equal to start, gives replayable. All three branches set show to true.
        if (createTime > nowTime) {
          drawableRes = R.drawable.ic_status_previewing;
          binding.setShow(true);
        } else if (createTime < nowTime && endTime > nowTime) {
          drawableRes = R.drawable.ic_status_living;
          binding.setShow(true);
        } else {
          drawableRes = R.drawable.ic_status_replyable;
          binding.setShow(true);
        }
        Glide.with(binding.ivLiveStatus)
            .load(drawableRes)
            .dontAnimate()
            .into(binding.ivLiveStatus);
      }
    } catch (ParseException e) {
      e.printStackTrace();
    }
  }

  @Override
  protected String getVideoUrl(NewsItem news) {
    if(news.getVideo()!=null && news.getVideo().getUrl()!=null
        && news.getVideo().getUrl().startsWith("//")){
      return "https:" + news.getVideo().getUrl();
    }else {
      return news.getLive().getUrl();
    }
  }

  @Override
  protected TrsItemNewsLiveBinding getBinding(LayoutInflater inflater, ViewGroup parent) {
    return TrsItemNewsLiveBinding.inflate(inflater,parent,false);
  }
}
