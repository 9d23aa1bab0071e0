package com.calbedor.news;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import com.calbedor.news.databinding.FragmentMessageContentBindingImpl;
import com.calbedor.news.databinding.FragmentNativeLiveBindingImpl;
import com.calbedor.news.databinding.FragmentNewsCommentListV6BindingImpl;
import com.calbedor.news.databinding.FragmentNewsListBindingImpl;
import com.calbedor.news.databinding.FragmentNewsListToutiaoBindingImpl;
import com.calbedor.news.databinding.FragmentNewsListToutiaoWenduBindingImpl;
import com.calbedor.news.databinding.FragmentNewsListV6BindingImpl;
import com.calbedor.news.databinding.FragmentRadioTitleBindingImpl;
import com.calbedor.news.databinding.FragmentReadHistoryBindingImpl;
import com.calbedor.news.databinding.FragmentRecommendChannelDetailBindingImpl;
import com.calbedor.news.databinding.FragmentServiceChildBindingImpl;
import com.calbedor.news.databinding.FragmentServiceConsultationBindingImpl;
import com.calbedor.news.databinding.FragmentServiceLobbyListBindingImpl;
import com.calbedor.news.databinding.FragmentServiceMainBindingImpl;
import com.calbedor.news.databinding.FragmentServicePopularActionBindingImpl;
import com.calbedor.news.databinding.FragmentServicePopularActionListBindingImpl;
import com.calbedor.news.databinding.FragmentServicePopularActionTabBindingImpl;
import com.calbedor.news.databinding.FragmentTagNewsListBindingImpl;
import com.calbedor.news.databinding.FragmentTagSelectAllBindingImpl;
import com.calbedor.news.databinding.FragmentTagSelectAllSBindingImpl;
import com.calbedor.news.databinding.FragmentTagSelectHeaderBindingImpl;
import com.calbedor.news.databinding.FragmentTeachDetailBindingImpl;
import com.calbedor.news.databinding.FragmentTopBarBindingImpl;
import com.calbedor.news.databinding.FragmentTrsGovServiceBindingImpl;
import com.calbedor.news.databinding.FragmentTrsLiveListBindingImpl;
import com.calbedor.news.databinding.FragmentTrsMediaSubListBindingImpl;
import com.calbedor.news.databinding.FragmentTrsMediaSubNewsListBindingImpl;
import com.calbedor.news.databinding.FragmentTrsWebBindingImpl;
import com.calbedor.news.databinding.FragmentVideossListBindingImpl;
import com.calbedor.news.databinding.FragmentViewCalendarBindingImpl;
import com.calbedor.news.databinding.FragmentWzhConcernBindingImpl;
import com.calbedor.news.databinding.FragmentWzhDetailContentBindingImpl;
import com.calbedor.news.databinding.FragmentWzhMainBindingImpl;
import com.calbedor.news.databinding.FragmentWzhMineConcernBindingImpl;
import com.calbedor.news.databinding.FragmentWzhRecommentBindingImpl;
import com.calbedor.news.databinding.FragmentWzhSearchBindingImpl;
import com.calbedor.news.databinding.ItemAreaTeachBindingImpl;
import com.calbedor.news.databinding.ItemAreaTeachSelectBindingImpl;
import com.calbedor.news.databinding.ItemAreaTeachStatusBindingImpl;
import com.calbedor.news.databinding.ItemChatBindingImpl;
import com.calbedor.news.databinding.ItemChnnelGalleryBindingImpl;
import com.calbedor.news.databinding.ItemCommentBindingImpl;
import com.calbedor.news.databinding.ItemCommentLikeUserBindingImpl;
import com.calbedor.news.databinding.ItemCommentReplyBindingImpl;
import com.calbedor.news.databinding.ItemCommentTopicBindingImpl;
import com.calbedor.news.databinding.ItemCommentTopicsBindingImpl;
import com.calbedor.news.databinding.ItemConcernLeftBindingImpl;
import com.calbedor.news.databinding.ItemConcernRightBindingImpl;
import com.calbedor.news.databinding.ItemDialogPermissionsAimBindingImpl;
import com.calbedor.news.databinding.ItemFlexibleLabelBindingImpl;

