/*
 * Maps this library's three data-bound layouts to their binding classes. getDataBinder turns a
 * layout resource id into a local code through INTERNAL_LAYOUT_ID_LOOKUP. It then checks the root
 * view's tag against the expected string, and only after that builds the matching binding.
 * getLayoutId does the reverse lookup, from tag to resource id. Binding variable ids are turned
 * back into names through InnerBrLookup, and collectDependencies returns mapper instances of two
 * other libraries.
 */
package com.calbedor.library;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.calbedor.library.databinding.FragmentWebViewBindingImpl;
import com.calbedor.library.databinding.LayoutGloadingListStatusViewBindingImpl;
import com.calbedor.library.databinding.LayoutGloadingStatusViewBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class DataBinderMapperImpl extends DataBinderMapper {

  /**
   * Local codes start at 1 because SparseIntArray.get returns 0 for a missing key, so 0 means the
   * layout is not one of these three.
   */
  private static final int LAYOUT_FRAGMENTWEBVIEW = 1;

  private static final int LAYOUT_LAYOUTGLOADINGLISTSTATUSVIEW = 2;

  private static final int LAYOUT_LAYOUTGLOADINGSTATUSVIEW = 3;

  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(3);

  static {
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_web_view, LAYOUT_FRAGMENTWEBVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_gloading_list_status_view, LAYOUT_LAYOUTGLOADINGLISTSTATUSVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_gloading_status_view, LAYOUT_LAYOUTGLOADINGSTATUSVIEW);
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // A layout id that is not in the table maps to 0 and falls through to the null return.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // The tag must match exactly. A missing tag throws RuntimeException, and any other string
      // throws IllegalArgumentException.
      final Object tag = view.getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      switch(localizedLayoutId) {
        case  LAYOUT_FRAGMENTWEBVIEW: {
          if("layout/fragment_web_view_0".equals(tag)) {
            return new FragmentWebViewBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_web_view is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOUTGLOADINGLISTSTATUSVIEW: {
          if("layout/layout_gloading_list_status_view_0".equals(tag)) {
            return new LayoutGloadingListStatusViewBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_gloading_list_status_view is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOUTGLOADINGSTATUSVIEW: {
          if("layout/layout_gloading_status_view_0".equals(tag)) {
            return new LayoutGloadingStatusViewBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_gloading_status_view is invalid. Received: " + tag);
        }
      }
    }
    return null;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    if(views == null || views.length == 0) {
      return null;
    }
    // Even a known layout returns null here once its tag is present, because none of these layouts
    // is built from several root views.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    return null;
  }

  @Override
  public int getLayoutId(String tag) {
    if (tag == null) {
      return 0;
    }
    // Reverse of the tag check. For example, "layout/fragment_web_view_0" gives
    // R.layout.fragment_web_view, while null or unknown tags give 0.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  @Override
  public String convertBrIdToString(int localId) {
    // Returns null for any id other than 0 and 1.
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(2);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.chad.library.DataBinderMapperImpl());
    return result;
  }

  private static class InnerBrLookup {
    static final SparseArray<String> sKeys = new SparseArray<String>(2);

    static {
      sKeys.put(0, "_all");
      sKeys.put(1, "skinViewModel");
    }
  }

  /**
   * Keys must stay identical to the tag strings compared in getDataBinder.
   */
  private static class InnerLayoutIdLookup {
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(3);

    static {
      sKeys.put("layout/fragment_web_view_0", R.layout.fragment_web_view);
      sKeys.put("layout/layout_gloading_list_status_view_0", R.layout.layout_gloading_list_status_view);
      sKeys.put("layout/layout_gloading_status_view_0", R.layout.layout_gloading_status_view);
    }
  }
}
