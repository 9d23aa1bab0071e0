package com.calbedor.news;

import androidx.databinding.DataBinderMapper;
import java.util.HashMap;

/**
 * Data binding mapper for this package. The nested InnerLayoutIdLookup turns a layout tag string
 * back into its layout resource id.
 */
public class DataBinderMapperImpl extends DataBinderMapper {

  /** Maps generated layout tags ("layout/<name>_0") to their layout resource ids. */
  private static class InnerLayoutIdLookup {
    /**
     * The map lives in a nested static class, so it is built on first use of InnerLayoutIdLookup,
     * not when DataBinderMapperImpl loads. JVM class initialization runs the static block below
     * once and makes the filled map visible to all threads. Nothing here changes the map after
     * that block.
     */
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(231);

    static {
      // Every key is "layout/" + the resource name + "_0". For example, "layout/activity_main_0"
      // maps to R.layout.activity_main. The string must match the tag on the inflated root view
      // character for character. A mismatch shows up only as a null lookup, never as an error at
      // build or load time.
      sKeys.put("layout/activity_authentic_0", com.calbedor.news.R.layout.activity_authentic);
      sKeys.put("layout/activity_base_titlebar_0", com.calbedor.news.R.layout.activity_base_titlebar);
      sKeys.put("layout/activity_break_news_0", com.calbedor.news.R.layout.activity_break_news);
      sKeys.put("layout/activity_edit_moments_0", com.calbedor.news.R.layout.activity_edit_moments);
      sKeys.put("layout/activity_edit_portrait_0", com.calbedor.news.R.layout.activity_edit_portrait);
      sKeys.put("layout/activity_edit_user_0", com.calbedor.news.R.layout.activity_edit_user);
      sKeys.put("layout/activity_feed_back_0", com.calbedor.news.R.layout.activity_feed_back);
      sKeys.put("layout/activity_invitation_0", com.calbedor.news.R.layout.activity_invitation);
      sKeys.put("layout/activity_login_msg_0", com.calbedor.news.R.layout.activity_login_msg);
      sKeys.put("layout/activity_login_pwd_0", com.calbedor.news.R.layout.activity_login_pwd);
      sKeys.put("layout/activity_login_reset_0", com.calbedor.news.R.layout.activity_login_reset);
      sKeys.put("layout/activity_logoff_account_0", com.calbedor.news.R.layout.activity_logoff_account);
      sKeys.put("layout/activity_logoff_confirm_0", com.calbedor.news.R.layout.activity_logoff_confirm);
      sKeys.put("layout/activity_main_0", com.calbedor.news.R.layout.activity_main);
      sKeys.put("layout/activity_news_card_0", com.calbedor.news.R.layout.activity_news_card);
      sKeys.put("layout/activity_news_detail_0", com.calbedor.news.R.layout.activity_news_detail);
      sKeys.put("layout/activity_phone_binding_0", com.calbedor.news.R.layout.activity_phone_binding);
      sKeys.put("layout/activity_phone_edit_0", com.calbedor.news.R.layout.activity_phone_edit);
      sKeys.put("layout/activity_score_0", com.calbedor.news.R.layout.activity_score);
      sKeys.put("layout/activity_search_0", com.calbedor.news.R.layout.activity_search);
      sKeys.put("layout/activity_setting_0", com.calbedor.news.R.layout.activity_setting);
      sKeys.put("layout/activity_tag_select_0", com.calbedor.news.R.layout.activity_tag_select);
      sKeys.put("layout/activity_user_agreement_0", com.calbedor.news.R.layout.activity_user_agreement);
      sKeys.put("layout/activity_user_manage_0", com.calbedor.news.R.layout.activity_user_manage);
      sKeys.put("layout/activity_view_history_0", com.calbedor.news.R.layout.activity_view_history);
      sKeys.put("layout/base_activity_wrapper_0", com.calbedor.news.R.layout.base_activity_wrapper);
      sKeys.put("layout/comment_view_holder_0", com.calbedor.news.R.layout.comment_view_holder);
      // The key copies the resource name exactly as spelled. Changing the spelling in either the
      // key or the R.layout field alone breaks the match.
      sKeys.put("layout/coustom_countdown_view_0", com.calbedor.news.R.layout.coustom_countdown_view);
      // Dialog layouts use the same tag scheme as activities. The prefix is part of the resource
      // name, not a category the mapper checks.
      sKeys.put("layout/dialog_biometric_auth_login_0", com.calbedor.news.R.layout.dialog_biometric_auth_login);
      sKeys.put("layout/dialog_biometric_auth_tip_0", com.calbedor.news.R.layout.dialog_biometric_auth_tip);
      sKeys.put("layout/dialog_comment_0", com.calbedor.news.R.layout.dialog_comment);
      sKeys.put("layout/dialog_edit_user_0", com.calbedor.news.R.layout.dialog_edit_user);
      sKeys.put("layout/dialog_news_options_0", com.calbedor.news.R.layout.dialog_news_options);
      sKeys.put("layout/dialog_payment_0", com.calbedor.news.R.layout.dialog_payment);
      sKeys.put("layout/dialog_permissions_aim_0", com.calbedor.news.R.layout.dialog_permissions_aim);
      sKeys.put("layout/dialog_video_0", com.calbedor.news.R.layout.dialog_video);
      // The fragment layouts follow. Two names that differ only by a suffix are separate layouts
      // with separate keys.
      sKeys.put("layout/fly_card_fragment_0", com.calbedor.news.R.layout.fly_card_fragment);
      sKeys.put("layout/fragment_area_news_list_0", com.calbedor.news.R.layout.fragment_area_news_list);
      sKeys.put("layout/fragment_audio_detail_0", com.calbedor.news.R.layout.fragment_audio_detail);
      sKeys.put("layout/fragment_city_menu_0", com.calbedor.news.R.layout.fragment_city_menu);
      sKeys.put("layout/fragment_comments_jubao_0", com.calbedor.news.R.layout.fragment_comments_jubao);
      sKeys.put("layout/fragment_comments_list_0", com.calbedor.news.R.layout.fragment_comments_list);
      sKeys.put("layout/fragment_comments_main_0", com.calbedor.news.R.layout.fragment_comments_main);
      sKeys.put("layout/fragment_comments_tab_0", com.calbedor.news.R.layout.fragment_comments_tab);
      sKeys.put("layout/fragment_error_0", com.calbedor.news.R.layout.fragment_error);
      sKeys.put("layout/fragment_finger_auth_setting_0", com.calbedor.news.R.layout.fragment_finger_auth_setting);
      sKeys.put("layout/fragment_gd_chat_room_0", com.calbedor.news.R.layout.fragment_gd_chat_room);
      sKeys.put("layout/fragment_live_prediction_detail_0", com.calbedor.news.R.layout.fragment_live_prediction_detail);
      sKeys.put("layout/fragment_media_more_0", com.calbedor.news.R.layout.fragment_media_more);
      sKeys.put("layout/fragment_media_privew_0", com.calbedor.news.R.layout.fragment_media_privew);
      sKeys.put("layout/fragment_message_content_0", com.calbedor.news.R.layout.fragment_message_content);
      sKeys.put("layout/fragment_native_live_0", com.calbedor.news.R.layout.fragment_native_live);
      // The trailing _0 is appended after the whole name. So "fragment_news_comment_list_v6"
      // becomes "layout/fragment_news_comment_list_v6_0"; the _v6 belongs to the name and is
      // unrelated to the _0.
      sKeys.put("layout/fragment_news_comment_list_v6_0", com.calbedor.news.R.layout.fragment_news_comment_list_v6);
      sKeys.put("layout/fragment_news_list_0", com.calbedor.news.R.layout.fragment_news_list);
      sKeys.put("layout/fragment_news_list_toutiao_0", com.calbedor.news.R.layout.fragment_news_list_toutiao);
      // "fragment_news_list_toutiao_wendu" extends "fragment_news_list_toutiao" but is its own
      // layout. A lookup for one never returns the other's id, because HashMap matches whole keys
      // only.
      sKeys.put("layout/fragment_news_list_toutiao_wendu_0", com.calbedor.news.R.layout.fragment_news_list_toutiao_wendu);
      sKeys.put("layout/fragment_news_list_v6_0", com.calbedor.news.R.layout.fragment_news_list_v6);
      sKeys.put("layout/fragment_radio_title_0", com.calbedor.news.R.layout.fragment_radio_title);
      sKeys.put("layout/fragment_read_history_0", com.calbedor.news.R.layout.fragment_read_history);
      sKeys.put("layout/fragment_recommend_channel_detail_0", com.calbedor.news.R.layout.fragment_recommend_channel_detail);
      sKeys.put("layout/fragment_service_child_0", com.calbedor.news.R.layout.fragment_service_child);
      sKeys.put("layout/fragment_service_consultation_0", com.calbedor.news.R.layout.fragment_service_consultation);
      sKeys.put("layout/fragment_service_lobby_list_0", com.calbedor.news.R.layout.fragment_service_lobby_list);
      sKeys.put("layout/fragment_service_main_0", com.calbedor.news.R.layout.fragment_service_main);
      sKeys.put("layout/fragment_service_popular_action_0", com.calbedor.news.R.layout.fragment_service_popular_action);
      sKeys.put("layout/fragment_service_popular_action_list_0", com.calbedor.news.R.layout.fragment_service_popular_action_list);
      sKeys.put("layout/fragment_service_popular_action_tab_0", com.calbedor.news.R.layout.fragment_service_popular_action_tab);
      sKeys.put("layout/fragment_tag_news_list_0", com.calbedor.news.R.layout.fragment_tag_news_list);
      sKeys.put("layout/fragment_tag_select_all_0", com.calbedor.news.R.layout.fragment_tag_select_all);
      sKeys.put("layout/fragment_tag_select_all_s_0", com.calbedor.news.R.layout.fragment_tag_select_all_s);
      sKeys.put("layout/fragment_tag_select_header_0", com.calbedor.news.R.layout.fragment_tag_select_header);
      sKeys.put("layout/fragment_teach_detail_0", com.calbedor.news.R.layout.fragment_teach_detail);
      sKeys.put("layout/fragment_top_bar_0", com.calbedor.news.R.layout.fragment_top_bar);
      sKeys.put("layout/fragment_trs_gov_service_0", com.calbedor.news.R.layout.fragment_trs_gov_service);
      sKeys.put("layout/fragment_trs_live_list_0", com.calbedor.news.R.layout.fragment_trs_live_list);
      sKeys.put("layout/fragment_trs_media_sub_list_0", com.calbedor.news.R.layout.fragment_trs_media_sub_list);
      sKeys.put("layout/fragment_trs_media_sub_news_list_0", com.calbedor.news.R.layout.fragment_trs_media_sub_news_list);
      sKeys.put("layout/fragment_trs_web_0", com.calbedor.news.R.layout.fragment_trs_web);
      sKeys.put("layout/fragment_videoss_list_0", com.calbedor.news.R.layout.fragment_videoss_list);
      sKeys.put("layout/fragment_view_calendar_0", com.calbedor.news.R.layout.fragment_view_calendar);
      sKeys.put("layout/fragment_wzh_concern_0", com.calbedor.news.R.layout.fragment_wzh_concern);
      sKeys.put("layout/fragment_wzh_detail_content_0", com.calbedor.news.R.layout.fragment_wzh_detail_content);
      sKeys.put("layout/fragment_wzh_main_0", com.calbedor.news.R.layout.fragment_wzh_main);
      sKeys.put("layout/fragment_wzh_mine_concern_0", com.calbedor.news.R.layout.fragment_wzh_mine_concern);
      sKeys.put("layout/fragment_wzh_recomment_0", com.calbedor.news.R.layout.fragment_wzh_recomment);
      sKeys.put("layout/fragment_wzh_search_0", com.calbedor.news.R.layout.fragment_wzh_search);
      // The item layouts follow. Each key still maps to the layout of the same name, e.g.
      // "layout/item_chat_0" to R.layout.item_chat.
      sKeys.put("layout/item_area_teach_0", com.calbedor.news.R.layout.item_area_teach);
      sKeys.put("layout/item_area_teach_select_0", com.calbedor.news.R.layout.item_area_teach_select);
      sKeys.put("layout/item_area_teach_status_0", com.calbedor.news.R.layout.item_area_teach_status);
      sKeys.put("layout/item_chat_0", com.calbedor.news.R.layout.item_chat);
      sKeys.put("layout/item_chnnel_gallery_0", com.calbedor.news.R.layout.item_chnnel_gallery);
      sKeys.put("layout/item_comment_0", com.calbedor.news.R.layout.item_comment);
      sKeys.put("layout/item_comment_like_user_0", com.calbedor.news.R.layout.item_comment_like_user);
      sKeys.put("layout/item_comment_reply_0", com.calbedor.news.R.layout.item_comment_reply);
      sKeys.put("layout/item_comment_topic_0", com.calbedor.news.R.layout.item_comment_topic);
      sKeys.put("layout/item_comment_topics_0", com.calbedor.news.R.layout.item_comment_topics);
      sKeys.put("layout/item_concern_left_0", com.calbedor.news.R.layout.item_concern_left);
      sKeys.put("layout/item_concern_right_0", com.calbedor.news.R.layout.item_concern_right);
      sKeys.put("layout/item_dialog_permissions_aim_0", com.calbedor.news.R.layout.item_dialog_permissions_aim);
      sKeys.put("layout/item_flexible_label_0", com.calbedor.news.R.layout.item_flexible_label);
      sKeys.put("layout/item_flexible_plates_0", com.calbedor.news.R.layout.item_flexible_plates);
      sKeys.put("layout/item_gov_service_group_0", com.calbedor.news.R.layout.item_gov_service_group);
      sKeys.put("layout/item_gov_service_item_0", com.calbedor.news.R.layout.item_gov_service_item);
      sKeys.put("layout/item_media_content_0", com.calbedor.news.R.layout.item_media_content);
      sKeys.put("layout/item_media_content_bottom_0", com.calbedor.news.R.layout.item_media_content_bottom);
      sKeys.put("layout/item_native_admin_pic_0", com.calbedor.news.R.layout.item_native_admin_pic);
      sKeys.put("layout/item_native_cam_pic_0", com.calbedor.news.R.layout.item_native_cam_pic);
      sKeys.put("layout/item_native_comment_0", com.calbedor.news.R.layout.item_native_comment);
      sKeys.put("layout/item_native_comment_pic_0", com.calbedor.news.R.layout.item_native_comment_pic);
      sKeys.put("layout/item_native_comment_video_0", com.calbedor.news.R.layout.item_native_comment_video);
      sKeys.put("layout/item_news_gallery_text_0", com.calbedor.news.R.layout.item_news_gallery_text);
      sKeys.put("layout/item_news_pager_center_0", com.calbedor.news.R.layout.item_news_pager_center);
      sKeys.put("layout/item_news_pager_center_cell_0", com.calbedor.news.R.layout.item_news_pager_center_cell);
      sKeys.put("layout/item_other_comment_0", com.calbedor.news.R.layout.item_other_comment);
      sKeys.put("layout/item_recommend_channel_0", com.calbedor.news.R.layout.item_recommend_channel);
      sKeys.put("layout/item_recommend_content_0", com.calbedor.news.R.layout.item_recommend_content);
      sKeys.put("layout/item_search_comment_0", com.calbedor.news.R.layout.item_search_comment);
      sKeys.put("layout/item_search_history_0", com.calbedor.news.R.layout.item_search_history);
      sKeys.put("layout/item_search_recommend_content_0", com.calbedor.news.R.layout.item_search_recommend_content);
      sKeys.put("layout/item_search_topic_0", com.calbedor.news.R.layout.item_search_topic);
      sKeys.put("layout/item_service_left_0", com.calbedor.news.R.layout.item_service_left);
      sKeys.put("layout/item_service_right_0", com.calbedor.news.R.layout.item_service_right);
      sKeys.put("layout/item_service_right_inner_0", com.calbedor.news.R.layout.item_service_right_inner);
      sKeys.put("layout/item_tag_select_0", com.calbedor.news.R.layout.item_tag_select);
      sKeys.put("layout/item_ui_divider_0", com.calbedor.news.R.layout.item_ui_divider);
      // Here "layout_" is the start of the resource name itself. So the key reads
      // "layout/layout_..._0", with the word repeated once as the fixed prefix and once as part of
      // the name.
      sKeys.put("layout/layout_activity_trs_wrapper_0", com.calbedor.news.R.layout.layout_activity_trs_wrapper);
      sKeys.put("layout/layout_city_item_0", com.calbedor.news.R.layout.layout_city_item);
      sKeys.put("layout/layout_font_size_set_0", com.calbedor.news.R.layout.layout_font_size_set);
      sKeys.put("layout/layout_search_0", com.calbedor.news.R.layout.layout_search);
      sKeys.put("layout/layout_tag_top_0", com.calbedor.news.R.layout.layout_tag_top);
      sKeys.put("layout/layout_teach_detail_top_0", com.calbedor.news.R.layout.layout_teach_detail_top);
      sKeys.put("layout/layout_trs_banner_item_0", com.calbedor.news.R.layout.layout_trs_banner_item);
      sKeys.put("layout/layout_trs_banner_item_wendu_0", com.calbedor.news.R.layout.layout_trs_banner_item_wendu);
      sKeys.put("layout/layout_web_bottom_view_0", com.calbedor.news.R.layout.layout_web_bottom_view);
      sKeys.put("layout/mock_native_web_fragment_top_view_0", com.calbedor.news.R.layout.mock_native_web_fragment_top_view);
      sKeys.put("layout/music_float_bar_0", com.calbedor.news.R.layout.music_float_bar);
      sKeys.put("layout/news_comment_list_fragment_v7_0", com.calbedor.news.R.layout.news_comment_list_fragment_v7);
      sKeys.put("layout/not_found_type_provider_0", com.calbedor.news.R.layout.not_found_type_provider);
      sKeys.put("layout/priview_back_0", com.calbedor.news.R.layout.priview_back);
      // Provider layouts keep the same rule: the key is built only from the resource name, with no
      // extra qualifier.
      sKeys.put("layout/provider_consultation_first_0", com.calbedor.news.R.layout.provider_consultation_first);
      sKeys.put("layout/provider_consultation_first_item_0", com.calbedor.news.R.layout.provider_consultation_first_item);
      sKeys.put("layout/provider_consultation_second_0", com.calbedor.news.R.layout.provider_consultation_second);
      sKeys.put("layout/provider_consultation_third_0", com.calbedor.news.R.layout.provider_consultation_third);
      sKeys.put("layout/provider_consultation_third_item_0", com.calbedor.news.R.layout.provider_consultation_third_item);
      sKeys.put("layout/provider_message_item_0", com.calbedor.news.R.layout.provider_message_item);
      sKeys.put("layout/provider_message_time_tag_0", com.calbedor.news.R.layout.provider_message_time_tag);
      sKeys.put("layout/provider_my_comment_item_0", com.calbedor.news.R.layout.provider_my_comment_item);
      sKeys.put("layout/provider_news_nine_rect_0", com.calbedor.news.R.layout.provider_news_nine_rect);
      sKeys.put("layout/provider_popular_image_0", com.calbedor.news.R.layout.provider_popular_image);
      sKeys.put("layout/provider_popular_list_channel_0", com.calbedor.news.R.layout.provider_popular_list_channel);
      sKeys.put("layout/provider_popular_second_0", com.calbedor.news.R.layout.provider_popular_second);
      sKeys.put("layout/provider_popular_second_item_0", com.calbedor.news.R.layout.provider_popular_second_item);
      sKeys.put("layout/provider_score_rules_item_0", com.calbedor.news.R.layout.provider_score_rules_item);
      sKeys.put("layout/rdwz_news_provider_0", com.calbedor.news.R.layout.rdwz_news_provider);
      sKeys.put("layout/rdwz_provider_0", com.calbedor.news.R.layout.rdwz_provider);
      sKeys.put("layout/rdwz_wz_item_0", com.calbedor.news.R.layout.rdwz_wz_item);
      sKeys.put("layout/share_card_view_0", com.calbedor.news.R.layout.share_card_view);
      sKeys.put("layout/tjzt_news_provider_0", com.calbedor.news.R.layout.tjzt_news_provider);
      sKeys.put("layout/tjzt_provider_v2_0", com.calbedor.news.R.layout.tjzt_provider_v2);
      sKeys.put("layout/tjzt_provider_v2_zt_item_0", com.calbedor.news.R.layout.tjzt_provider_v2_zt_item);
      sKeys.put("layout/toutiao_topic_item_provider_0", com.calbedor.news.R.layout.toutiao_topic_item_provider);
      sKeys.put("layout/toutiao_topic_provider_0", com.calbedor.news.R.layout.toutiao_topic_provider);
      // The "trs_" prefix belongs to the resource name and stays in the key.
      // "layout/trs_activity_main_0" and "layout/activity_main_0" are distinct entries mapping to
      // distinct ids.
      sKeys.put("layout/trs_activity_main_0", com.calbedor.news.R.layout.trs_activity_main);
      // The _wendu variant is another separate layout with its own key. The same holds for the
      // banner and scroll-news variants further down.
      sKeys.put("layout/trs_activity_main_wendu_0", com.calbedor.news.R.layout.trs_activity_main_wendu);
      sKeys.put("layout/trs_audio_list_top_0", com.calbedor.news.R.layout.trs_audio_list_top);
      sKeys.put("layout/trs_fragment_media_sub_tab_0", com.calbedor.news.R.layout.trs_fragment_media_sub_tab);
      sKeys.put("layout/trs_fragment_mine_0", com.calbedor.news.R.layout.trs_fragment_mine);
      sKeys.put("layout/trs_fragment_pc_login_0", com.calbedor.news.R.layout.trs_fragment_pc_login);
      sKeys.put("layout/trs_fragment_voice_search_0", com.calbedor.news.R.layout.trs_fragment_voice_search);
      sKeys.put("layout/trs_fragment_wenzhou_mine_0", com.calbedor.news.R.layout.trs_fragment_wenzhou_mine);
      sKeys.put("layout/trs_item_ad_with_title_0", com.calbedor.news.R.layout.trs_item_ad_with_title);
      sKeys.put("layout/trs_item_ad_without_title_0", com.calbedor.news.R.layout.trs_item_ad_without_title);
      sKeys.put("layout/trs_item_area_top_0", com.calbedor.news.R.layout.trs_item_area_top);
      sKeys.put("layout/trs_item_area_tou_tiao_0", com.calbedor.news.R.layout.trs_item_area_tou_tiao);
      sKeys.put("layout/trs_item_live_item_0", com.calbedor.news.R.layout.trs_item_live_item);
      sKeys.put("layout/trs_item_live_playing_0", com.calbedor.news.R.layout.trs_item_live_playing);
      sKeys.put("layout/trs_item_live_playing_header_0", com.calbedor.news.R.layout.trs_item_live_playing_header);
      sKeys.put("layout/trs_item_live_prediction_0", com.calbedor.news.R.layout.trs_item_live_prediction);
      sKeys.put("layout/trs_item_live_prediction_banner_0", com.calbedor.news.R.layout.trs_item_live_prediction_banner);
      sKeys.put("layout/trs_item_live_review_header_0", com.calbedor.news.R.layout.trs_item_live_review_header);
      sKeys.put("layout/trs_item_live_top_prediction_0", com.calbedor.news.R.layout.trs_item_live_top_prediction);
      sKeys.put("layout/trs_item_live_wonderful_review_0", com.calbedor.news.R.layout.trs_item_live_wonderful_review);
      // Long names are not shortened. The key is the full resource name between "layout/" and
      // "_0", however long it is.
      sKeys.put("layout/trs_item_live_wonderful_review_internal_item_0", com.calbedor.news.R.layout.trs_item_live_wonderful_review_internal_item);
      sKeys.put("layout/trs_item_media_sub_0", com.calbedor.news.R.layout.trs_item_media_sub);
      sKeys.put("layout/trs_item_media_sub_top_0", com.calbedor.news.R.layout.trs_item_media_sub_top);
      sKeys.put("layout/trs_item_media_sub_top_list_item_0", com.calbedor.news.R.layout.trs_item_media_sub_top_list_item);
      sKeys.put("layout/trs_item_news_area_teach_text_0", com.calbedor.news.R.layout.trs_item_news_area_teach_text);
      sKeys.put("layout/trs_item_news_banner_0", com.calbedor.news.R.layout.trs_item_news_banner);
      sKeys.put("layout/trs_item_news_bit_image_text_0", com.calbedor.news.R.layout.trs_item_news_bit_image_text);
      sKeys.put("layout/trs_item_news_hot_rmhd_item_0", com.calbedor.news.R.layout.trs_item_news_hot_rmhd_item);
      sKeys.put("layout/trs_item_news_hot_search_holder_0", com.calbedor.news.R.layout.trs_item_news_hot_search_holder);
      sKeys.put("layout/trs_item_news_hot_search_text_0", com.calbedor.news.R.layout.trs_item_news_hot_search_text);
      sKeys.put("layout/trs_item_news_hot_search_text_all_0", com.calbedor.news.R.layout.trs_item_news_hot_search_text_all);
      sKeys.put("layout/trs_item_news_hot_video_holder_0", com.calbedor.news.R.layout.trs_item_news_hot_video_holder);
      sKeys.put("layout/trs_item_news_hot_video_item_0", com.calbedor.news.R.layout.trs_item_news_hot_video_item);
      sKeys.put("layout/trs_item_news_left_image_text_0", com.calbedor.news.R.layout.trs_item_news_left_image_text);
      sKeys.put("layout/trs_item_news_live_0", com.calbedor.news.R.layout.trs_item_news_live);
      sKeys.put("layout/trs_item_news_live_preview_0", com.calbedor.news.R.layout.trs_item_news_live_preview);
      sKeys.put("layout/trs_item_news_right_image_text_0", com.calbedor.news.R.layout.trs_item_news_right_image_text);
      sKeys.put("layout/trs_item_news_rmhd_0", com.calbedor.news.R.layout.trs_item_news_rmhd);
      sKeys.put("layout/trs_item_news_text_0", com.calbedor.news.R.layout.trs_item_news_text);
      sKeys.put("layout/trs_item_news_text_label_0", com.calbedor.news.R.layout.trs_item_news_text_label);
      sKeys.put("layout/trs_item_news_triple_image_0", com.calbedor.news.R.layout.trs_item_news_triple_image);
      sKeys.put("layout/trs_item_news_video_0", com.calbedor.news.R.layout.trs_item_news_video);
      sKeys.put("layout/trs_item_news_wzh_0", com.calbedor.news.R.layout.trs_item_news_wzh);
      sKeys.put("layout/trs_item_news_wzh_content_0", com.calbedor.news.R.layout.trs_item_news_wzh_content);
      sKeys.put("layout/trs_item_news_wzh_media_0", com.calbedor.news.R.layout.trs_item_news_wzh_media);
      sKeys.put("layout/trs_item_news_zhuan_ti_0", com.calbedor.news.R.layout.trs_item_news_zhuan_ti);
      sKeys.put("layout/trs_item_search_video_0", com.calbedor.news.R.layout.trs_item_search_video);
      sKeys.put("layout/trs_item_service_bianmin_0", com.calbedor.news.R.layout.trs_item_service_bianmin);
      sKeys.put("layout/trs_item_service_child_0", com.calbedor.news.R.layout.trs_item_service_child);
      sKeys.put("layout/trs_item_service_list_0", com.calbedor.news.R.layout.trs_item_service_list);
      sKeys.put("layout/trs_item_service_news_0", com.calbedor.news.R.layout.trs_item_service_news);
      sKeys.put("layout/trs_item_teach_top_0", com.calbedor.news.R.layout.trs_item_teach_top);
      sKeys.put("layout/trs_item_tjzb_0", com.calbedor.news.R.layout.trs_item_tjzb);
      sKeys.put("layout/trs_item_tjzb_item_0", com.calbedor.news.R.layout.trs_item_tjzb_item);
      sKeys.put("layout/trs_item_top_scroll_news_0", com.calbedor.news.R.layout.trs_item_top_scroll_news);
      sKeys.put("layout/trs_item_top_scroll_news_wendu_0", com.calbedor.news.R.layout.trs_item_top_scroll_news_wendu);
      sKeys.put("layout/trs_item_triple_image_0", com.calbedor.news.R.layout.trs_item_triple_image);
      sKeys.put("layout/trs_list_item_live_item_0", com.calbedor.news.R.layout.trs_list_item_live_item);
      sKeys.put("layout/trs_news_item_layout_info_0", com.calbedor.news.R.layout.trs_news_item_layout_info);
      sKeys.put("layout/trs_news_item_media_sub_0", com.calbedor.news.R.layout.trs_news_item_media_sub);
      sKeys.put("layout/trs_special_item_news_big_image_text_0", com.calbedor.news.R.layout.trs_special_item_news_big_image_text);
      sKeys.put("layout/trs_toutiao_dfpd_0", com.calbedor.news.R.layout.trs_toutiao_dfpd);
      sKeys.put("layout/trs_toutiao_szzt_0", com.calbedor.news.R.layout.trs_toutiao_szzt);
      sKeys.put("layout/trs_toutiao_zjh_0", com.calbedor.news.R.layout.trs_toutiao_zjh);
      sKeys.put("layout/view_alert_dialog_0", com.calbedor.news.R.layout.view_alert_dialog);
      sKeys.put("layout/web_bottom_view_0", com.calbedor.news.R.layout.web_bottom_view);
      sKeys.put("layout/web_top_view_0", com.calbedor.news.R.layout.web_top_view);
      sKeys.put("layout/wendu_banner_v2_0", com.calbedor.news.R.layout.wendu_banner_v2);
      // This is the last put. The map is complete once the static block returns, and no later step
      // adds or removes entries.
      sKeys.put("layout/wzh_share_card_view_0", com.calbedor.news.R.layout.wzh_share_card_view);
    }
  }
}
