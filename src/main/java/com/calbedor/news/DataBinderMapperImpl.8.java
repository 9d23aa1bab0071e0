package com.calbedor.news;

import android.util.SparseArray;

import androidx.databinding.DataBinderMapper;

public class DataBinderMapperImpl extends DataBinderMapper {
  /*
   * Maps integer binding keys to their property names.
   */
  private static class InnerBrLookup {
    /**
     * Initial capacity 33 equals the number of entries put below (keys 0 to 32), so the array
     * never has to grow.
     */
    static final SparseArray<String> sKeys = new SparseArray<String>(33);

    static {
      // Key 0 is data binding's catch-all id, meaning every property changed, not a field named
      // _all.
      sKeys.put(0, "_all");
      // The remaining keys are contiguous and follow the names' alphabetical order.
      sKeys.put(1, "ability");
      sKeys.put(2, "activity");
      sKeys.put(3, "bean");
      sKeys.put(4, "been");
      sKeys.put(5, "ctx");
      sKeys.put(6, "dialog");
      sKeys.put(7, "font");
      sKeys.put(8, "fragment");
      sKeys.put(9, "group");
      sKeys.put(10, "handlers");
      sKeys.put(11, "hideTop");
      sKeys.put(12, "imgUrl");
      sKeys.put(13, "indentInfo");
      sKeys.put(14, "isSubscribe");
      sKeys.put(15, "item");
      sKeys.put(16, "label");
      sKeys.put(17, "list");
      sKeys.put(18, "news");
      sKeys.put(19, "payClickListener");
      sKeys.put(20, "player");
      sKeys.put(21, "select");
      sKeys.put(22, "show");
      sKeys.put(23, "showNormal");
      sKeys.put(24, "showPreview");
      sKeys.put(25, "showPreviewFinish");
      sKeys.put(26, "skinViewModel");
      sKeys.put(27, "style");
      sKeys.put(28, "subscribeEnable");
      sKeys.put(29, "subscribed");
      sKeys.put(30, "time");
      sKeys.put(31, "url");
      sKeys.put(32, "viewModel");
    }
  }
}
