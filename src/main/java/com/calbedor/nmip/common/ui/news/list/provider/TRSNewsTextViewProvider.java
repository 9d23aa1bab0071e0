/*
 * Binds a text-only news row. All the binding comes from NewsBaseItemViewBinder, and this class
 * only supplies the layout.
 */
package com.calbedor.nmip.common.ui.news.list.provider;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import com.calbedor.news.databinding.TrsItemNewsTextBinding;

public class TRSNewsTextViewProvider extends NewsBaseItemViewBinder<TrsItemNewsTextBinding> {
  @Override
  protected TrsItemNewsTextBinding getBinding(LayoutInflater inflater, ViewGroup container) {
    return TrsItemNewsTextBinding.inflate(inflater, container, false);
  }

}
