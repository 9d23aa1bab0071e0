/*
 * Binds a live-preview news card. It sets the item, skin view model, current typeface and context
 * on the layout, and always marks the card as shown.
 */
package com.calbedor.nmip.common.ui.news.list.provider;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import com.calbedor.library.font.FontHelper;
import com.calbedor.library.itemviewbinder.BaseItemViewBinder;
import com.calbedor.library.skin.SkinHelper;
import com.calbedor.news.databinding.TrsItemNewsLivePreviewBinding;
import com.calbedor.nmip.common.data.bean.NewsItem;

public class TRSNewsLivePreviewProvider extends BaseItemViewBinder<TrsItemNewsLivePreviewBinding> {

  private ViewHolder holder;

  @Override
  protected TrsItemNewsLivePreviewBinding getBinding(LayoutInflater inflater, ViewGroup parent) {
    return TrsItemNewsLivePreviewBinding.inflate(inflater,parent,false);
  }

  @Override
  public void onBindViewHolder(ViewHolder holder, Object data) {
    // The holder is stored before delegating, so the field points at the most recently bound row
    // by the time binding runs.
    this.holder = holder;
    super.onBindViewHolder(holder, data);
  }
  @Override
  protected void binding(TrsItemNewsLivePreviewBinding binding, Object data) {
    NewsItem newsItem = (NewsItem) data;
    binding.setNews(newsItem);
    binding.setShow(true);
    binding.setSkinViewModel(SkinHelper.getSkinViewModel());
    binding.setFont(FontHelper.getCurrentTypeface());
    binding.setCtx(binding.getRoot().getContext());
  }

}
