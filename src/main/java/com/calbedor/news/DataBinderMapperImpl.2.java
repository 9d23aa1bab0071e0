package com.calbedor.news;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.calbedor.news.databinding.ActivityAuthenticBindingImpl;
import com.calbedor.news.databinding.ActivityBaseTitlebarBindingImpl;
import com.calbedor.news.databinding.ActivityBreakNewsBindingImpl;
import com.calbedor.news.databinding.ActivityEditMomentsBindingImpl;
import com.calbedor.news.databinding.ActivityEditPortraitBindingImpl;
import com.calbedor.news.databinding.ActivityEditUserBindingImpl;
import com.calbedor.news.databinding.ActivityFeedBackBindingImpl;
import com.calbedor.news.databinding.ActivityInvitationBindingImpl;
import com.calbedor.news.databinding.ActivityLoginMsgBindingImpl;
import com.calbedor.news.databinding.ActivityLoginPwdBindingImpl;
import com.calbedor.news.databinding.ActivityLoginResetBindingImpl;
import com.calbedor.news.databinding.ActivityLogoffAccountBindingImpl;
import com.calbedor.news.databinding.ActivityLogoffConfirmBindingImpl;
import com.calbedor.news.databinding.ActivityMainBindingImpl;
import com.calbedor.news.databinding.ActivityNewsCardBindingImpl;
import com.calbedor.news.databinding.ActivityNewsDetailBindingImpl;
import com.calbedor.news.databinding.ActivityPhoneBindingBindingImpl;
import com.calbedor.news.databinding.ActivityPhoneEditBindingImpl;
import com.calbedor.news.databinding.ActivityScoreBindingImpl;
import com.calbedor.news.databinding.ActivitySearchBindingImpl;
import com.calbedor.news.databinding.ActivitySettingBindingImpl;
import com.calbedor.news.databinding.ActivityTagSelectBindingImpl;
import com.calbedor.news.databinding.ActivityUserAgreementBindingImpl;
import com.calbedor.news.databinding.ActivityUserManageBindingImpl;
import com.calbedor.news.databinding.ActivityViewHistoryBindingImpl;
import com.calbedor.news.databinding.BaseActivityWrapperBindingImpl;
import com.calbedor.news.databinding.CommentViewHolderBindingImpl;
import com.calbedor.news.databinding.CoustomCountdownViewBindingImpl;
import com.calbedor.news.databinding.DialogBiometricAuthLoginBindingImpl;
import com.calbedor.news.databinding.DialogBiometricAuthTipBindingImpl;
import com.calbedor.news.databinding.DialogCommentBindingImpl;
import com.calbedor.news.databinding.DialogEditUserBindingImpl;
import com.calbedor.news.databinding.DialogNewsOptionsBindingImpl;
import com.calbedor.news.databinding.DialogPaymentBindingImpl;
import com.calbedor.news.databinding.DialogPermissionsAimBindingImpl;
import com.calbedor.news.databinding.DialogVideoBindingImpl;
import com.calbedor.news.databinding.FlyCardFragmentBindingImpl;
import com.calbedor.news.databinding.FragmentAreaNewsListBindingImpl;
import com.calbedor.news.databinding.FragmentAudioDetailBindingImpl;
import com.calbedor.news.databinding.FragmentCityMenuBindingImpl;
import com.calbedor.news.databinding.FragmentCommentsJubaoBindingImpl;
import com.calbedor.news.databinding.FragmentCommentsListBindingImpl;
import com.calbedor.news.databinding.FragmentCommentsMainBindingImpl;
import com.calbedor.news.databinding.FragmentCommentsTabBindingImpl;
import com.calbedor.news.databinding.FragmentErrorBindingImpl;
import com.calbedor.news.databinding.FragmentFingerAuthSettingBindingImpl;
import com.calbedor.news.databinding.FragmentGdChatRoomBindingImpl;
import com.calbedor.news.databinding.FragmentLivePredictionDetailBindingImpl;
import com.calbedor.news.databinding.FragmentMediaMoreBindingImpl;
import com.calbedor.news.databinding.FragmentMediaPrivewBindingImpl;

