package com.calbedor.news;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import com.calbedor.news.databinding.TrsItemNewsTextBindingImpl;
import com.calbedor.news.databinding.TrsItemNewsTextLabelBindingImpl;
import com.calbedor.news.databinding.TrsItemNewsTripleImageBindingImpl;
import com.calbedor.news.databinding.TrsItemNewsVideoBindingImpl;
import com.calbedor.news.databinding.TrsItemNewsWzhBindingImpl;
import com.calbedor.news.databinding.TrsItemNewsWzhContentBindingImpl;
import com.calbedor.news.databinding.TrsItemNewsWzhMediaBindingImpl;
import com.calbedor.news.databinding.TrsItemNewsZhuanTiBindingImpl;
import com.calbedor.news.databinding.TrsItemSearchVideoBindingImpl;
import com.calbedor.news.databinding.TrsItemServiceBianminBindingImpl;
import com.calbedor.news.databinding.TrsItemServiceChildBindingImpl;
import com.calbedor.news.databinding.TrsItemServiceListBindingImpl;
import com.calbedor.news.databinding.TrsItemServiceNewsBindingImpl;
import com.calbedor.news.databinding.TrsItemTeachTopBindingImpl;
import com.calbedor.news.databinding.TrsItemTjzbBindingImpl;
import com.calbedor.news.databinding.TrsItemTjzbItemBindingImpl;
import com.calbedor.news.databinding.TrsItemTopScrollNewsBindingImpl;
import com.calbedor.news.databinding.TrsItemTopScrollNewsWenduBindingImpl;
import com.calbedor.news.databinding.TrsItemTripleImageBindingImpl;
import com.calbedor.news.databinding.TrsListItemLiveItemBindingImpl;
import com.calbedor.news.databinding.TrsNewsItemLayoutInfoBindingImpl;
import com.calbedor.news.databinding.TrsNewsItemMediaSubBindingImpl;
import com.calbedor.news.databinding.TrsSpecialItemNewsBigImageTextBindingImpl;
import com.calbedor.news.databinding.TrsToutiaoDfpdBindingImpl;
import com.calbedor.news.databinding.TrsToutiaoSzztBindingImpl;
import com.calbedor.news.databinding.TrsToutiaoZjhBindingImpl;
import com.calbedor.news.databinding.ViewAlertDialogBindingImpl;
import com.calbedor.news.databinding.WebBottomViewBindingImpl;
import com.calbedor.news.databinding.WebTopViewBindingImpl;
import com.calbedor.news.databinding.WenduBannerV2BindingImpl;
import com.calbedor.news.databinding.WzhShareCardViewBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Maps this module's layout resource ids and root-view tags to their binding classes. Also lists
 * the mappers of the modules it depends on.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Keys are layout resource ids and values are internal ids 1 to 231. The initial capacity
   * matches that count.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(231);

  // Resolves bindings for internal layout ids 201 to 231.
  private final ViewDataBinding internalGetViewDataBinding4(DataBindingComponent component, View view,
      int internalId, Object tag) {
    switch(internalId) {
      case  201: {
        // The tag must equal the string exactly. A known id with any other tag throws instead of
        // returning null, so a wrong view is never silently bound. Calling equals on the literal
        // keeps this null-tolerant.
        if ("layout/trs_item_news_text_0".equals(tag)) {
          return new TrsItemNewsTextBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for trs_item_news_text is invalid. Received: " + tag);
      }
      case  202: {
        if ("layout/trs_item_news_text_label_0".equals(tag)) {
          return new TrsItemNewsTextLabelBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for trs_item_news_text_label is invalid. Received: " + tag);
      }
      case  203: {
        if ("layout/trs_item_news_triple_image_0".equals(tag)) {
          return new TrsItemNewsTripleImageBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for trs_item_news_triple_image is invalid. Received: " + tag);
      }
      case  204: {
        if ("layout/trs_item_news_video_0".equals(tag)) {
          return new TrsItemNewsVideoBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for trs_item_news_video is invalid. Received: " + tag);
      }
      case  205: {
        if ("layout/trs_item_news_wzh_0".equals(tag)) {
          return new TrsItemNewsWzhBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for trs_item_news_wzh is invalid. Received: " + tag);
      }
      case  206: {
        if ("layout/trs_item_news_wzh_content_0".equals(tag)) {
          return new TrsItemNewsWzhContentBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for trs_item_news_wzh_content is invalid. Received: " + tag);
      }
      case  207: {
        if ("layout/trs_item_news_wzh_media_0".equals(tag)) {
          return new TrsItemNewsWzhMediaBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for trs_item_news_wzh_media is invalid. Received: " + tag);
      }
      case  208: {
        if ("layout/trs_item_news_zhuan_ti_0".equals(tag)) {
          return new TrsItemNewsZhuanTiBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for trs_item_news_zhuan_ti is invalid. Received: " + tag);
      }
      case  209: {
        if ("layout/trs_item_search_video_0".equals(tag)) {
          return new TrsItemSearchVideoBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for trs_item_search_video is invalid. Received: " + tag);
      }
      case  210: {
        if ("layout/trs_item_service_bianmin_0".equals(tag)) {
          return new TrsItemServiceBianminBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for trs_item_service_bianmin is invalid. Received: " + tag);
      }
      case  211: {
        if ("layout/trs_item_service_child_0".equals(tag)) {
          return new TrsItemServiceChildBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for trs_item_service_child is invalid. Received: " + tag);
      }
      case  212: {
        if ("layout/trs_item_service_list_0".equals(tag)) {
          return new TrsItemServiceListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for trs_item_service_list is invalid. Received: " + tag);
      }
      case  213: {
        if ("layout/trs_item_service_news_0".equals(tag)) {
          return new TrsItemServiceNewsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for trs_item_service_news is invalid. Received: " + tag);
      }
      case  214: {
        if ("layout/trs_item_teach_top_0".equals(tag)) {
          return new TrsItemTeachTopBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for trs_item_teach_top is invalid. Received: " + tag);
      }
      case  215: {
        if ("layout/trs_item_tjzb_0".equals(tag)) {
          return new TrsItemTjzbBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for trs_item_tjzb is invalid. Received: " + tag);
      }
      case  216: {
        if ("layout/trs_item_tjzb_item_0".equals(tag)) {
          return new TrsItemTjzbItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for trs_item_tjzb_item is invalid. Received: " + tag);
      }
      case  217: {
        if ("layout/trs_item_top_scroll_news_0".equals(tag)) {
          return new TrsItemTopScrollNewsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for trs_item_top_scroll_news is invalid. Received: " + tag);
      }
      case  218: {
        if ("layout/trs_item_top_scroll_news_wendu_0".equals(tag)) {
          return new TrsItemTopScrollNewsWenduBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for trs_item_top_scroll_news_wendu is invalid. Received: " + tag);
      }
      case  219: {
        if ("layout/trs_item_triple_image_0".equals(tag)) {
          return new TrsItemTripleImageBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for trs_item_triple_image is invalid. Received: " + tag);
      }
      case  220: {
        if ("layout/trs_list_item_live_item_0".equals(tag)) {
          return new TrsListItemLiveItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for trs_list_item_live_item is invalid. Received: " + tag);
      }
      case  221: {
        if ("layout/trs_news_item_layout_info_0".equals(tag)) {
          return new TrsNewsItemLayoutInfoBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for trs_news_item_layout_info is invalid. Received: " + tag);
      }
      case  222: {
        if ("layout/trs_news_item_media_sub_0".equals(tag)) {
          return new TrsNewsItemMediaSubBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for trs_news_item_media_sub is invalid. Received: " + tag);
      }
      case  223: {
        if ("layout/trs_special_item_news_big_image_text_0".equals(tag)) {
          return new TrsSpecialItemNewsBigImageTextBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for trs_special_item_news_big_image_text is invalid. Received: " + tag);
      }
      case  224: {
        if ("layout/trs_toutiao_dfpd_0".equals(tag)) {
          return new TrsToutiaoDfpdBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for trs_toutiao_dfpd is invalid. Received: " + tag);
      }
      case  225: {
        if ("layout/trs_toutiao_szzt_0".equals(tag)) {
          return new TrsToutiaoSzztBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for trs_toutiao_szzt is invalid. Received: " + tag);
      }
      case  226: {
        if ("layout/trs_toutiao_zjh_0".equals(tag)) {
          return new TrsToutiaoZjhBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for trs_toutiao_zjh is invalid. Received: " + tag);
      }
      case  227: {
        if ("layout/view_alert_dialog_0".equals(tag)) {
          return new ViewAlertDialogBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for view_alert_dialog is invalid. Received: " + tag);
      }
      case  228: {
        if ("layout/web_bottom_view_0".equals(tag)) {
          return new WebBottomViewBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for web_bottom_view is invalid. Received: " + tag);
      }
      case  229: {
        if ("layout/web_top_view_0".equals(tag)) {
          return new WebTopViewBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for web_top_view is invalid. Received: " + tag);
      }
      case  230: {
        if ("layout/wendu_banner_v2_0".equals(tag)) {
          return new WenduBannerV2BindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for wendu_banner_v2 is invalid. Received: " + tag);
      }
      case  231: {
        if ("layout/wzh_share_card_view_0".equals(tag)) {
          return new WzhShareCardViewBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for wzh_share_card_view is invalid. Received: " + tag);
      }
    }
    // Reached only for ids outside 201 to 231, which no case here handles.
    return null;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // SparseIntArray.get returns 0 for a key it does not hold. Internal ids start at 1, so 0
    // always means "not a layout of this mapper".
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    // Unknown layout ids skip the tag check and fall through to null rather than throwing.
    if(localizedLayoutId > 0) {
      // The root tag picks the exact binding class, so a view without one cannot be bound and is
      // rejected before any lookup.
      final Object tag = view.getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // Bindings are split into groups of 50 internal ids.
      switch((localizedLayoutId - 1) / 50) {
        // Case n covers internal ids 50n+1 to 50n+50. For example, 201 gives (201 - 1) / 50 = 4,
        // 200 gives 199 / 50 = 3, and 231 gives 230 / 50 = 4. The "- 1" keeps each multiple of 50
        // in the lower group, so a case and its helper must keep matching ranges.
        case 0: {
          return internalGetViewDataBinding0(component, view, localizedLayoutId, tag);
        }
        case 1: {
          return internalGetViewDataBinding1(component, view, localizedLayoutId, tag);
        }
        case 2: {
          return internalGetViewDataBinding2(component, view, localizedLayoutId, tag);
        }
        case 3: {
          return internalGetViewDataBinding3(component, view, localizedLayoutId, tag);
        }
        case 4: {
          return internalGetViewDataBinding4(component, view, localizedLayoutId, tag);
        }
      }
    }
    return null;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // A null or empty array returns null before views[0] is read.
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // Only the first view's tag is checked. Every path in this method ends in null, so no layout
      // here is bound from several root views.
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    return null;
  }

  @Override
  public int getLayoutId(String tag) {
    // A null tag gets the same 0 result as an unknown tag, so callers test for 0 only.
    if (tag == null) {
      return 0;
    }
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    // A missing key yields null, which is turned into 0 here rather than being unboxed, since
    // unboxing null would throw.
    return tmpVal == null ? 0 : tmpVal;
  }

  @Override
  public String convertBrIdToString(int localId) {
    // Yields null when localId has no entry; no default is supplied.
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    // The capacity of 3 matches the three mappers added below.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(3);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.chad.library.DataBinderMapperImpl());
    result.add(new com.calbedor.library.DataBinderMapperImpl());
    return result;
  }

  private static class InnerLayoutIdLookup {
    /**
     * Keys are root-tag strings such as "layout/web_top_view_0". Sized for the same 231 layouts as
     * INTERNAL_LAYOUT_ID_LOOKUP.
     */
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(231);
  }
}
