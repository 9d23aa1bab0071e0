package com.calbedor.news;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import com.calbedor.news.databinding.ItemFlexiblePlatesBindingImpl;
import com.calbedor.news.databinding.ItemGovServiceGroupBindingImpl;
import com.calbedor.news.databinding.ItemGovServiceItemBindingImpl;
import com.calbedor.news.databinding.ItemMediaContentBindingImpl;
import com.calbedor.news.databinding.ItemMediaContentBottomBindingImpl;
import com.calbedor.news.databinding.ItemNativeAdminPicBindingImpl;
import com.calbedor.news.databinding.ItemNativeCamPicBindingImpl;
import com.calbedor.news.databinding.ItemNativeCommentBindingImpl;
import com.calbedor.news.databinding.ItemNativeCommentPicBindingImpl;
import com.calbedor.news.databinding.ItemNativeCommentVideoBindingImpl;
import com.calbedor.news.databinding.ItemNewsGalleryTextBindingImpl;
import com.calbedor.news.databinding.ItemNewsPagerCenterBindingImpl;
import com.calbedor.news.databinding.ItemNewsPagerCenterCellBindingImpl;
import com.calbedor.news.databinding.ItemOtherCommentBindingImpl;
import com.calbedor.news.databinding.ItemRecommendChannelBindingImpl;
import com.calbedor.news.databinding.ItemRecommendContentBindingImpl;
import com.calbedor.news.databinding.ItemSearchCommentBindingImpl;
import com.calbedor.news.databinding.ItemSearchHistoryBindingImpl;
import com.calbedor.news.databinding.ItemSearchRecommendContentBindingImpl;
import com.calbedor.news.databinding.ItemSearchTopicBindingImpl;
import com.calbedor.news.databinding.ItemServiceLeftBindingImpl;
import com.calbedor.news.databinding.ItemServiceRightBindingImpl;
import com.calbedor.news.databinding.ItemServiceRightInnerBindingImpl;
import com.calbedor.news.databinding.ItemTagSelectBindingImpl;
import com.calbedor.news.databinding.ItemUiDividerBindingImpl;
import com.calbedor.news.databinding.LayoutActivityTrsWrapperBindingImpl;
import com.calbedor.news.databinding.LayoutCityItemBindingImpl;
import com.calbedor.news.databinding.LayoutFontSizeSetBindingImpl;
import com.calbedor.news.databinding.LayoutSearchBindingImpl;
import com.calbedor.news.databinding.LayoutTagTopBindingImpl;
import com.calbedor.news.databinding.LayoutTeachDetailTopBindingImpl;
import com.calbedor.news.databinding.LayoutTrsBannerItemBindingImpl;
import com.calbedor.news.databinding.LayoutTrsBannerItemWenduBindingImpl;
import com.calbedor.news.databinding.LayoutWebBottomViewBindingImpl;
import com.calbedor.news.databinding.MockNativeWebFragmentTopViewBindingImpl;
import com.calbedor.news.databinding.MusicFloatBarBindingImpl;
import com.calbedor.news.databinding.NewsCommentListFragmentV7BindingImpl;
import com.calbedor.news.databinding.NotFoundTypeProviderBindingImpl;
import com.calbedor.news.databinding.PriviewBackBindingImpl;
import com.calbedor.news.databinding.ProviderConsultationFirstBindingImpl;
import com.calbedor.news.databinding.ProviderConsultationFirstItemBindingImpl;
import com.calbedor.news.databinding.ProviderConsultationSecondBindingImpl;
import com.calbedor.news.databinding.ProviderConsultationThirdBindingImpl;
import com.calbedor.news.databinding.ProviderConsultationThirdItemBindingImpl;
import com.calbedor.news.databinding.ProviderMessageItemBindingImpl;
import com.calbedor.news.databinding.ProviderMessageTimeTagBindingImpl;
import com.calbedor.news.databinding.ProviderMyCommentItemBindingImpl;
import com.calbedor.news.databinding.ProviderNewsNineRectBindingImpl;
import com.calbedor.news.databinding.ProviderPopularImageBindingImpl;
import com.calbedor.news.databinding.ProviderPopularListChannelBindingImpl;