/**
 * Maps an internal layout id to the binding class for that layout. The id is not trusted alone:
 * the view's tag must also name the same layout before a binding is built.
 */
public class DataBinderMapperImpl extends DataBinderMapper {

  /**
   * Returns a new binding for ids 1 to 50 when the tag matches, throws IllegalArgumentException
   * when the id is known but the tag does not match, and returns null for any other id. The
   * component and view are passed to the binding constructor unchanged.
   */
  private final ViewDataBinding internalGetViewDataBinding0(DataBindingComponent component,
      View view, int internalId, Object tag) {
    // Each id maps to exactly one layout, and Java rejects a repeated case label, so two layouts
    // cannot share an id. The order of the cases does not affect which one runs.
    switch(internalId) {
      case  1: {
        // The literal is the receiver of equals, so a null tag or a tag that is not a String gives
        // false instead of a NullPointerException. Such a tag reaches the throw below, and the
        // message then reads "Received: null" or shows the object's toString.
        if ("layout/activity_authentic_0".equals(tag)) {
          return new ActivityAuthenticBindingImpl(component, view);
        }
        // The message names the layout without the "layout/" prefix or the "_0" suffix, then
        // appends the tag as received. For example, id 1 with tag "layout/activity_main_0" fails
        // here with "The tag for activity_authentic is invalid. Received: layout/activity_main_0".
        throw new IllegalArgumentException("The tag for activity_authentic is invalid. Received: " + tag);
      }
      case  2: {
        // The match is exact and case-sensitive. "layout/activity_base_titlebar" without "_0", or
        // with a different number after the underscore, does not match and throws.
        if ("layout/activity_base_titlebar_0".equals(tag)) {
          return new ActivityBaseTitlebarBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_base_titlebar is invalid. Received: " + tag);
      }
      case  3: {
        if ("layout/activity_break_news_0".equals(tag)) {
          return new ActivityBreakNewsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_break_news is invalid. Received: " + tag);
      }
      case  4: {
        if ("layout/activity_edit_moments_0".equals(tag)) {
          return new ActivityEditMomentsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_edit_moments is invalid. Received: " + tag);
      }
      case  5: {
        if ("layout/activity_edit_portrait_0".equals(tag)) {
          return new ActivityEditPortraitBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_edit_portrait is invalid. Received: " + tag);
      }
      case  6: {
        if ("layout/activity_edit_user_0".equals(tag)) {
          return new ActivityEditUserBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_edit_user is invalid. Received: " + tag);
      }
      case  7: {
        if ("layout/activity_feed_back_0".equals(tag)) {
          return new ActivityFeedBackBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_feed_back is invalid. Received: " + tag);
      }
      case  8: {
        if ("layout/activity_invitation_0".equals(tag)) {
          return new ActivityInvitationBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_invitation is invalid. Received: " + tag);
      }
      case  9: {
        if ("layout/activity_login_msg_0".equals(tag)) {
          return new ActivityLoginMsgBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_login_msg is invalid. Received: " + tag);
      }
      case  10: {
        if ("layout/activity_login_pwd_0".equals(tag)) {
          return new ActivityLoginPwdBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_login_pwd is invalid. Received: " + tag);
      }
      case  11: {
        if ("layout/activity_login_reset_0".equals(tag)) {
          return new ActivityLoginResetBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_login_reset is invalid. Received: " + tag);
      }
      case  12: {
        if ("layout/activity_logoff_account_0".equals(tag)) {
          return new ActivityLogoffAccountBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_logoff_account is invalid. Received: " + tag);
      }
      case  13: {
        if ("layout/activity_logoff_confirm_0".equals(tag)) {
          return new ActivityLogoffConfirmBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_logoff_confirm is invalid. Received: " + tag);
      }
      case  14: {
        if ("layout/activity_main_0".equals(tag)) {
          return new ActivityMainBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_main is invalid. Received: " + tag);
      }
      case  15: {
        if ("layout/activity_news_card_0".equals(tag)) {
          return new ActivityNewsCardBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_news_card is invalid. Received: " + tag);
      }
      case  16: {
        if ("layout/activity_news_detail_0".equals(tag)) {
          return new ActivityNewsDetailBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_news_detail is invalid. Received: " + tag);
      }
      case  17: {
        if ("layout/activity_phone_binding_0".equals(tag)) {
          // The layout name activity_phone_binding already ends in "binding", so its class reads
          // ActivityPhoneBinding plus BindingImpl. The doubled word must stay in the class name,
          // while the tag uses the layout name as written.
          return new ActivityPhoneBindingBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_phone_binding is invalid. Received: " + tag);
      }
      case  18: {
        if ("layout/activity_phone_edit_0".equals(tag)) {
          return new ActivityPhoneEditBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_phone_edit is invalid. Received: " + tag);
      }
      case  19: {
        if ("layout/activity_score_0".equals(tag)) {
          return new ActivityScoreBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_score is invalid. Received: " + tag);
      }
      case  20: {
        if ("layout/activity_search_0".equals(tag)) {
          return new ActivitySearchBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_search is invalid. Received: " + tag);
      }
      case  21: {
        if ("layout/activity_setting_0".equals(tag)) {
          return new ActivitySettingBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_setting is invalid. Received: " + tag);
      }
      case  22: {
        if ("layout/activity_tag_select_0".equals(tag)) {
          return new ActivityTagSelectBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_tag_select is invalid. Received: " + tag);
      }
      case  23: {
        if ("layout/activity_user_agreement_0".equals(tag)) {
          return new ActivityUserAgreementBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_user_agreement is invalid. Received: " + tag);
      }
      case  24: {
        if ("layout/activity_user_manage_0".equals(tag)) {
          return new ActivityUserManageBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_user_manage is invalid. Received: " + tag);
      }
      case  25: {
        if ("layout/activity_view_history_0".equals(tag)) {
          return new ActivityViewHistoryBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_view_history is invalid. Received: " + tag);
      }
      case  26: {
        if ("layout/base_activity_wrapper_0".equals(tag)) {
          // The class name is the whole layout name in camel case plus "BindingImpl":
          // base_activity_wrapper becomes BaseActivityWrapperBindingImpl. No prefix is dropped.
          return new BaseActivityWrapperBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for base_activity_wrapper is invalid. Received: " + tag);
      }
      case  27: {
        if ("layout/comment_view_holder_0".equals(tag)) {
          return new CommentViewHolderBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for comment_view_holder is invalid. Received: " + tag);
      }
      case  28: {
        // "coustom" is spelled the same way in the tag, the message and the class name. All three
        // must change together, or this case either never matches or builds a type that does not
        // exist.
        if ("layout/coustom_countdown_view_0".equals(tag)) {
          return new CoustomCountdownViewBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for coustom_countdown_view is invalid. Received: " + tag);
      }
      case  29: {
        if ("layout/dialog_biometric_auth_login_0".equals(tag)) {
          return new DialogBiometricAuthLoginBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_biometric_auth_login is invalid. Received: " + tag);
      }
      case  30: {
        if ("layout/dialog_biometric_auth_tip_0".equals(tag)) {
          return new DialogBiometricAuthTipBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_biometric_auth_tip is invalid. Received: " + tag);
      }
      case  31: {
        if ("layout/dialog_comment_0".equals(tag)) {
          return new DialogCommentBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_comment is invalid. Received: " + tag);
      }
      case  32: {
        if ("layout/dialog_edit_user_0".equals(tag)) {
          return new DialogEditUserBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_edit_user is invalid. Received: " + tag);
      }
      case  33: {
        if ("layout/dialog_news_options_0".equals(tag)) {
          return new DialogNewsOptionsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_news_options is invalid. Received: " + tag);
      }
      case  34: {
        if ("layout/dialog_payment_0".equals(tag)) {
          return new DialogPaymentBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_payment is invalid. Received: " + tag);
      }
      case  35: {
        if ("layout/dialog_permissions_aim_0".equals(tag)) {
          return new DialogPermissionsAimBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_permissions_aim is invalid. Received: " + tag);
      }
      case  36: {
        if ("layout/dialog_video_0".equals(tag)) {
          return new DialogVideoBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_video is invalid. Received: " + tag);
      }
      case  37: {
        if ("layout/fly_card_fragment_0".equals(tag)) {
          return new FlyCardFragmentBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fly_card_fragment is invalid. Received: " + tag);
      }
      case  38: {
        if ("layout/fragment_area_news_list_0".equals(tag)) {
          return new FragmentAreaNewsListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_area_news_list is invalid. Received: " + tag);
      }
      case  39: {
        if ("layout/fragment_audio_detail_0".equals(tag)) {
          return new FragmentAudioDetailBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_audio_detail is invalid. Received: " + tag);
      }
      case  40: {
        if ("layout/fragment_city_menu_0".equals(tag)) {
          return new FragmentCityMenuBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_city_menu is invalid. Received: " + tag);
      }
      case  41: {
        // The tag literal, the message and FragmentCommentsJubaoBindingImpl all use "jubao". Keep
        // them aligned if the layout is renamed.
        if ("layout/fragment_comments_jubao_0".equals(tag)) {
          return new FragmentCommentsJubaoBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_comments_jubao is invalid. Received: " + tag);
      }
      case  42: {
        if ("layout/fragment_comments_list_0".equals(tag)) {
          return new FragmentCommentsListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_comments_list is invalid. Received: " + tag);
      }
      case  43: {
        if ("layout/fragment_comments_main_0".equals(tag)) {
          return new FragmentCommentsMainBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_comments_main is invalid. Received: " + tag);
      }
      case  44: {
        if ("layout/fragment_comments_tab_0".equals(tag)) {
          return new FragmentCommentsTabBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_comments_tab is invalid. Received: " + tag);
      }
      case  45: {
        if ("layout/fragment_error_0".equals(tag)) {
          return new FragmentErrorBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_error is invalid. Received: " + tag);
      }
      case  46: {
        if ("layout/fragment_finger_auth_setting_0".equals(tag)) {
          return new FragmentFingerAuthSettingBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_finger_auth_setting is invalid. Received: " + tag);
      }
      // Each case pairs one id with one layout name and one class. Pointing an id at another
      // layout's class while leaving the tag check alone makes every valid view for that id fail
      // the check.
      case  47: {
        if ("layout/fragment_gd_chat_room_0".equals(tag)) {
          return new FragmentGdChatRoomBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_gd_chat_room is invalid. Received: " + tag);
      }
      case  48: {
        if ("layout/fragment_live_prediction_detail_0".equals(tag)) {
          return new FragmentLivePredictionDetailBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_live_prediction_detail is invalid. Received: " + tag);
      }
      case  49: {
        if ("layout/fragment_media_more_0".equals(tag)) {
          return new FragmentMediaMoreBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_media_more is invalid. Received: " + tag);
      }
      // 50 is the highest id handled here. A layout given id 51 or above gets no case in this
      // switch and falls through to return null, not to the exception.
      case  50: {
        if ("layout/fragment_media_privew_0".equals(tag)) {
          return new FragmentMediaPrivewBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_media_privew is invalid. Received: " + tag);
      }
    }
    // Ids with no case, including 0, negative values and anything above 50, end here. Returning
    // null instead of throwing keeps an unknown id apart from a known id whose view carries the
    // wrong tag.
    return null;
  }

}
