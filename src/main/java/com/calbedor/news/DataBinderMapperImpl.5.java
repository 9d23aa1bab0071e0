package com.calbedor.news;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import com.calbedor.news.databinding.ProviderPopularSecondBindingImpl;
import com.calbedor.news.databinding.ProviderPopularSecondItemBindingImpl;
import com.calbedor.news.databinding.ProviderScoreRulesItemBindingImpl;
import com.calbedor.news.databinding.RdwzNewsProviderBindingImpl;
import com.calbedor.news.databinding.RdwzProviderBindingImpl;
import com.calbedor.news.databinding.RdwzWzItemBindingImpl;
import com.calbedor.news.databinding.ShareCardViewBindingImpl;
import com.calbedor.news.databinding.TjztNewsProviderBindingImpl;
import com.calbedor.news.databinding.TjztProviderV2BindingImpl;
import com.calbedor.news.databinding.TjztProviderV2ZtItemBindingImpl;
import com.calbedor.news.databinding.ToutiaoTopicItemProviderBindingImpl;
import com.calbedor.news.databinding.ToutiaoTopicProviderBindingImpl;
import com.calbedor.news.databinding.TrsActivityMainBindingImpl;
import com.calbedor.news.databinding.TrsActivityMainWenduBindingImpl;
import com.calbedor.news.databinding.TrsAudioListTopBindingImpl;
import com.calbedor.news.databinding.TrsFragmentMediaSubTabBindingImpl;
import com.calbedor.news.databinding.TrsFragmentMineBindingImpl;
import com.calbedor.news.databinding.TrsFragmentPcLoginBindingImpl;
import com.calbedor.news.databinding.TrsFragmentVoiceSearchBindingImpl;
import com.calbedor.news.databinding.TrsFragmentWenzhouMineBindingImpl;
import com.calbedor.news.databinding.TrsItemAdWithTitleBindingImpl;
import com.calbedor.news.databinding.TrsItemAdWithoutTitleBindingImpl;
import com.calbedor.news.databinding.TrsItemAreaTopBindingImpl;
import com.calbedor.news.databinding.TrsItemAreaTouTiaoBindingImpl;
import com.calbedor.news.databinding.TrsItemLiveItemBindingImpl;
import com.calbedor.news.databinding.TrsItemLivePlayingBindingImpl;
import com.calbedor.news.databinding.TrsItemLivePlayingHeaderBindingImpl;
import com.calbedor.news.databinding.TrsItemLivePredictionBannerBindingImpl;
import com.calbedor.news.databinding.TrsItemLivePredictionBindingImpl;
import com.calbedor.news.databinding.TrsItemLiveReviewHeaderBindingImpl;
import com.calbedor.news.databinding.TrsItemLiveTopPredictionBindingImpl;
import com.calbedor.news.databinding.TrsItemLiveWonderfulReviewBindingImpl;
import com.calbedor.news.databinding.TrsItemLiveWonderfulReviewInternalItemBindingImpl;
import com.calbedor.news.databinding.TrsItemMediaSubBindingImpl;
import com.calbedor.news.databinding.TrsItemMediaSubTopBindingImpl;
import com.calbedor.news.databinding.TrsItemMediaSubTopListItemBindingImpl;
import com.calbedor.news.databinding.TrsItemNewsAreaTeachTextBindingImpl;
import com.calbedor.news.databinding.TrsItemNewsBannerBindingImpl;
import com.calbedor.news.databinding.TrsItemNewsBitImageTextBindingImpl;
import com.calbedor.news.databinding.TrsItemNewsHotRmhdItemBindingImpl;
import com.calbedor.news.databinding.TrsItemNewsHotSearchHolderBindingImpl;
import com.calbedor.news.databinding.TrsItemNewsHotSearchTextAllBindingImpl;
import com.calbedor.news.databinding.TrsItemNewsHotSearchTextBindingImpl;
import com.calbedor.news.databinding.TrsItemNewsHotVideoHolderBindingImpl;
import com.calbedor.news.databinding.TrsItemNewsHotVideoItemBindingImpl;
import com.calbedor.news.databinding.TrsItemNewsLeftImageTextBindingImpl;
import com.calbedor.news.databinding.TrsItemNewsLiveBindingImpl;
import com.calbedor.news.databinding.TrsItemNewsLivePreviewBindingImpl;
import com.calbedor.news.databinding.TrsItemNewsRightImageTextBindingImpl;
import com.calbedor.news.databinding.TrsItemNewsRmhdBindingImpl;

