/*
 * Binds a three-image news row through NewsBaseItemViewBinder, supplying its layout and passing
 * holder binding straight to the base class.
 */
package com.calbedor.nmip.common.ui.news.list.provider;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import com.calbedor.news.R;
import com.calbedor.news.databinding.TrsItemNewsTripleImageBinding;
import com.calbedor.news.ui.TRSApp;

public class TRSNewsTripleImageViewProvider extends NewsBaseItemViewBinder<TrsItemNewsTripleImageBinding> {

  /**
   * These fields are static, so every instance shares them. Width and height start at -1 and
   * hasCalculate starts at false.
   */
  static int imageWidth = -1;
  static int imageHeight = -1 ;
  /**
   * This value is resolved once, when the class loads, from the application's px_15 dimension, so
   * TRSApp must already be available at that point.
   */
  static int margin = (int)TRSApp.getApp().getResources().getDimension(R.dimen.px_15);
  static boolean hasCalculate = false;

  @Override
  protected TrsItemNewsTripleImageBinding getBinding(LayoutInflater inflater, ViewGroup container) {
    return TrsItemNewsTripleImageBinding.inflate(inflater, container, false);
  }

  @Override
  public void onBindViewHolder(ViewHolder holder, Object data) {
    super.onBindViewHolder(holder, data);
  }
}
