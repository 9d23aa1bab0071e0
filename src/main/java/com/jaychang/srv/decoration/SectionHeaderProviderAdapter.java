/*
 * Base for section header providers that makes headers non-sticky with a zero top margin by
 * default, leaving the header view and section grouping to subclasses.
 */
package com.jaychang.srv.decoration;

import android.view.View;

abstract public class SectionHeaderProviderAdapter<ITEM> implements SectionHeaderProvider<ITEM> {

  @Override public boolean isSticky() {
    return false;
  }

  @Override public abstract View getSectionHeaderView(ITEM item, int position);

  @Override public abstract boolean isSameSection(ITEM item1, ITEM item2);

  @Override public int getSectionHeaderMarginTop(ITEM item, int position) {
    return 0;
  }

}
