/*
 * Binds a right-image news row entirely through NewsBaseItemViewBinder, supplying only its layout
 * and a fixed image ratio.
 */
package com.calbedor.nmip.common.ui.news.list.provider;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import com.calbedor.news.databinding.TrsItemNewsRightImageTextBinding;

public class TRSNewsRightImageTextViewProvider extends NewsBaseItemViewBinder<TrsItemNewsRightImageTextBinding> {
  @Override
  protected TrsItemNewsRightImageTextBinding getBinding(LayoutInflater inflater, ViewGroup container) {
    return TrsItemNewsRightImageTextBinding.inflate(inflater, container, false);
  }
  /**
   * Returns 1 whatever type the base binder asks about.
   */
  @Override
  public float getImageAspectRadio(int type) {
    return 1f;
  }
}
