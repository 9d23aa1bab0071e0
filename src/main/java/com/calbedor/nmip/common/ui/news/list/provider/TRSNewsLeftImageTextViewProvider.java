/*
 * Binds a left-image news row through the shared news binder. It then adjusts the title view's
 * height for each item, depending on whether the list title contains the marker character.
 */
package com.calbedor.nmip.common.ui.news.list.provider;

import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import com.blankj.utilcode.util.SizeUtils;
import com.calbedor.news.databinding.TrsItemNewsLeftImageTextBinding;
import com.calbedor.nmip.common.data.bean.NewsItem;

public class TRSNewsLeftImageTextViewProvider extends NewsBaseItemViewBinder<TrsItemNewsLeftImageTextBinding> {

  /**
   * This is captured from the first bound view only and then reused for every row. All inflated
   * title views are therefore expected to start with the same layout height.
   */
  private int titleBaseHeight;
  private boolean titleBaseHeightSet;

  @Override
  protected TrsItemNewsLeftImageTextBinding getBinding(LayoutInflater inflater, ViewGroup container) {
    return TrsItemNewsLeftImageTextBinding.inflate(inflater, container,false);
  }

  @Override
  protected void binding(TrsItemNewsLeftImageTextBinding binding, Object data) {
    super.binding(binding, data);
    NewsItem newsItem = (NewsItem)data;
    // A list title containing "￨" makes the title view 3dp taller than its original layout height.
    ViewGroup.LayoutParams layoutParams = binding.tvNewsTitle.getLayoutParams();
    if(!titleBaseHeightSet){
      titleBaseHeight = layoutParams.height;
      titleBaseHeightSet = true;
    }
    // Starting from the base height on every bind resets rows without the marker, so a recycled
    // view never keeps the extra 3dp. For example, at a density of 2, the extra 3dp is 6px.
    int height = titleBaseHeight;
    if(newsItem!=null&&!TextUtils.isEmpty(newsItem.getListTitleStr())&&newsItem.getListTitleStr().indexOf("￨")>=0){
      height += SizeUtils.dp2px(3.0f);
    }
    // Layout params are only reassigned when the height differs, which avoids a relayout request
    // when the height is already right.
    if(layoutParams.height != height){
      layoutParams.height = height;
      binding.tvNewsTitle.setLayoutParams(layoutParams);
    }


  }
}
