/*
 * Binds one cell of the hot-activity grid, an image with a caption taken from a NewsItem. An item
 * titled "更多" is a special entry: it shows a bundled icon and opens a wrapper page hosting
 * MoreServerFragment for the item's channel. Every other entry loads its first image and opens its
 * document URL through NewsDetailActivity.openLikeNative.
 */
package com.calbedor.nmip.common.ui.news.list.provider;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.bumptech.glide.Glide;
import com.calbedor.library.font.FontHelper;
import com.calbedor.library.itemviewbinder.BaseItemViewBinder;
import com.calbedor.library.skin.SkinHelper;
import com.calbedor.news.R;
import com.calbedor.news.databinding.TrsItemNewsHotRmhdItemBinding;
import com.calbedor.nmip.common.data.bean.NewsItem;
import com.calbedor.nmip.common.data.bean.TRSChannel;
import com.calbedor.nmip.common.ui.base.TRSWrapperActivity;
import com.calbedor.nmip.common.ui.news.NewsDetailActivity;
import com.calbedor.v7.home.fragment.MoreServerFragment;

public class TRSNewsRMHDItemProvider extends BaseItemViewBinder<TrsItemNewsHotRmhdItemBinding> {



  @Override
  protected TrsItemNewsHotRmhdItemBinding getBinding(LayoutInflater inflater, ViewGroup parent) {
    return TrsItemNewsHotRmhdItemBinding.inflate(inflater,parent,false);
  }

  @Override
  protected void binding(TrsItemNewsHotRmhdItemBinding binding, Object data) {
    binding.setSkinViewModel(SkinHelper.getSkinViewModel());
    binding.setFont(FontHelper.getCurrentTypeface());
    NewsItem news = (NewsItem) data;
    Context context = binding.getRoot().getContext();
    // The placeholder and the error image share the default drawable, so a failed load still fills
    // the cell.
    Glide.with(context)
        .load(news.getDocTitle().equals("更多")?R.drawable.ic_toutiao_fw_more:news.getSafeImageUrl(0))
        .placeholder(R.drawable.ic_default_img)
        .error(R.drawable.ic_default_img)
        .into(binding.itemImg);
    binding.itemImgDesc.setText(news.getDocTitle());
    // Only the image responds to taps, because no listener is set on the caption here.
    binding.itemImg.setOnClickListener(new View.OnClickListener() {
      @Override
      public void onClick(View v) {
        if(news.getDocTitle().equals("更多")){
          Bundle bundle = new Bundle();
          // The channel travels in the bundle under the TRSChannel class name, and the wrapper
          // page is titled "热门活动".
          bundle.putSerializable(TRSChannel.class.getName(), news.getChannel());
          TRSWrapperActivity.open(context,"热门活动", MoreServerFragment.class,bundle);
        }else{
          NewsDetailActivity.openLikeNative(context, news.getDocUrl(), "");
        }

      }
    });
  }
}