/**
 * Mapper from layout ids to the androidx data binding classes, built on the library's
 * DataBinderMapper. The method shown covers internal ids 151 to 200 inclusive, one layout per id,
 * and each id maps to exactly one binding class.
 */
public class DataBinderMapperImpl extends DataBinderMapper {

  /**
   * Builds the binding for one inflated view. internalId picks the layout and tag is the view's
   * layout tag. Both must agree, or the call throws IllegalArgumentException. An id outside
   * 151..200 returns null and the tag is never looked at. bindingComponent and view go to the
   * binding constructor unchanged and are not checked here.
   */
  private final ViewDataBinding internalGetViewDataBinding3(DataBindingComponent bindingComponent, View view,
      int internalId, Object tag) {
    // Every case below ends in a return or a throw, so nothing falls through to the next case. The
    // final return null is reached only when no case matches the id.
    switch (internalId) {
          // Lowest id in this range. Every case uses the same shape: one exact tag string, then
          // either a new binding or an exception.
          case 151: {
            // The literal is the receiver of equals, so a null tag compares false rather than
            // throwing NullPointerException. It then reaches the throw below, and the message ends
            // in "Received: null".
            if ("layout/provider_popular_second_0".equals(tag)) {
              return new ProviderPopularSecondBindingImpl(bindingComponent, view);
            }
            // Thrown for any tag that is not this exact string, including one that differs only in
            // case or in the trailing "_0". The message gives the expected layout name and the tag
            // actually received, so a view paired with the wrong id can be traced. No binding
            // object is created on this path.
            throw new IllegalArgumentException("The tag for provider_popular_second is invalid. Received: " + tag);
          }
          // Matching is by whole-string equality, not prefix. Under id 152, the tag
          // "layout/provider_popular_second_0" from id 151 is rejected even though one layout name
          // starts with the other.
          case 152: {
            if ("layout/provider_popular_second_item_0".equals(tag)) {
              return new ProviderPopularSecondItemBindingImpl(bindingComponent, view);
            }
            throw new IllegalArgumentException("The tag for provider_popular_second_item is invalid. Received: " + tag);
          }
          case 153: {
            if ("layout/provider_score_rules_item_0".equals(tag)) {
              return new ProviderScoreRulesItemBindingImpl(bindingComponent, view);
            }
            throw new IllegalArgumentException("The tag for provider_score_rules_item is invalid. Received: " + tag);
          }
          case 154: {
            if ("layout/rdwz_news_provider_0".equals(tag)) {
              return new RdwzNewsProviderBindingImpl(bindingComponent, view);
            }
            throw new IllegalArgumentException("The tag for rdwz_news_provider is invalid. Received: " + tag);
          }
          case 155: {
            if ("layout/rdwz_provider_0".equals(tag)) {
              return new RdwzProviderBindingImpl(bindingComponent, view);
            }
            throw new IllegalArgumentException("The tag for rdwz_provider is invalid. Received: " + tag);
          }
          case 156: {
            if ("layout/rdwz_wz_item_0".equals(tag)) {
              return new RdwzWzItemBindingImpl(bindingComponent, view);
            }
            throw new IllegalArgumentException("The tag for rdwz_wz_item is invalid. Received: " + tag);
          }
          case 157: {
            if ("layout/share_card_view_0".equals(tag)) {
              return new ShareCardViewBindingImpl(bindingComponent, view);
            }
            throw new IllegalArgumentException("The tag for share_card_view is invalid. Received: " + tag);
          }
          case 158: {
            if ("layout/tjzt_news_provider_0".equals(tag)) {
              return new TjztNewsProviderBindingImpl(bindingComponent, view);
            }
            throw new IllegalArgumentException("The tag for tjzt_news_provider is invalid. Received: " + tag);
          }
          case 159: {
            if ("layout/tjzt_provider_v2_0".equals(tag)) {
              return new TjztProviderV2BindingImpl(bindingComponent, view);
            }
            throw new IllegalArgumentException("The tag for tjzt_provider_v2 is invalid. Received: " + tag);
          }
          case 160: {
            if ("layout/tjzt_provider_v2_zt_item_0".equals(tag)) {
              return new TjztProviderV2ZtItemBindingImpl(bindingComponent, view);
            }
            throw new IllegalArgumentException("The tag for tjzt_provider_v2_zt_item is invalid. Received: " + tag);
          }
          case 161: {
            if ("layout/toutiao_topic_item_provider_0".equals(tag)) {
              return new ToutiaoTopicItemProviderBindingImpl(bindingComponent, view);
            }
            throw new IllegalArgumentException("The tag for toutiao_topic_item_provider is invalid. Received: " + tag);
          }
          case 162: {
            if ("layout/toutiao_topic_provider_0".equals(tag)) {
              return new ToutiaoTopicProviderBindingImpl(bindingComponent, view);
            }
            throw new IllegalArgumentException("The tag for toutiao_topic_provider is invalid. Received: " + tag);
          }
          // Example: id 163 with tag "layout/trs_activity_main_0" returns a
          // TrsActivityMainBindingImpl. The same id with "layout/trs_activity_main_wendu_0"
          // throws, because that tag belongs to id 164.
          case 163: {
            if ("layout/trs_activity_main_0".equals(tag)) {
              return new TrsActivityMainBindingImpl(bindingComponent, view);
            }
            throw new IllegalArgumentException("The tag for trs_activity_main is invalid. Received: " + tag);
          }
          // The tag that fails under 163 is the one accepted here. Swapping the two ids would send
          // each view to the other's binding check and throw for both.
          case 164: {
            if ("layout/trs_activity_main_wendu_0".equals(tag)) {
              return new TrsActivityMainWenduBindingImpl(bindingComponent, view);
            }
            throw new IllegalArgumentException("The tag for trs_activity_main_wendu is invalid. Received: " + tag);
          }
          case 165: {
            if ("layout/trs_audio_list_top_0".equals(tag)) {
              return new TrsAudioListTopBindingImpl(bindingComponent, view);
            }
            throw new IllegalArgumentException("The tag for trs_audio_list_top is invalid. Received: " + tag);
          }
          case 166: {
            if ("layout/trs_fragment_media_sub_tab_0".equals(tag)) {
              return new TrsFragmentMediaSubTabBindingImpl(bindingComponent, view);
            }
            throw new IllegalArgumentException("The tag for trs_fragment_media_sub_tab is invalid. Received: " + tag);
          }
          case 167: {
            if ("layout/trs_fragment_mine_0".equals(tag)) {
              return new TrsFragmentMineBindingImpl(bindingComponent, view);
            }
            throw new IllegalArgumentException("The tag for trs_fragment_mine is invalid. Received: " + tag);
          }
          case 168: {
            if ("layout/trs_fragment_pc_login_0".equals(tag)) {
              return new TrsFragmentPcLoginBindingImpl(bindingComponent, view);
            }
            throw new IllegalArgumentException("The tag for trs_fragment_pc_login is invalid. Received: " + tag);
          }
          case 169: {
            if ("layout/trs_fragment_voice_search_0".equals(tag)) {
              return new TrsFragmentVoiceSearchBindingImpl(bindingComponent, view);
            }
            throw new IllegalArgumentException("The tag for trs_fragment_voice_search is invalid. Received: " + tag);
          }
          case 170: {
            if ("layout/trs_fragment_wenzhou_mine_0".equals(tag)) {
              return new TrsFragmentWenzhouMineBindingImpl(bindingComponent, view);
            }
            throw new IllegalArgumentException("The tag for trs_fragment_wenzhou_mine is invalid. Received: " + tag);
          }
          // Two neighbouring ids with nearly equal names. The "_without_" tag under id 171, or the
          // "_with_" tag under id 172, throws rather than binding.
          case 171: {
            if ("layout/trs_item_ad_with_title_0".equals(tag)) {
              return new TrsItemAdWithTitleBindingImpl(bindingComponent, view);
            }
            throw new IllegalArgumentException("The tag for trs_item_ad_with_title is invalid. Received: " + tag);
          }
          case 172: {
            if ("layout/trs_item_ad_without_title_0".equals(tag)) {
              return new TrsItemAdWithoutTitleBindingImpl(bindingComponent, view);
            }
            throw new IllegalArgumentException("The tag for trs_item_ad_without_title is invalid. Received: " + tag);
          }
          case 173: {
            if ("layout/trs_item_area_top_0".equals(tag)) {
              return new TrsItemAreaTopBindingImpl(bindingComponent, view);
            }
            throw new IllegalArgumentException("The tag for trs_item_area_top is invalid. Received: " + tag);
          }
          case 174: {
            if ("layout/trs_item_area_tou_tiao_0".equals(tag)) {
              return new TrsItemAreaTouTiaoBindingImpl(bindingComponent, view);
            }
            throw new IllegalArgumentException("The tag for trs_item_area_tou_tiao is invalid. Received: " + tag);
          }
          case 175: {
            if ("layout/trs_item_live_item_0".equals(tag)) {
              return new TrsItemLiveItemBindingImpl(bindingComponent, view);
            }
            throw new IllegalArgumentException("The tag for trs_item_live_item is invalid. Received: " + tag);
          }
          // Ids 176 and 177 differ only by the "_header" part of the name. A tag for one is never
          // accepted under the other.
          case 176: {
            if ("layout/trs_item_live_playing_0".equals(tag)) {
              return new TrsItemLivePlayingBindingImpl(bindingComponent, view);
            }
            throw new IllegalArgumentException("The tag for trs_item_live_playing is invalid. Received: " + tag);
          }
          case 177: {
            if ("layout/trs_item_live_playing_header_0".equals(tag)) {
              return new TrsItemLivePlayingHeaderBindingImpl(bindingComponent, view);
            }
            throw new IllegalArgumentException("The tag for trs_item_live_playing_header is invalid. Received: " + tag);
          }
          case 178: {
            if ("layout/trs_item_live_prediction_0".equals(tag)) {
              return new TrsItemLivePredictionBindingImpl(bindingComponent, view);
            }
            throw new IllegalArgumentException("The tag for trs_item_live_prediction is invalid. Received: " + tag);
          }
          case 179: {
            if ("layout/trs_item_live_prediction_banner_0".equals(tag)) {
              return new TrsItemLivePredictionBannerBindingImpl(bindingComponent, view);
            }
            throw new IllegalArgumentException("The tag for trs_item_live_prediction_banner is invalid. Received: " + tag);
          }
          case 180: {
            if ("layout/trs_item_live_review_header_0".equals(tag)) {
              return new TrsItemLiveReviewHeaderBindingImpl(bindingComponent, view);
            }
            throw new IllegalArgumentException("The tag for trs_item_live_review_header is invalid. Received: " + tag);
          }
          case 181: {
            if ("layout/trs_item_live_top_prediction_0".equals(tag)) {
              return new TrsItemLiveTopPredictionBindingImpl(bindingComponent, view);
            }
            throw new IllegalArgumentException("The tag for trs_item_live_top_prediction is invalid. Received: " + tag);
          }
          // Ids 182 and 183 share the "trs_item_live_wonderful_review" start. The tag must end in
          // "_review_0" here and in "_internal_item_0" under 183.
          case 182: {
            if ("layout/trs_item_live_wonderful_review_0".equals(tag)) {
              return new TrsItemLiveWonderfulReviewBindingImpl(bindingComponent, view);
            }
            throw new IllegalArgumentException("The tag for trs_item_live_wonderful_review is invalid. Received: " + tag);
          }
          case 183: {
            if ("layout/trs_item_live_wonderful_review_internal_item_0".equals(tag)) {
              return new TrsItemLiveWonderfulReviewInternalItemBindingImpl(bindingComponent, view);
            }
            throw new IllegalArgumentException("The tag for trs_item_live_wonderful_review_internal_item is invalid. Received: " + tag);
          }
          case 184: {
            if ("layout/trs_item_media_sub_0".equals(tag)) {
              return new TrsItemMediaSubBindingImpl(bindingComponent, view);
            }
            throw new IllegalArgumentException("The tag for trs_item_media_sub is invalid. Received: " + tag);
          }
          case 185: {
            if ("layout/trs_item_media_sub_top_0".equals(tag)) {
              return new TrsItemMediaSubTopBindingImpl(bindingComponent, view);
            }
            throw new IllegalArgumentException("The tag for trs_item_media_sub_top is invalid. Received: " + tag);
          }
          case 186: {
            if ("layout/trs_item_media_sub_top_list_item_0".equals(tag)) {
              return new TrsItemMediaSubTopListItemBindingImpl(bindingComponent, view);
            }
            throw new IllegalArgumentException("The tag for trs_item_media_sub_top_list_item is invalid. Received: " + tag);
          }
          case 187: {
            if ("layout/trs_item_news_area_teach_text_0".equals(tag)) {
              return new TrsItemNewsAreaTeachTextBindingImpl(bindingComponent, view);
            }
            throw new IllegalArgumentException("The tag for trs_item_news_area_teach_text is invalid. Received: " + tag);
          }
          case 188: {
            if ("layout/trs_item_news_banner_0".equals(tag)) {
              return new TrsItemNewsBannerBindingImpl(bindingComponent, view);
            }
            throw new IllegalArgumentException("The tag for trs_item_news_banner is invalid. Received: " + tag);
          }
          case 189: {
            if ("layout/trs_item_news_bit_image_text_0".equals(tag)) {
              return new TrsItemNewsBitImageTextBindingImpl(bindingComponent, view);
            }
            throw new IllegalArgumentException("The tag for trs_item_news_bit_image_text is invalid. Received: " + tag);
          }
          case 190: {
            if ("layout/trs_item_news_hot_rmhd_item_0".equals(tag)) {
              return new TrsItemNewsHotRmhdItemBindingImpl(bindingComponent, view);
            }
            throw new IllegalArgumentException("The tag for trs_item_news_hot_rmhd_item is invalid. Received: " + tag);
          }
          case 191: {
            if ("layout/trs_item_news_hot_search_holder_0".equals(tag)) {
              return new TrsItemNewsHotSearchHolderBindingImpl(bindingComponent, view);
            }
            throw new IllegalArgumentException("The tag for trs_item_news_hot_search_holder is invalid. Received: " + tag);
          }
          // Ids 192 and 193 also differ only by a trailing "_all". Each id accepts its own tag and
          // no other.
          case 192: {
            if ("layout/trs_item_news_hot_search_text_0".equals(tag)) {
              return new TrsItemNewsHotSearchTextBindingImpl(bindingComponent, view);
            }
            throw new IllegalArgumentException("The tag for trs_item_news_hot_search_text is invalid. Received: " + tag);
          }
          case 193: {
            if ("layout/trs_item_news_hot_search_text_all_0".equals(tag)) {
              return new TrsItemNewsHotSearchTextAllBindingImpl(bindingComponent, view);
            }
            throw new IllegalArgumentException("The tag for trs_item_news_hot_search_text_all is invalid. Received: " + tag);
          }
          case 194: {
            if ("layout/trs_item_news_hot_video_holder_0".equals(tag)) {
              return new TrsItemNewsHotVideoHolderBindingImpl(bindingComponent, view);
            }
            throw new IllegalArgumentException("The tag for trs_item_news_hot_video_holder is invalid. Received: " + tag);
          }
          case 195: {
            if ("layout/trs_item_news_hot_video_item_0".equals(tag)) {
              return new TrsItemNewsHotVideoItemBindingImpl(bindingComponent, view);
            }
            throw new IllegalArgumentException("The tag for trs_item_news_hot_video_item is invalid. Received: " + tag);
          }
          case 196: {
            if ("layout/trs_item_news_left_image_text_0".equals(tag)) {
              return new TrsItemNewsLeftImageTextBindingImpl(bindingComponent, view);
            }
            throw new IllegalArgumentException("The tag for trs_item_news_left_image_text is invalid. Received: " + tag);
          }
          case 197: {
            if ("layout/trs_item_news_live_0".equals(tag)) {
              return new TrsItemNewsLiveBindingImpl(bindingComponent, view);
            }
            throw new IllegalArgumentException("The tag for trs_item_news_live is invalid. Received: " + tag);
          }
          case 198: {
            if ("layout/trs_item_news_live_preview_0".equals(tag)) {
              return new TrsItemNewsLivePreviewBindingImpl(bindingComponent, view);
            }
            throw new IllegalArgumentException("The tag for trs_item_news_live_preview is invalid. Received: " + tag);
          }
          case 199: {
            if ("layout/trs_item_news_right_image_text_0".equals(tag)) {
              return new TrsItemNewsRightImageTextBindingImpl(bindingComponent, view);
            }
            throw new IllegalArgumentException("The tag for trs_item_news_right_image_text is invalid. Received: " + tag);
          }
          // Highest id in this range. An id of 201 or more, like one of 150 or less, skips every
          // case.
          case 200: {
            if ("layout/trs_item_news_rmhd_0".equals(tag)) {
              return new TrsItemNewsRmhdBindingImpl(bindingComponent, view);
            }
            throw new IllegalArgumentException("The tag for trs_item_news_rmhd is invalid. Received: " + tag);
          }
      }
    // Reached for any id with no case here, including zero and negative values. The result is null
    // rather than an exception, so a caller gets no binding back and no error explaining why. An
    // unmatched id never throws. Only a matched id with a wrong tag does.
    return null;
  }

}