/**
 * Picks the binding class for a view from two keys: the layout number and the tag on the view. A
 * binding is returned only when both agree. For example, number 54 with tag
 * "layout/fragment_news_list_0" gives a FragmentNewsListBindingImpl.
 */
public class DataBinderMapperImpl extends DataBinderMapper {

  /**
   * The number picks the case and the tag must then match that case's string exactly. The
   * component and view go to the binding constructor unchanged and are not checked here. The
   * method keeps no state, so the same inputs always give the same result.
   */
  private final ViewDataBinding internalGetViewDataBinding1(DataBindingComponent component, View view,
      int localizedLayoutId, Object tag) {
    // Each number is tied to one tag string and one binding class. When editing a case, change all
    // three together. Moving a tag or class to another number makes lookups of the old number
    // throw or build the wrong binding. Every case ends in return or throw, so no case falls into
    // the next one.
    switch(localizedLayoutId) {
      // The tags for 61 to 67 all start with "layout/fragment_service_". Each case still needs its
      // full string to match.
      case  51: {
        // The literal is the receiver of equals, so a null tag gives false and reaches the throw
        // below rather than a NullPointerException. The match must be exact and includes the
        // "layout/" prefix and the "_0" suffix, so a tag that only starts with the expected text
        // is rejected.
        if ("layout/fragment_message_content_0".equals(tag)) {
          return new FragmentMessageContentBindingImpl(component, view);
        }
        // The tag belongs to some other layout, or is missing. This is a hard failure, not a null,
        // so the caller cannot mistake it for an unknown number. The message names the expected
        // layout and shows the raw tag. A null tag prints as "Received: null". Number 54 with tag
        // "layout/fragment_news_list_v6_0" throws "The tag for fragment_news_list is invalid.
        // Received: layout/fragment_news_list_v6_0".
        throw new IllegalArgumentException("The tag for fragment_message_content is invalid. Received: " + tag);
      }
      // The tag for 69 is a prefix of the tag for 70. Only exact equality keeps the two layouts
      // apart.
      case  52: {
        if ("layout/fragment_native_live_0".equals(tag)) {
          return new FragmentNativeLiveBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_native_live is invalid. Received: " + tag);
      }
      case  53: {
        if ("layout/fragment_news_comment_list_v6_0".equals(tag)) {
          return new FragmentNewsCommentListV6BindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_news_comment_list_v6 is invalid. Received: " + tag);
      }
      case  54: {
        if ("layout/fragment_news_list_0".equals(tag)) {
          return new FragmentNewsListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_news_list is invalid. Received: " + tag);
      }
      case  55: {
        if ("layout/fragment_news_list_toutiao_0".equals(tag)) {
          return new FragmentNewsListToutiaoBindingImpl(component, view);
        }
        // The tags for 92 to 96 share the "layout/item_comment" start, and 93 to 96 extend the tag
        // for 92. Each number accepts only its own full string.
        throw new IllegalArgumentException("The tag for fragment_news_list_toutiao is invalid. Received: " + tag);
      }
      case  56: {
        if ("layout/fragment_news_list_toutiao_wendu_0".equals(tag)) {
          // The tag for 95 differs from this one by a single letter. A view tagged for one of them
          // is rejected under the other's number.
          return new FragmentNewsListToutiaoWenduBindingImpl(component, view);
        }
        // The tag for 97 differs from this one only in its last word, so each is rejected under
        // the other's number.
        throw new IllegalArgumentException("The tag for fragment_news_list_toutiao_wendu is invalid. Received: " + tag);
      }
      case  57: {
        if ("layout/fragment_news_list_v6_0".equals(tag)) {
          return new FragmentNewsListV6BindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_news_list_v6 is invalid. Received: " + tag);
      }
      case  58: {
        if ("layout/fragment_radio_title_0".equals(tag)) {
          return new FragmentRadioTitleBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_radio_title is invalid. Received: " + tag);
      }
      case  59: {
        if ("layout/fragment_read_history_0".equals(tag)) {
          return new FragmentReadHistoryBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_read_history is invalid. Received: " + tag);
      }
      case  60: {
        if ("layout/fragment_recommend_channel_detail_0".equals(tag)) {
          return new FragmentRecommendChannelDetailBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_recommend_channel_detail is invalid. Received: " + tag);
      }
      case  61: {
        if ("layout/fragment_service_child_0".equals(tag)) {
          return new FragmentServiceChildBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_service_child is invalid. Received: " + tag);
      }
      case  62: {
        if ("layout/fragment_service_consultation_0".equals(tag)) {
          return new FragmentServiceConsultationBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_service_consultation is invalid. Received: " + tag);
      }
      case  63: {
        if ("layout/fragment_service_lobby_list_0".equals(tag)) {
          return new FragmentServiceLobbyListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_service_lobby_list is invalid. Received: " + tag);
      }
      case  64: {
        if ("layout/fragment_service_main_0".equals(tag)) {
          return new FragmentServiceMainBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_service_main is invalid. Received: " + tag);
      }
      case  65: {
        if ("layout/fragment_service_popular_action_0".equals(tag)) {
          return new FragmentServicePopularActionBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_service_popular_action is invalid. Received: " + tag);
      }
      case  66: {
        if ("layout/fragment_service_popular_action_list_0".equals(tag)) {
          return new FragmentServicePopularActionListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_service_popular_action_list is invalid. Received: " + tag);
      }
      case  67: {
        if ("layout/fragment_service_popular_action_tab_0".equals(tag)) {
          return new FragmentServicePopularActionTabBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_service_popular_action_tab is invalid. Received: " + tag);
      }
      case  68: {
        if ("layout/fragment_tag_news_list_0".equals(tag)) {
          return new FragmentTagNewsListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_tag_news_list is invalid. Received: " + tag);
      }
      case  69: {
        if ("layout/fragment_tag_select_all_0".equals(tag)) {
          return new FragmentTagSelectAllBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_tag_select_all is invalid. Received: " + tag);
      }
      case  70: {
        if ("layout/fragment_tag_select_all_s_0".equals(tag)) {
          return new FragmentTagSelectAllSBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_tag_select_all_s is invalid. Received: " + tag);
      }
      case  71: {
        if ("layout/fragment_tag_select_header_0".equals(tag)) {
          return new FragmentTagSelectHeaderBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_tag_select_header is invalid. Received: " + tag);
      }
      case  72: {
        if ("layout/fragment_teach_detail_0".equals(tag)) {
          return new FragmentTeachDetailBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_teach_detail is invalid. Received: " + tag);
      }
      case  73: {
        if ("layout/fragment_top_bar_0".equals(tag)) {
          return new FragmentTopBarBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_top_bar is invalid. Received: " + tag);
      }
      case  74: {
        if ("layout/fragment_trs_gov_service_0".equals(tag)) {
          return new FragmentTrsGovServiceBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_trs_gov_service is invalid. Received: " + tag);
      }
      case  75: {
        if ("layout/fragment_trs_live_list_0".equals(tag)) {
          return new FragmentTrsLiveListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_trs_live_list is invalid. Received: " + tag);
      }
      case  76: {
        if ("layout/fragment_trs_media_sub_list_0".equals(tag)) {
          return new FragmentTrsMediaSubListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_trs_media_sub_list is invalid. Received: " + tag);
      }
      case  77: {
        if ("layout/fragment_trs_media_sub_news_list_0".equals(tag)) {
          return new FragmentTrsMediaSubNewsListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_trs_media_sub_news_list is invalid. Received: " + tag);
      }
      case  78: {
        if ("layout/fragment_trs_web_0".equals(tag)) {
          return new FragmentTrsWebBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_trs_web is invalid. Received: " + tag);
      }
      case  79: {
        if ("layout/fragment_videoss_list_0".equals(tag)) {
          return new FragmentVideossListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_videoss_list is invalid. Received: " + tag);
      }
      case  80: {
        if ("layout/fragment_view_calendar_0".equals(tag)) {
          return new FragmentViewCalendarBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_view_calendar is invalid. Received: " + tag);
      }
      case  81: {
        if ("layout/fragment_wzh_concern_0".equals(tag)) {
          return new FragmentWzhConcernBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_wzh_concern is invalid. Received: " + tag);
      }
      case  82: {
        if ("layout/fragment_wzh_detail_content_0".equals(tag)) {
          return new FragmentWzhDetailContentBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_wzh_detail_content is invalid. Received: " + tag);
      }
      case  83: {
        if ("layout/fragment_wzh_main_0".equals(tag)) {
          return new FragmentWzhMainBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_wzh_main is invalid. Received: " + tag);
      }
      case  84: {
        if ("layout/fragment_wzh_mine_concern_0".equals(tag)) {
          return new FragmentWzhMineConcernBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_wzh_mine_concern is invalid. Received: " + tag);
      }
      case  85: {
        if ("layout/fragment_wzh_recomment_0".equals(tag)) {
          return new FragmentWzhRecommentBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_wzh_recomment is invalid. Received: " + tag);
      }
      case  86: {
        if ("layout/fragment_wzh_search_0".equals(tag)) {
          return new FragmentWzhSearchBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_wzh_search is invalid. Received: " + tag);
      }
      case  87: {
        if ("layout/item_area_teach_0".equals(tag)) {
          return new ItemAreaTeachBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_area_teach is invalid. Received: " + tag);
      }
      case  88: {
        if ("layout/item_area_teach_select_0".equals(tag)) {
          return new ItemAreaTeachSelectBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_area_teach_select is invalid. Received: " + tag);
      }
      case  89: {
        if ("layout/item_area_teach_status_0".equals(tag)) {
          return new ItemAreaTeachStatusBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_area_teach_status is invalid. Received: " + tag);
      }
      case  90: {
        if ("layout/item_chat_0".equals(tag)) {
          return new ItemChatBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_chat is invalid. Received: " + tag);
      }
      case  91: {
        if ("layout/item_chnnel_gallery_0".equals(tag)) {
          return new ItemChnnelGalleryBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_chnnel_gallery is invalid. Received: " + tag);
      }
      case  92: {
        if ("layout/item_comment_0".equals(tag)) {
          return new ItemCommentBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_comment is invalid. Received: " + tag);
      }
      case  93: {
        if ("layout/item_comment_like_user_0".equals(tag)) {
          return new ItemCommentLikeUserBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_comment_like_user is invalid. Received: " + tag);
      }
      case  94: {
        if ("layout/item_comment_reply_0".equals(tag)) {
          return new ItemCommentReplyBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_comment_reply is invalid. Received: " + tag);
      }
      case  95: {
        if ("layout/item_comment_topic_0".equals(tag)) {
          return new ItemCommentTopicBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_comment_topic is invalid. Received: " + tag);
      }
      case  96: {
        if ("layout/item_comment_topics_0".equals(tag)) {
          return new ItemCommentTopicsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_comment_topics is invalid. Received: " + tag);
      }
      case  97: {
        if ("layout/item_concern_left_0".equals(tag)) {
          return new ItemConcernLeftBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_concern_left is invalid. Received: " + tag);
      }
      case  98: {
        if ("layout/item_concern_right_0".equals(tag)) {
          return new ItemConcernRightBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_concern_right is invalid. Received: " + tag);
      }
      case  99: {
        if ("layout/item_dialog_permissions_aim_0".equals(tag)) {
          return new ItemDialogPermissionsAimBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_dialog_permissions_aim is invalid. Received: " + tag);
      }
      case  100: {
        if ("layout/item_flexible_label_0".equals(tag)) {
          return new ItemFlexibleLabelBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_flexible_label is invalid. Received: " + tag);
      }
    }
    // Any number outside 51 to 100 lands here and returns null instead of throwing. A null result
    // means "not handled by this method". It never means a tag was wrong, because every case
    // inside the switch either returns a binding or throws.
    return null;
  }

}
