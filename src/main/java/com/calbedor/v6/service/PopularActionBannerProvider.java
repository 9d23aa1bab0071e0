/*
 * Binds a banner row by passing the focus items of a PopularActionBean.BannerList to the inherited
 * banner binding, and collapses the row when there are no focus items.
 */
package com.calbedor.v6.service;

import android.view.View;
import android.view.ViewGroup;

import com.calbedor.v7.home.toutiao_v2.provider.banner_v2.WenDuBannerViewProviderV2;

import org.jetbrains.annotations.NotNull;

public class PopularActionBannerProvider extends WenDuBannerViewProviderV2 {
  @Override
  protected void onBindViewHolder(@NotNull MyViewHolder holder, @NotNull Object item) {
    PopularActionBean.BannerList bannerList = (PopularActionBean.BannerList) item;
    super.onBindViewHolder(holder, bannerList.getFocuses());
    setRootLayoutParams(bannerList == null || bannerList.getFocuses() == null || bannerList.getFocuses().size() == 0, holder.itemView);
  }


  /**
   * True hides the view and sets its height to 0; false shows it and wraps its content, so an
   * empty banner leaves no gap.
   */
  private void setRootLayoutParams(boolean isIncludeGone, View popularActionTabFirstItemView) {
    popularActionTabFirstItemView.setVisibility(isIncludeGone ? View.GONE : View.VISIBLE);
    ViewGroup.LayoutParams layoutParams = popularActionTabFirstItemView.getLayoutParams();
    layoutParams.height = isIncludeGone ? 0 : ViewGroup.LayoutParams.WRAP_CONTENT;
    popularActionTabFirstItemView.setLayoutParams(layoutParams);
  }
}