/**
 * Data binding mapper for this module's layouts. Each binding it returns is built from a view
 * whose tag names the exact layout that the id stands for, so a binding class is never paired with
 * a view from a different layout. internalGetViewDataBinding2 resolves the ids 101..150.
 */
public class DataBinderMapperImpl extends DataBinderMapper {

  // Maps layout ids 101..150 to their generated bindings after checking the view's tag;
  // returns null for ids outside this range.
  private final ViewDataBinding internalGetViewDataBinding2(DataBindingComponent bindingComponent,
      View view, int internalId, Object tag) {
    // There is no default branch, so any id not listed leaves the switch and reaches the null
    // return below. Every listed case ends in a return or a throw, so no case falls through into
    // the next even though none uses break.
    switch(internalId) {
        // Case numbers rise with the layout names in alphabetical order, from item_flexible_plates
        // at 101 to provider_popular_list_channel at 150. Each id stands for exactly one layout,
        // one tag string and one binding class, and the three must change together. If a case
        // checked one layout's tag but built another layout's binding, the check would pass and
        // the wrong binding would be built.
        case  101: {
          // The literal is the receiver of equals, so a null tag fails the comparison instead of
          // raising a NullPointerException and ends in the throw below. The match is exact and
          // case-sensitive: "layout/item_flexible_plates_1", or a tag with extra whitespace, is
          // rejected the same way.
          if ("layout/item_flexible_plates_0".equals(tag)) {
            // A new binding object is built on every call. Nothing is cached here, so two calls
            // with the same view give two distinct instances.
            return new ItemFlexiblePlatesBindingImpl(bindingComponent, view);
          }
          // A known id with a wrong tag throws instead of returning null, which keeps a tag
          // mismatch apart from an id this method does not handle. The message adds the received
          // tag by string concatenation, so a null tag appears as "Received: null".
          throw new IllegalArgumentException("The tag for item_flexible_plates is invalid. Received: " + tag);
        }
        case  102: {
          if ("layout/item_gov_service_group_0".equals(tag)) {
            return new ItemGovServiceGroupBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for item_gov_service_group is invalid. Received: " + tag);
        }
        case  103: {
          if ("layout/item_gov_service_item_0".equals(tag)) {
            return new ItemGovServiceItemBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for item_gov_service_item is invalid. Received: " + tag);
        }
        case  104: {
          if ("layout/item_media_content_0".equals(tag)) {
            return new ItemMediaContentBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for item_media_content is invalid. Received: " + tag);
        }
        case  105: {
          if ("layout/item_media_content_bottom_0".equals(tag)) {
            return new ItemMediaContentBottomBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for item_media_content_bottom is invalid. Received: " + tag);
        }
        case  106: {
          if ("layout/item_native_admin_pic_0".equals(tag)) {
            return new ItemNativeAdminPicBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for item_native_admin_pic is invalid. Received: " + tag);
        }
        case  107: {
          if ("layout/item_native_cam_pic_0".equals(tag)) {
            return new ItemNativeCamPicBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for item_native_cam_pic is invalid. Received: " + tag);
        }
        case  108: {
          if ("layout/item_native_comment_0".equals(tag)) {
            return new ItemNativeCommentBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for item_native_comment is invalid. Received: " + tag);
        }
        case  109: {
          if ("layout/item_native_comment_pic_0".equals(tag)) {
            return new ItemNativeCommentPicBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for item_native_comment_pic is invalid. Received: " + tag);
        }
        case  110: {
          if ("layout/item_native_comment_video_0".equals(tag)) {
            return new ItemNativeCommentVideoBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for item_native_comment_video is invalid. Received: " + tag);
        }
        case  111: {
          if ("layout/item_news_gallery_text_0".equals(tag)) {
            return new ItemNewsGalleryTextBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for item_news_gallery_text is invalid. Received: " + tag);
        }
        case  112: {
          // layout_trs_banner_item_wendu sorts directly after layout_trs_banner_item and so takes
          // the next id, 133. The two have separate tags and binding classes, and a view tagged
          // for one is rejected by the other's case.
          if ("layout/item_news_pager_center_0".equals(tag)) {
            return new ItemNewsPagerCenterBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for item_news_pager_center is invalid. Received: " + tag);
        }
        case  113: {
          if ("layout/item_news_pager_center_cell_0".equals(tag)) {
            return new ItemNewsPagerCenterCellBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for item_news_pager_center_cell is invalid. Received: " + tag);
        }
        case  114: {
          if ("layout/item_other_comment_0".equals(tag)) {
            return new ItemOtherCommentBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for item_other_comment is invalid. Received: " + tag);
        }
        case  115: {
          if ("layout/item_recommend_channel_0".equals(tag)) {
            return new ItemRecommendChannelBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for item_recommend_channel is invalid. Received: " + tag);
        }
        case  116: {
          if ("layout/item_recommend_content_0".equals(tag)) {
            return new ItemRecommendContentBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for item_recommend_content is invalid. Received: " + tag);
        }
        case  117: {
          if ("layout/item_search_comment_0".equals(tag)) {
            return new ItemSearchCommentBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for item_search_comment is invalid. Received: " + tag);
        }
        case  118: {
          if ("layout/item_search_history_0".equals(tag)) {
            return new ItemSearchHistoryBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for item_search_history is invalid. Received: " + tag);
        }
        case  119: {
          if ("layout/item_search_recommend_content_0".equals(tag)) {
            return new ItemSearchRecommendContentBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for item_search_recommend_content is invalid. Received: " + tag);
        }
        case  120: {
          if ("layout/item_search_topic_0".equals(tag)) {
            return new ItemSearchTopicBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for item_search_topic is invalid. Received: " + tag);
        }
        case  121: {
          if ("layout/item_service_left_0".equals(tag)) {
            return new ItemServiceLeftBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for item_service_left is invalid. Received: " + tag);
        }
        case  122: {
          if ("layout/item_service_right_0".equals(tag)) {
            return new ItemServiceRightBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for item_service_right is invalid. Received: " + tag);
        }
        case  123: {
          if ("layout/item_service_right_inner_0".equals(tag)) {
            return new ItemServiceRightInnerBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for item_service_right_inner is invalid. Received: " + tag);
        }
        case  124: {
          if ("layout/item_tag_select_0".equals(tag)) {
            return new ItemTagSelectBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for item_tag_select is invalid. Received: " + tag);
        }
        case  125: {
          if ("layout/item_ui_divider_0".equals(tag)) {
            return new ItemUiDividerBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for item_ui_divider is invalid. Received: " + tag);
        }
        case  126: {
          if ("layout/layout_activity_trs_wrapper_0".equals(tag)) {
            return new LayoutActivityTrsWrapperBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for layout_activity_trs_wrapper is invalid. Received: " + tag);
        }
        case  127: {
          if ("layout/layout_city_item_0".equals(tag)) {
            return new LayoutCityItemBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for layout_city_item is invalid. Received: " + tag);
        }
        case  128: {
          if ("layout/layout_font_size_set_0".equals(tag)) {
            return new LayoutFontSizeSetBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for layout_font_size_set is invalid. Received: " + tag);
        }
        case  129: {
          // Worked example: internalId 129 with tag "layout/layout_search_0" returns a new
          // LayoutSearchBindingImpl. internalId 129 with tag "layout/layout_tag_top_0" throws "The
          // tag for layout_search is invalid. Received: layout/layout_tag_top_0", even though that
          // tag is accepted under id 130.
          if ("layout/layout_search_0".equals(tag)) {
            return new LayoutSearchBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for layout_search is invalid. Received: " + tag);
        }
        case  130: {
          if ("layout/layout_tag_top_0".equals(tag)) {
            return new LayoutTagTopBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for layout_tag_top is invalid. Received: " + tag);
        }
        case  131: {
          if ("layout/layout_teach_detail_top_0".equals(tag)) {
            return new LayoutTeachDetailTopBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for layout_teach_detail_top is invalid. Received: " + tag);
        }
        case  132: {
          if ("layout/layout_trs_banner_item_0".equals(tag)) {
            return new LayoutTrsBannerItemBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for layout_trs_banner_item is invalid. Received: " + tag);
        }
        case  133: {
          if ("layout/layout_trs_banner_item_wendu_0".equals(tag)) {
            return new LayoutTrsBannerItemWenduBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for layout_trs_banner_item_wendu is invalid. Received: " + tag);
        }
        case  134: {
          if ("layout/layout_web_bottom_view_0".equals(tag)) {
            return new LayoutWebBottomViewBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for layout_web_bottom_view is invalid. Received: " + tag);
        }
        case  135: {
          if ("layout/mock_native_web_fragment_top_view_0".equals(tag)) {
            return new MockNativeWebFragmentTopViewBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for mock_native_web_fragment_top_view is invalid. Received: " + tag);
        }
        case  136: {
          if ("layout/music_float_bar_0".equals(tag)) {
            return new MusicFloatBarBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for music_float_bar is invalid. Received: " + tag);
        }
        case  137: {
          // The _v7 belongs to the layout name, and the trailing _0 is a separate part of the tag,
          // so the full tag must end in "v7_0" to pass.
          if ("layout/news_comment_list_fragment_v7_0".equals(tag)) {
            return new NewsCommentListFragmentV7BindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for news_comment_list_fragment_v7 is invalid. Received: " + tag);
        }
        case  138: {
          if ("layout/not_found_type_provider_0".equals(tag)) {
            return new NotFoundTypeProviderBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for not_found_type_provider is invalid. Received: " + tag);
        }
        case  139: {
          if ("layout/priview_back_0".equals(tag)) {
            return new PriviewBackBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for priview_back is invalid. Received: " + tag);
        }
        case  140: {
          if ("layout/provider_consultation_first_0".equals(tag)) {
            return new ProviderConsultationFirstBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for provider_consultation_first is invalid. Received: " + tag);
        }
        case  141: {
          if ("layout/provider_consultation_first_item_0".equals(tag)) {
            return new ProviderConsultationFirstItemBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for provider_consultation_first_item is invalid. Received: " + tag);
        }
        case  142: {
          if ("layout/provider_consultation_second_0".equals(tag)) {
            return new ProviderConsultationSecondBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for provider_consultation_second is invalid. Received: " + tag);
        }
        case  143: {
          if ("layout/provider_consultation_third_0".equals(tag)) {
            return new ProviderConsultationThirdBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for provider_consultation_third is invalid. Received: " + tag);
        }
        case  144: {
          if ("layout/provider_consultation_third_item_0".equals(tag)) {
            return new ProviderConsultationThirdItemBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for provider_consultation_third_item is invalid. Received: " + tag);
        }
        case  145: {
          if ("layout/provider_message_item_0".equals(tag)) {
            return new ProviderMessageItemBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for provider_message_item is invalid. Received: " + tag);
        }
        case  146: {
          if ("layout/provider_message_time_tag_0".equals(tag)) {
            return new ProviderMessageTimeTagBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for provider_message_time_tag is invalid. Received: " + tag);
        }
        case  147: {
          if ("layout/provider_my_comment_item_0".equals(tag)) {
            return new ProviderMyCommentItemBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for provider_my_comment_item is invalid. Received: " + tag);
        }
        case  148: {
          if ("layout/provider_news_nine_rect_0".equals(tag)) {
            return new ProviderNewsNineRectBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for provider_news_nine_rect is invalid. Received: " + tag);
        }
        case  149: {
          if ("layout/provider_popular_image_0".equals(tag)) {
            return new ProviderPopularImageBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for provider_popular_image is invalid. Received: " + tag);
        }
        // 150 is the highest id handled here. An id of 151 skips every case and yields null, as
        // does 100 at the low end.
        case  150: {
          if ("layout/provider_popular_list_channel_0".equals(tag)) {
            return new ProviderPopularListChannelBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for provider_popular_list_channel is invalid. Received: " + tag);
        }
    }
    // Reached only when no case matched. Null here means the id is not in this method's range.
    // When a case does match, the result is never null, because every case either builds a new
    // binding or throws. Callers must check for null before using the result.
    return null;
  }

}
