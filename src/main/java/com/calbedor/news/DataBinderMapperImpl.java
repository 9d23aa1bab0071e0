/*
 * Turns a layout resource id and an inflated root view into a data-binding object for one of this
 * module's 231 data-bound layouts, and answers the reverse lookups the binding library asks for.
 * getDataBinder converts the resource id into a private code through INTERNAL_LAYOUT_ID_LOOKUP,
 * picks one of five switch helpers with (code - 1) / 50, and that helper builds the binding class
 * only if the root view's tag equals the "layout/<name>_0" string it expects. getLayoutId goes the
 * other way, from such a tag string to the resource id, through InnerLayoutIdLookup, while
 * convertBrIdToString turns an int binding key into a property name through InnerBrLookup.
 * collectDependencies hands back three other mapper instances. The code table, the tag map and the
 * switch cases must all name the same layouts with the same strings, or the two directions of
 * lookup stop agreeing.
 */
package com.calbedor.news;

import android.util.SparseArray;
import android.util.SparseIntArray;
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
 *
 * Maps an internal layout id to the binding class for that layout. The id is not trusted alone:
 * the view's tag must also name the same layout before a binding is built.
 *
 * Fixed table of private int codes, one per data-bound layout. Every LAYOUT_ constant is a
 * distinct value from 1 to 231, and INTERNAL_LAYOUT_ID_LOOKUP is the one shared, static map that
 * carries int keys to these codes. All state here is static final, so every instance of this
 * mapper sees the same constants and the same map.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Codes begin at 1 because SparseIntArray.get returns 0 for a key it does not hold, and
   * getDataBinder treats any code of 0 or less as "not one of this module's layouts". A layout
   * given code 0 could never be bound: getDataBinder would return null for it before any helper
   * ran.
   */
  private static final int LAYOUT_ACTIVITYAUTHENTIC = 1;

  private static final int LAYOUT_ACTIVITYBASETITLEBAR = 2;

  private static final int LAYOUT_ACTIVITYBREAKNEWS = 3;

  private static final int LAYOUT_ACTIVITYEDITMOMENTS = 4;

  private static final int LAYOUT_ACTIVITYEDITPORTRAIT = 5;

  private static final int LAYOUT_ACTIVITYEDITUSER = 6;

  private static final int LAYOUT_ACTIVITYFEEDBACK = 7;

  private static final int LAYOUT_ACTIVITYINVITATION = 8;

  private static final int LAYOUT_ACTIVITYLOGINMSG = 9;

  private static final int LAYOUT_ACTIVITYLOGINPWD = 10;

  private static final int LAYOUT_ACTIVITYLOGINRESET = 11;

  private static final int LAYOUT_ACTIVITYLOGOFFACCOUNT = 12;

  private static final int LAYOUT_ACTIVITYLOGOFFCONFIRM = 13;

  /**
   * Trace for code 14: the static block maps R.layout.activity_main to 14, getDataBinder computes
   * (14 - 1) / 50 = 0 and calls internalGetViewDataBinding0, and case 14 there accepts only the
   * tag "layout/activity_main_0" before building ActivityMainBindingImpl.
   */
  private static final int LAYOUT_ACTIVITYMAIN = 14;

  private static final int LAYOUT_ACTIVITYNEWSCARD = 15;

  private static final int LAYOUT_ACTIVITYNEWSDETAIL = 16;

  /**
   * Code 17 belongs to activity_phone_binding, and case 17 pairs it with
   * ActivityPhoneBindingBindingImpl. Changing this layout means changing the constant, its put in
   * the static block, the tag literal in case 17 and the key in InnerLayoutIdLookup together,
   * because each is matched separately.
   */
  private static final int LAYOUT_ACTIVITYPHONEBINDING = 17;

  private static final int LAYOUT_ACTIVITYPHONEEDIT = 18;

  private static final int LAYOUT_ACTIVITYSCORE = 19;

  private static final int LAYOUT_ACTIVITYSEARCH = 20;

  private static final int LAYOUT_ACTIVITYSETTING = 21;

  private static final int LAYOUT_ACTIVITYTAGSELECT = 22;

  private static final int LAYOUT_ACTIVITYUSERAGREEMENT = 23;

  private static final int LAYOUT_ACTIVITYUSERMANAGE = 24;

  private static final int LAYOUT_ACTIVITYVIEWHISTORY = 25;

  private static final int LAYOUT_BASEACTIVITYWRAPPER = 26;

  private static final int LAYOUT_COMMENTVIEWHOLDER = 27;

  /**
   * (28 - 1) / 50 = 0 keeps this code in the first helper. The tag literal in case 28 and the
   * InnerLayoutIdLookup key both read coustom_countdown_view; the lookups compare strings exactly,
   * so both must keep this spelling character for character.
   */
  private static final int LAYOUT_COUSTOMCOUNTDOWNVIEW = 28;

  private static final int LAYOUT_DIALOGBIOMETRICAUTHLOGIN = 29;

  private static final int LAYOUT_DIALOGBIOMETRICAUTHTIP = 30;

  private static final int LAYOUT_DIALOGCOMMENT = 31;

  private static final int LAYOUT_DIALOGEDITUSER = 32;

  private static final int LAYOUT_DIALOGNEWSOPTIONS = 33;

  private static final int LAYOUT_DIALOGPAYMENT = 34;

  private static final int LAYOUT_DIALOGPERMISSIONSAIM = 35;

  private static final int LAYOUT_DIALOGVIDEO = 36;

  private static final int LAYOUT_FLYCARDFRAGMENT = 37;

  private static final int LAYOUT_FRAGMENTAREANEWSLIST = 38;

  private static final int LAYOUT_FRAGMENTAUDIODETAIL = 39;

  private static final int LAYOUT_FRAGMENTCITYMENU = 40;

  private static final int LAYOUT_FRAGMENTCOMMENTSJUBAO = 41;

  private static final int LAYOUT_FRAGMENTCOMMENTSLIST = 42;

  private static final int LAYOUT_FRAGMENTCOMMENTSMAIN = 43;

  private static final int LAYOUT_FRAGMENTCOMMENTSTAB = 44;

  private static final int LAYOUT_FRAGMENTERROR = 45;

  private static final int LAYOUT_FRAGMENTFINGERAUTHSETTING = 46;

  private static final int LAYOUT_FRAGMENTGDCHATROOM = 47;

  private static final int LAYOUT_FRAGMENTLIVEPREDICTIONDETAIL = 48;

  private static final int LAYOUT_FRAGMENTMEDIAMORE = 49;

  /**
   * Last code of the first group: (50 - 1) / 50 = 0, so internalGetViewDataBinding0 still handles
   * it. The subtraction of 1 in getDataBinder is what keeps 50 here; 50 / 50 alone would be 1 and
   * send this code to a helper that has no case for it, ending in null.
   */
  private static final int LAYOUT_FRAGMENTMEDIAPRIVEW = 50;

  /**
   * First code of the second group: (51 - 1) / 50 = 1, so getDataBinder hands it to
   * internalGetViewDataBinding1. A constant moved across a group edge must have its case moved
   * into the other helper as well, or that helper's switch misses it and returns null.
   */
  private static final int LAYOUT_FRAGMENTMESSAGECONTENT = 51;

  private static final int LAYOUT_FRAGMENTNATIVELIVE = 52;

  private static final int LAYOUT_FRAGMENTNEWSCOMMENTLISTV6 = 53;

  private static final int LAYOUT_FRAGMENTNEWSLIST = 54;

  private static final int LAYOUT_FRAGMENTNEWSLISTTOUTIAO = 55;

  private static final int LAYOUT_FRAGMENTNEWSLISTTOUTIAOWENDU = 56;

  private static final int LAYOUT_FRAGMENTNEWSLISTV6 = 57;

  private static final int LAYOUT_FRAGMENTRADIOTITLE = 58;

  private static final int LAYOUT_FRAGMENTREADHISTORY = 59;

  private static final int LAYOUT_FRAGMENTRECOMMENDCHANNELDETAIL = 60;

  private static final int LAYOUT_FRAGMENTSERVICECHILD = 61;

  private static final int LAYOUT_FRAGMENTSERVICECONSULTATION = 62;

  private static final int LAYOUT_FRAGMENTSERVICELOBBYLIST = 63;

  private static final int LAYOUT_FRAGMENTSERVICEMAIN = 64;

  private static final int LAYOUT_FRAGMENTSERVICEPOPULARACTION = 65;

  private static final int LAYOUT_FRAGMENTSERVICEPOPULARACTIONLIST = 66;

  private static final int LAYOUT_FRAGMENTSERVICEPOPULARACTIONTAB = 67;

  private static final int LAYOUT_FRAGMENTTAGNEWSLIST = 68;

  private static final int LAYOUT_FRAGMENTTAGSELECTALL = 69;

  private static final int LAYOUT_FRAGMENTTAGSELECTALLS = 70;

  private static final int LAYOUT_FRAGMENTTAGSELECTHEADER = 71;

  private static final int LAYOUT_FRAGMENTTEACHDETAIL = 72;

  private static final int LAYOUT_FRAGMENTTOPBAR = 73;

  private static final int LAYOUT_FRAGMENTTRSGOVSERVICE = 74;

  private static final int LAYOUT_FRAGMENTTRSLIVELIST = 75;

  private static final int LAYOUT_FRAGMENTTRSMEDIASUBLIST = 76;

  private static final int LAYOUT_FRAGMENTTRSMEDIASUBNEWSLIST = 77;

  private static final int LAYOUT_FRAGMENTTRSWEB = 78;

  private static final int LAYOUT_FRAGMENTVIDEOSSLIST = 79;

  private static final int LAYOUT_FRAGMENTVIEWCALENDAR = 80;

  private static final int LAYOUT_FRAGMENTWZHCONCERN = 81;

  private static final int LAYOUT_FRAGMENTWZHDETAILCONTENT = 82;

  private static final int LAYOUT_FRAGMENTWZHMAIN = 83;

  private static final int LAYOUT_FRAGMENTWZHMINECONCERN = 84;

  private static final int LAYOUT_FRAGMENTWZHRECOMMENT = 85;

  private static final int LAYOUT_FRAGMENTWZHSEARCH = 86;

  private static final int LAYOUT_ITEMAREATEACH = 87;

  private static final int LAYOUT_ITEMAREATEACHSELECT = 88;

  private static final int LAYOUT_ITEMAREATEACHSTATUS = 89;

  private static final int LAYOUT_ITEMCHAT = 90;

  private static final int LAYOUT_ITEMCHNNELGALLERY = 91;

  private static final int LAYOUT_ITEMCOMMENT = 92;

  private static final int LAYOUT_ITEMCOMMENTLIKEUSER = 93;

  private static final int LAYOUT_ITEMCOMMENTREPLY = 94;

  private static final int LAYOUT_ITEMCOMMENTTOPIC = 95;

  private static final int LAYOUT_ITEMCOMMENTTOPICS = 96;

  private static final int LAYOUT_ITEMCONCERNLEFT = 97;

  private static final int LAYOUT_ITEMCONCERNRIGHT = 98;

  /**
   * Code 99 is item_dialog_permissions_aim: (99 - 1) / 50 = 1 after integer division drops the
   * fraction, so internalGetViewDataBinding1 serves it. It is a separate entry from
   * dialog_permissions_aim at code 35, with its own tag and binding class.
   */
  private static final int LAYOUT_ITEMDIALOGPERMISSIONSAIM = 99;

  /**
   * Last code of the second group: (100 - 1) / 50 = 1. The next code, 101, gives 100 / 50 = 2 and
   * moves to internalGetViewDataBinding2.
   */
  private static final int LAYOUT_ITEMFLEXIBLELABEL = 100;

  /**
   * Opens the third group: (101 - 1) / 50 = 2, so getDataBinder calls internalGetViewDataBinding2,
   * whose case 101 expects the tag "layout/item_flexible_plates_0".
   */
  private static final int LAYOUT_ITEMFLEXIBLEPLATES = 101;

  private static final int LAYOUT_ITEMGOVSERVICEGROUP = 102;

  private static final int LAYOUT_ITEMGOVSERVICEITEM = 103;

  private static final int LAYOUT_ITEMMEDIACONTENT = 104;

  private static final int LAYOUT_ITEMMEDIACONTENTBOTTOM = 105;

  private static final int LAYOUT_ITEMNATIVEADMINPIC = 106;

  private static final int LAYOUT_ITEMNATIVECAMPIC = 107;

  private static final int LAYOUT_ITEMNATIVECOMMENT = 108;

  private static final int LAYOUT_ITEMNATIVECOMMENTPIC = 109;

  private static final int LAYOUT_ITEMNATIVECOMMENTVIDEO = 110;

  private static final int LAYOUT_ITEMNEWSGALLERYTEXT = 111;

  private static final int LAYOUT_ITEMNEWSPAGERCENTER = 112;

  private static final int LAYOUT_ITEMNEWSPAGERCENTERCELL = 113;

  private static final int LAYOUT_ITEMOTHERCOMMENT = 114;

  private static final int LAYOUT_ITEMRECOMMENDCHANNEL = 115;

  private static final int LAYOUT_ITEMRECOMMENDCONTENT = 116;

  private static final int LAYOUT_ITEMSEARCHCOMMENT = 117;

  private static final int LAYOUT_ITEMSEARCHHISTORY = 118;

  private static final int LAYOUT_ITEMSEARCHRECOMMENDCONTENT = 119;

  private static final int LAYOUT_ITEMSEARCHTOPIC = 120;

  private static final int LAYOUT_ITEMSERVICELEFT = 121;

  private static final int LAYOUT_ITEMSERVICERIGHT = 122;

  private static final int LAYOUT_ITEMSERVICERIGHTINNER = 123;

  private static final int LAYOUT_ITEMTAGSELECT = 124;

  private static final int LAYOUT_ITEMUIDIVIDER = 125;

  /**
   * Code 126 is layout_activity_trs_wrapper; its tag reads "layout/layout_activity_trs_wrapper_0"
   * with "layout" twice, since the prefix "layout/" is added in front of the full layout name.
   * (126 - 1) / 50 = 2 places it in internalGetViewDataBinding2.
   */
  private static final int LAYOUT_LAYOUTACTIVITYTRSWRAPPER = 126;

  private static final int LAYOUT_LAYOUTCITYITEM = 127;

  private static final int LAYOUT_LAYOUTFONTSIZESET = 128;

  private static final int LAYOUT_LAYOUTSEARCH = 129;

  private static final int LAYOUT_LAYOUTTAGTOP = 130;

  private static final int LAYOUT_LAYOUTTEACHDETAILTOP = 131;

  private static final int LAYOUT_LAYOUTTRSBANNERITEM = 132;

  private static final int LAYOUT_LAYOUTTRSBANNERITEMWENDU = 133;

  private static final int LAYOUT_LAYOUTWEBBOTTOMVIEW = 134;

  private static final int LAYOUT_MOCKNATIVEWEBFRAGMENTTOPVIEW = 135;

  private static final int LAYOUT_MUSICFLOATBAR = 136;

  private static final int LAYOUT_NEWSCOMMENTLISTFRAGMENTV7 = 137;

  /**
   * Code 138, not_found_type_provider, is routed like any other layout: (138 - 1) / 50 = 2 and
   * case 138 checks "layout/not_found_type_provider_0". getDataBinder never falls back to it; an
   * unknown layout id yields null.
   */
  private static final int LAYOUT_NOTFOUNDTYPEPROVIDER = 138;

  private static final int LAYOUT_PRIVIEWBACK = 139;

  private static final int LAYOUT_PROVIDERCONSULTATIONFIRST = 140;

  private static final int LAYOUT_PROVIDERCONSULTATIONFIRSTITEM = 141;

  private static final int LAYOUT_PROVIDERCONSULTATIONSECOND = 142;

  private static final int LAYOUT_PROVIDERCONSULTATIONTHIRD = 143;

  private static final int LAYOUT_PROVIDERCONSULTATIONTHIRDITEM = 144;

  private static final int LAYOUT_PROVIDERMESSAGEITEM = 145;

  private static final int LAYOUT_PROVIDERMESSAGETIMETAG = 146;

  private static final int LAYOUT_PROVIDERMYCOMMENTITEM = 147;

  private static final int LAYOUT_PROVIDERNEWSNINERECT = 148;

  private static final int LAYOUT_PROVIDERPOPULARIMAGE = 149;

  /**
   * Closes the third group: (150 - 1) / 50 = 2 with remainder 49, the largest remainder a code can
   * have inside a group.
   */
  private static final int LAYOUT_PROVIDERPOPULARLISTCHANNEL = 150;

  /**
   * (151 - 1) / 50 = 3, so codes from here up to 200 are served by internalGetViewDataBinding3.
   */
  private static final int LAYOUT_PROVIDERPOPULARSECOND = 151;

  private static final int LAYOUT_PROVIDERPOPULARSECONDITEM = 152;

  private static final int LAYOUT_PROVIDERSCORERULESITEM = 153;

  private static final int LAYOUT_RDWZNEWSPROVIDER = 154;

  private static final int LAYOUT_RDWZPROVIDER = 155;

  private static final int LAYOUT_RDWZWZITEM = 156;

  private static final int LAYOUT_SHARECARDVIEW = 157;

  private static final int LAYOUT_TJZTNEWSPROVIDER = 158;

  private static final int LAYOUT_TJZTPROVIDERV2 = 159;

  private static final int LAYOUT_TJZTPROVIDERV2ZTITEM = 160;

  private static final int LAYOUT_TOUTIAOTOPICITEMPROVIDER = 161;

  private static final int LAYOUT_TOUTIAOTOPICPROVIDER = 162;

  /**
   * Codes 163 and 164 share group 3, since (163 - 1) / 50 and (164 - 1) / 50 both give 3, but each
   * case has its own tag literal. Asking for code 164 with a view tagged
   * "layout/trs_activity_main_0" reaches case 164 and throws from its tag check.
   */
  private static final int LAYOUT_TRSACTIVITYMAIN = 163;

  private static final int LAYOUT_TRSACTIVITYMAINWENDU = 164;

  private static final int LAYOUT_TRSAUDIOLISTTOP = 165;

  private static final int LAYOUT_TRSFRAGMENTMEDIASUBTAB = 166;

  private static final int LAYOUT_TRSFRAGMENTMINE = 167;

  private static final int LAYOUT_TRSFRAGMENTPCLOGIN = 168;

  private static final int LAYOUT_TRSFRAGMENTVOICESEARCH = 169;

  private static final int LAYOUT_TRSFRAGMENTWENZHOUMINE = 170;

  private static final int LAYOUT_TRSITEMADWITHTITLE = 171;

  private static final int LAYOUT_TRSITEMADWITHOUTTITLE = 172;

  private static final int LAYOUT_TRSITEMAREATOP = 173;

  private static final int LAYOUT_TRSITEMAREATOUTIAO = 174;

  private static final int LAYOUT_TRSITEMLIVEITEM = 175;

  private static final int LAYOUT_TRSITEMLIVEPLAYING = 176;

  private static final int LAYOUT_TRSITEMLIVEPLAYINGHEADER = 177;

  private static final int LAYOUT_TRSITEMLIVEPREDICTION = 178;

  private static final int LAYOUT_TRSITEMLIVEPREDICTIONBANNER = 179;

  private static final int LAYOUT_TRSITEMLIVEREVIEWHEADER = 180;

  private static final int LAYOUT_TRSITEMLIVETOPPREDICTION = 181;

  private static final int LAYOUT_TRSITEMLIVEWONDERFULREVIEW = 182;

  /**
   * Routing for this long-named layout uses only the code: (183 - 1) / 50 = 3. The tag
   * "layout/trs_item_live_wonderful_review_internal_item_0" matters only inside case 183.
   */
  private static final int LAYOUT_TRSITEMLIVEWONDERFULREVIEWINTERNALITEM = 183;

  private static final int LAYOUT_TRSITEMMEDIASUB = 184;

  private static final int LAYOUT_TRSITEMMEDIASUBTOP = 185;

  private static final int LAYOUT_TRSITEMMEDIASUBTOPLISTITEM = 186;

  private static final int LAYOUT_TRSITEMNEWSAREATEACHTEXT = 187;

  private static final int LAYOUT_TRSITEMNEWSBANNER = 188;

  private static final int LAYOUT_TRSITEMNEWSBITIMAGETEXT = 189;

  private static final int LAYOUT_TRSITEMNEWSHOTRMHDITEM = 190;

  private static final int LAYOUT_TRSITEMNEWSHOTSEARCHHOLDER = 191;

  private static final int LAYOUT_TRSITEMNEWSHOTSEARCHTEXT = 192;

  private static final int LAYOUT_TRSITEMNEWSHOTSEARCHTEXTALL = 193;

  private static final int LAYOUT_TRSITEMNEWSHOTVIDEOHOLDER = 194;

  private static final int LAYOUT_TRSITEMNEWSHOTVIDEOITEM = 195;

  private static final int LAYOUT_TRSITEMNEWSLEFTIMAGETEXT = 196;

  private static final int LAYOUT_TRSITEMNEWSLIVE = 197;

  private static final int LAYOUT_TRSITEMNEWSLIVEPREVIEW = 198;

  private static final int LAYOUT_TRSITEMNEWSRIGHTIMAGETEXT = 199;

  /**
   * Last code of the fourth group: (200 - 1) / 50 = 3.
   */
  private static final int LAYOUT_TRSITEMNEWSRMHD = 200;

  /**
   * (201 - 1) / 50 = 4. By the formula group 4 spans codes 201 to 250, but only 201 to 231 have
   * cases in internalGetViewDataBinding4.
   */
  private static final int LAYOUT_TRSITEMNEWSTEXT = 201;

  private static final int LAYOUT_TRSITEMNEWSTEXTLABEL = 202;

  private static final int LAYOUT_TRSITEMNEWSTRIPLEIMAGE = 203;

  private static final int LAYOUT_TRSITEMNEWSVIDEO = 204;

  private static final int LAYOUT_TRSITEMNEWSWZH = 205;

  private static final int LAYOUT_TRSITEMNEWSWZHCONTENT = 206;

  private static final int LAYOUT_TRSITEMNEWSWZHMEDIA = 207;

  private static final int LAYOUT_TRSITEMNEWSZHUANTI = 208;

  private static final int LAYOUT_TRSITEMSEARCHVIDEO = 209;

  private static final int LAYOUT_TRSITEMSERVICEBIANMIN = 210;

  private static final int LAYOUT_TRSITEMSERVICECHILD = 211;

  private static final int LAYOUT_TRSITEMSERVICELIST = 212;

  private static final int LAYOUT_TRSITEMSERVICENEWS = 213;

  private static final int LAYOUT_TRSITEMTEACHTOP = 214;

  private static final int LAYOUT_TRSITEMTJZB = 215;

  private static final int LAYOUT_TRSITEMTJZBITEM = 216;

  private static final int LAYOUT_TRSITEMTOPSCROLLNEWS = 217;

  private static final int LAYOUT_TRSITEMTOPSCROLLNEWSWENDU = 218;

  private static final int LAYOUT_TRSITEMTRIPLEIMAGE = 219;

  private static final int LAYOUT_TRSLISTITEMLIVEITEM = 220;

  private static final int LAYOUT_TRSNEWSITEMLAYOUTINFO = 221;

  private static final int LAYOUT_TRSNEWSITEMMEDIASUB = 222;

  private static final int LAYOUT_TRSSPECIALITEMNEWSBIGIMAGETEXT = 223;

  private static final int LAYOUT_TRSTOUTIAODFPD = 224;

  private static final int LAYOUT_TRSTOUTIAOSZZT = 225;

  private static final int LAYOUT_TRSTOUTIAOZJH = 226;

  private static final int LAYOUT_VIEWALERTDIALOG = 227;

  private static final int LAYOUT_WEBBOTTOMVIEW = 228;

  private static final int LAYOUT_WEBTOPVIEW = 229;

  private static final int LAYOUT_WENDUBANNERV2 = 230;

  /**
   * Highest code; (231 - 1) / 50 = 4 makes group 4 the last case in getDataBinder's switch. Codes
   * 232 to 250 would still reach internalGetViewDataBinding4 but need a case there; a code of 251
   * or more gives group 5, which getDataBinder has no case for, so it would return null. 231 is
   * also the capacity passed to INTERNAL_LAYOUT_ID_LOOKUP and to the map in InnerLayoutIdLookup.
   */
  private static final int LAYOUT_WZHSHARECARDVIEW = 231;

  /**
   * Keys are R.layout resource ids, values are the codes above. SparseIntArray keeps its int keys
   * sorted and answers get with a binary search, returning 0 for a key it lacks. The initial
   * capacity of 231 equals the number of puts in the static block, so filling it needs no growth.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(231);

  static {
    // Runs once during class initialization; the JVM completes that before any thread can call
    // getDataBinder, and nothing here writes to the map afterwards, so readers see all 231
    // entries. Put order does not affect lookups, because SparseIntArray sorts by key and the keys
    // are resource ids, not the codes.
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.calbedor.news.R.layout.activity_authentic, LAYOUT_ACTIVITYAUTHENTIC);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.calbedor.news.R.layout.activity_base_titlebar, LAYOUT_ACTIVITYBASETITLEBAR);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.calbedor.news.R.layout.activity_break_news, LAYOUT_ACTIVITYBREAKNEWS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.calbedor.news.R.layout.activity_edit_moments, LAYOUT_ACTIVITYEDITMOMENTS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.calbedor.news.R.layout.activity_edit_portrait, LAYOUT_ACTIVITYEDITPORTRAIT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.calbedor.news.R.layout.activity_edit_user, LAYOUT_ACTIVITYEDITUSER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.calbedor.news.R.layout.activity_feed_back, LAYOUT_ACTIVITYFEEDBACK);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.calbedor.news.R.layout.activity_invitation, LAYOUT_ACTIVITYINVITATION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.calbedor.news.R.layout.activity_login_msg, LAYOUT_ACTIVITYLOGINMSG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.calbedor.news.R.layout.activity_login_pwd, LAYOUT_ACTIVITYLOGINPWD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.calbedor.news.R.layout.activity_login_reset, LAYOUT_ACTIVITYLOGINRESET);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.calbedor.news.R.layout.activity_logoff_account, LAYOUT_ACTIVITYLOGOFFACCOUNT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.calbedor.news.R.layout.activity_logoff_confirm, LAYOUT_ACTIVITYLOGOFFCONFIRM);
    // activity_main's resource id becomes code 14, which getDataBinder reads back with
    // get(layoutId). An id never put here reads back as 0, and getDataBinder then returns null
    // without looking at the view.
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.calbedor.news.R.layout.activity_main, LAYOUT_ACTIVITYMAIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.calbedor.news.R.layout.activity_news_card, LAYOUT_ACTIVITYNEWSCARD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.calbedor.news.R.layout.activity_news_detail, LAYOUT_ACTIVITYNEWSDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.calbedor.news.R.layout.activity_phone_binding, LAYOUT_ACTIVITYPHONEBINDING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.calbedor.news.R.layout.activity_phone_edit, LAYOUT_ACTIVITYPHONEEDIT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.calbedor.news.R.layout.activity_score, LAYOUT_ACTIVITYSCORE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.calbedor.news.R.layout.activity_search, LAYOUT_ACTIVITYSEARCH);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.calbedor.news.R.layout.activity_setting, LAYOUT_ACTIVITYSETTING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.calbedor.news.R.layout.activity_tag_select, LAYOUT_ACTIVITYTAGSELECT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.calbedor.news.R.layout.activity_user_agreement, LAYOUT_ACTIVITYUSERAGREEMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.calbedor.news.R.layout.activity_user_manage, LAYOUT_ACTIVITYUSERMANAGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.calbedor.news.R.layout.activity_view_history, LAYOUT_ACTIVITYVIEWHISTORY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.calbedor.news.R.layout.base_activity_wrapper, LAYOUT_BASEACTIVITYWRAPPER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.calbedor.news.R.layout.comment_view_holder, LAYOUT_COMMENTVIEWHOLDER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.calbedor.news.R.layout.coustom_countdown_view, LAYOUT_COUSTOMCOUNTDOWNVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.calbedor.news.R.layout.dialog_biometric_auth_login, LAYOUT_DIALOGBIOMETRICAUTHLOGIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.calbedor.news.R.layout.dialog_biometric_auth_tip, LAYOUT_DIALOGBIOMETRICAUTHTIP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.calbedor.news.R.layout.dialog_comment, LAYOUT_DIALOGCOMMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.calbedor.news.R.layout.dialog_edit_user, LAYOUT_DIALOGEDITUSER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.calbedor.news.R.layout.dialog_news_options, LAYOUT_DIALOGNEWSOPTIONS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.calbedor.news.R.layout.dialog_payment, LAYOUT_DIALOGPAYMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.calbedor.news.R.layout.dialog_permissions_aim, LAYOUT_DIALOGPERMISSIONSAIM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.calbedor.news.R.layout.dialog_video, LAYOUT_DIALOGVIDEO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.calbedor.news.R.layout.fly_card_fragment, LAYOUT_FLYCARDFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.calbedor.news.R.layout.fragment_area_news_list, LAYOUT_FRAGMENTAREANEWSLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.calbedor.news.R.layout.fragment_audio_detail, LAYOUT_FRAGMENTAUDIODETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.calbedor.news.R.layout.fragment_city_menu, LAYOUT_FRAGMENTCITYMENU);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.calbedor.news.R.layout.fragment_comments_jubao, LAYOUT_FRAGMENTCOMMENTSJUBAO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.calbedor.news.R.layout.fragment_comments_list, LAYOUT_FRAGMENTCOMMENTSLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.calbedor.news.R.layout.fragment_comments_main, LAYOUT_FRAGMENTCOMMENTSMAIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.calbedor.news.R.layout.fragment_comments_tab, LAYOUT_FRAGMENTCOMMENTSTAB);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.calbedor.news.R.layout.fragment_error, LAYOUT_FRAGMENTERROR);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.calbedor.news.R.layout.fragment_finger_auth_setting, LAYOUT_FRAGMENTFINGERAUTHSETTING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.calbedor.news.R.layout.fragment_gd_chat_room, LAYOUT_FRAGMENTGDCHATROOM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.calbedor.news.R.layout.fragment_live_prediction_detail, LAYOUT_FRAGMENTLIVEPREDICTIONDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.calbedor.news.R.layout.fragment_media_more, LAYOUT_FRAGMENTMEDIAMORE);
    // Last put in group 0: fragment_media_privew gets 50, and (50 - 1) / 50 = 0.
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.calbedor.news.R.layout.fragment_media_privew, LAYOUT_FRAGMENTMEDIAPRIVEW);
    // First put whose code lands in group 1: fragment_message_content gets 51, and (51 - 1) / 50 =
    // 1.
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.calbedor.news.R.layout.fragment_message_content, LAYOUT_FRAGMENTMESSAGECONTENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.calbedor.news.R.layout.fragment_native_live, LAYOUT_FRAGMENTNATIVELIVE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.calbedor.news.R.layout.fragment_news_comment_list_v6, LAYOUT_FRAGMENTNEWSCOMMENTLISTV6);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.calbedor.news.R.layout.fragment_news_list, LAYOUT_FRAGMENTNEWSLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.calbedor.news.R.layout.fragment_news_list_toutiao, LAYOUT_FRAGMENTNEWSLISTTOUTIAO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.calbedor.news.R.layout.fragment_news_list_toutiao_wendu, LAYOUT_FRAGMENTNEWSLISTTOUTIAOWENDU);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.calbedor.news.R.layout.fragment_news_list_v6, LAYOUT_FRAGMENTNEWSLISTV6);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.calbedor.news.R.layout.fragment_radio_title, LAYOUT_FRAGMENTRADIOTITLE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.calbedor.news.R.layout.fragment_read_history, LAYOUT_FRAGMENTREADHISTORY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.calbedor.news.R.layout.fragment_recommend_channel_detail, LAYOUT_FRAGMENTRECOMMENDCHANNELDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.calbedor.news.R.layout.fragment_service_child, LAYOUT_FRAGMENTSERVICECHILD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.calbedor.news.R.layout.fragment_service_consultation, LAYOUT_FRAGMENTSERVICECONSULTATION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.calbedor.news.R.layout.fragment_service_lobby_list, LAYOUT_FRAGMENTSERVICELOBBYLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.calbedor.news.R.layout.fragment_service_main, LAYOUT_FRAGMENTSERVICEMAIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.calbedor.news.R.layout.fragment_service_popular_action, LAYOUT_FRAGMENTSERVICEPOPULARACTION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.calbedor.news.R.layout.fragment_service_popular_action_list, LAYOUT_FRAGMENTSERVICEPOPULARACTIONLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.calbedor.news.R.layout.fragment_service_popular_action_tab, LAYOUT_FRAGMENTSERVICEPOPULARACTIONTAB);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.calbedor.news.R.layout.fragment_tag_news_list, LAYOUT_FRAGMENTTAGNEWSLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.calbedor.news.R.layout.fragment_tag_select_all, LAYOUT_FRAGMENTTAGSELECTALL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.calbedor.news.R.layout.fragment_tag_select_all_s, LAYOUT_FRAGMENTTAGSELECTALLS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.calbedor.news.R.layout.fragment_tag_select_header, LAYOUT_FRAGMENTTAGSELECTHEADER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.calbedor.news.R.layout.fragment_teach_detail, LAYOUT_FRAGMENTTEACHDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.calbedor.news.R.layout.fragment_top_bar, LAYOUT_FRAGMENTTOPBAR);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.calbedor.news.R.layout.fragment_trs_gov_service, LAYOUT_FRAGMENTTRSGOVSERVICE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.calbedor.news.R.layout.fragment_trs_live_list, LAYOUT_FRAGMENTTRSLIVELIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.calbedor.news.R.layout.fragment_trs_media_sub_list, LAYOUT_FRAGMENTTRSMEDIASUBLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.calbedor.news.R.layout.fragment_trs_media_sub_news_list, LAYOUT_FRAGMENTTRSMEDIASUBNEWSLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.calbedor.news.R.layout.fragment_trs_web, LAYOUT_FRAGMENTTRSWEB);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.calbedor.news.R.layout.fragment_videoss_list, LAYOUT_FRAGMENTVIDEOSSLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.calbedor.news.R.layout.fragment_view_calendar, LAYOUT_FRAGMENTVIEWCALENDAR);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.calbedor.news.R.layout.fragment_wzh_concern, LAYOUT_FRAGMENTWZHCONCERN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.calbedor.news.R.layout.fragment_wzh_detail_content, LAYOUT_FRAGMENTWZHDETAILCONTENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.calbedor.news.R.layout.fragment_wzh_main, LAYOUT_FRAGMENTWZHMAIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.calbedor.news.R.layout.fragment_wzh_mine_concern, LAYOUT_FRAGMENTWZHMINECONCERN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.calbedor.news.R.layout.fragment_wzh_recomment, LAYOUT_FRAGMENTWZHRECOMMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.calbedor.news.R.layout.fragment_wzh_search, LAYOUT_FRAGMENTWZHSEARCH);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.calbedor.news.R.layout.item_area_teach, LAYOUT_ITEMAREATEACH);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.calbedor.news.R.layout.item_area_teach_select, LAYOUT_ITEMAREATEACHSELECT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.calbedor.news.R.layout.item_area_teach_status, LAYOUT_ITEMAREATEACHSTATUS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.calbedor.news.R.layout.item_chat, LAYOUT_ITEMCHAT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.calbedor.news.R.layout.item_chnnel_gallery, LAYOUT_ITEMCHNNELGALLERY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.calbedor.news.R.layout.item_comment, LAYOUT_ITEMCOMMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.calbedor.news.R.layout.item_comment_like_user, LAYOUT_ITEMCOMMENTLIKEUSER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.calbedor.news.R.layout.item_comment_reply, LAYOUT_ITEMCOMMENTREPLY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.calbedor.news.R.layout.item_comment_topic, LAYOUT_ITEMCOMMENTTOPIC);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.calbedor.news.R.layout.item_comment_topics, LAYOUT_ITEMCOMMENTTOPICS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.calbedor.news.R.layout.item_concern_left, LAYOUT_ITEMCONCERNLEFT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.calbedor.news.R.layout.item_concern_right, LAYOUT_ITEMCONCERNRIGHT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.calbedor.news.R.layout.item_dialog_permissions_aim, LAYOUT_ITEMDIALOGPERMISSIONSAIM);
    // item_flexible_label gets 100, the last code for internalGetViewDataBinding1.
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.calbedor.news.R.layout.item_flexible_label, LAYOUT_ITEMFLEXIBLELABEL);
    // item_flexible_plates gets 101, the first code for internalGetViewDataBinding2.
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.calbedor.news.R.layout.item_flexible_plates, LAYOUT_ITEMFLEXIBLEPLATES);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.calbedor.news.R.layout.item_gov_service_group, LAYOUT_ITEMGOVSERVICEGROUP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.calbedor.news.R.layout.item_gov_service_item, LAYOUT_ITEMGOVSERVICEITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.calbedor.news.R.layout.item_media_content, LAYOUT_ITEMMEDIACONTENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.calbedor.news.R.layout.item_media_content_bottom, LAYOUT_ITEMMEDIACONTENTBOTTOM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.calbedor.news.R.layout.item_native_admin_pic, LAYOUT_ITEMNATIVEADMINPIC);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.calbedor.news.R.layout.item_native_cam_pic, LAYOUT_ITEMNATIVECAMPIC);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.calbedor.news.R.layout.item_native_comment, LAYOUT_ITEMNATIVECOMMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.calbedor.news.R.layout.item_native_comment_pic, LAYOUT_ITEMNATIVECOMMENTPIC);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.calbedor.news.R.layout.item_native_comment_video, LAYOUT_ITEMNATIVECOMMENTVIDEO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.calbedor.news.R.layout.item_news_gallery_text, LAYOUT_ITEMNEWSGALLERYTEXT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.calbedor.news.R.layout.item_news_pager_center, LAYOUT_ITEMNEWSPAGERCENTER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.calbedor.news.R.layout.item_news_pager_center_cell, LAYOUT_ITEMNEWSPAGERCENTERCELL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.calbedor.news.R.layout.item_other_comment, LAYOUT_ITEMOTHERCOMMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.calbedor.news.R.layout.item_recommend_channel, LAYOUT_ITEMRECOMMENDCHANNEL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.calbedor.news.R.layout.item_recommend_content, LAYOUT_ITEMRECOMMENDCONTENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.calbedor.news.R.layout.item_search_comment, LAYOUT_ITEMSEARCHCOMMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.calbedor.news.R.layout.item_search_history, LAYOUT_ITEMSEARCHHISTORY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.calbedor.news.R.layout.item_search_recommend_content, LAYOUT_ITEMSEARCHRECOMMENDCONTENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.calbedor.news.R.layout.item_search_topic, LAYOUT_ITEMSEARCHTOPIC);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.calbedor.news.R.layout.item_service_left, LAYOUT_ITEMSERVICELEFT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.calbedor.news.R.layout.item_service_right, LAYOUT_ITEMSERVICERIGHT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.calbedor.news.R.layout.item_service_right_inner, LAYOUT_ITEMSERVICERIGHTINNER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.calbedor.news.R.layout.item_tag_select, LAYOUT_ITEMTAGSELECT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.calbedor.news.R.layout.item_ui_divider, LAYOUT_ITEMUIDIVIDER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.calbedor.news.R.layout.layout_activity_trs_wrapper, LAYOUT_LAYOUTACTIVITYTRSWRAPPER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.calbedor.news.R.layout.layout_city_item, LAYOUT_LAYOUTCITYITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.calbedor.news.R.layout.layout_font_size_set, LAYOUT_LAYOUTFONTSIZESET);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.calbedor.news.R.layout.layout_search, LAYOUT_LAYOUTSEARCH);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.calbedor.news.R.layout.layout_tag_top, LAYOUT_LAYOUTTAGTOP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.calbedor.news.R.layout.layout_teach_detail_top, LAYOUT_LAYOUTTEACHDETAILTOP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.calbedor.news.R.layout.layout_trs_banner_item, LAYOUT_LAYOUTTRSBANNERITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.calbedor.news.R.layout.layout_trs_banner_item_wendu, LAYOUT_LAYOUTTRSBANNERITEMWENDU);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.calbedor.news.R.layout.layout_web_bottom_view, LAYOUT_LAYOUTWEBBOTTOMVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.calbedor.news.R.layout.mock_native_web_fragment_top_view, LAYOUT_MOCKNATIVEWEBFRAGMENTTOPVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.calbedor.news.R.layout.music_float_bar, LAYOUT_MUSICFLOATBAR);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.calbedor.news.R.layout.news_comment_list_fragment_v7, LAYOUT_NEWSCOMMENTLISTFRAGMENTV7);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.calbedor.news.R.layout.not_found_type_provider, LAYOUT_NOTFOUNDTYPEPROVIDER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.calbedor.news.R.layout.priview_back, LAYOUT_PRIVIEWBACK);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.calbedor.news.R.layout.provider_consultation_first, LAYOUT_PROVIDERCONSULTATIONFIRST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.calbedor.news.R.layout.provider_consultation_first_item, LAYOUT_PROVIDERCONSULTATIONFIRSTITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.calbedor.news.R.layout.provider_consultation_second, LAYOUT_PROVIDERCONSULTATIONSECOND);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.calbedor.news.R.layout.provider_consultation_third, LAYOUT_PROVIDERCONSULTATIONTHIRD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.calbedor.news.R.layout.provider_consultation_third_item, LAYOUT_PROVIDERCONSULTATIONTHIRDITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.calbedor.news.R.layout.provider_message_item, LAYOUT_PROVIDERMESSAGEITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.calbedor.news.R.layout.provider_message_time_tag, LAYOUT_PROVIDERMESSAGETIMETAG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.calbedor.news.R.layout.provider_my_comment_item, LAYOUT_PROVIDERMYCOMMENTITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.calbedor.news.R.layout.provider_news_nine_rect, LAYOUT_PROVIDERNEWSNINERECT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.calbedor.news.R.layout.provider_popular_image, LAYOUT_PROVIDERPOPULARIMAGE);
    // provider_popular_list_channel gets 150, the last code for internalGetViewDataBinding2.
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.calbedor.news.R.layout.provider_popular_list_channel, LAYOUT_PROVIDERPOPULARLISTCHANNEL);
    // provider_popular_second gets 151, the first code for internalGetViewDataBinding3.
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.calbedor.news.R.layout.provider_popular_second, LAYOUT_PROVIDERPOPULARSECOND);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.calbedor.news.R.layout.provider_popular_second_item, LAYOUT_PROVIDERPOPULARSECONDITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.calbedor.news.R.layout.provider_score_rules_item, LAYOUT_PROVIDERSCORERULESITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.calbedor.news.R.layout.rdwz_news_provider, LAYOUT_RDWZNEWSPROVIDER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.calbedor.news.R.layout.rdwz_provider, LAYOUT_RDWZPROVIDER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.calbedor.news.R.layout.rdwz_wz_item, LAYOUT_RDWZWZITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.calbedor.news.R.layout.share_card_view, LAYOUT_SHARECARDVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.calbedor.news.R.layout.tjzt_news_provider, LAYOUT_TJZTNEWSPROVIDER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.calbedor.news.R.layout.tjzt_provider_v2, LAYOUT_TJZTPROVIDERV2);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.calbedor.news.R.layout.tjzt_provider_v2_zt_item, LAYOUT_TJZTPROVIDERV2ZTITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.calbedor.news.R.layout.toutiao_topic_item_provider, LAYOUT_TOUTIAOTOPICITEMPROVIDER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.calbedor.news.R.layout.toutiao_topic_provider, LAYOUT_TOUTIAOTOPICPROVIDER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.calbedor.news.R.layout.trs_activity_main, LAYOUT_TRSACTIVITYMAIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.calbedor.news.R.layout.trs_activity_main_wendu, LAYOUT_TRSACTIVITYMAINWENDU);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.calbedor.news.R.layout.trs_audio_list_top, LAYOUT_TRSAUDIOLISTTOP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.calbedor.news.R.layout.trs_fragment_media_sub_tab, LAYOUT_TRSFRAGMENTMEDIASUBTAB);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.calbedor.news.R.layout.trs_fragment_mine, LAYOUT_TRSFRAGMENTMINE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.calbedor.news.R.layout.trs_fragment_pc_login, LAYOUT_TRSFRAGMENTPCLOGIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.calbedor.news.R.layout.trs_fragment_voice_search, LAYOUT_TRSFRAGMENTVOICESEARCH);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.calbedor.news.R.layout.trs_fragment_wenzhou_mine, LAYOUT_TRSFRAGMENTWENZHOUMINE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.calbedor.news.R.layout.trs_item_ad_with_title, LAYOUT_TRSITEMADWITHTITLE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.calbedor.news.R.layout.trs_item_ad_without_title, LAYOUT_TRSITEMADWITHOUTTITLE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.calbedor.news.R.layout.trs_item_area_top, LAYOUT_TRSITEMAREATOP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.calbedor.news.R.layout.trs_item_area_tou_tiao, LAYOUT_TRSITEMAREATOUTIAO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.calbedor.news.R.layout.trs_item_live_item, LAYOUT_TRSITEMLIVEITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.calbedor.news.R.layout.trs_item_live_playing, LAYOUT_TRSITEMLIVEPLAYING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.calbedor.news.R.layout.trs_item_live_playing_header, LAYOUT_TRSITEMLIVEPLAYINGHEADER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.calbedor.news.R.layout.trs_item_live_prediction, LAYOUT_TRSITEMLIVEPREDICTION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.calbedor.news.R.layout.trs_item_live_prediction_banner, LAYOUT_TRSITEMLIVEPREDICTIONBANNER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.calbedor.news.R.layout.trs_item_live_review_header, LAYOUT_TRSITEMLIVEREVIEWHEADER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.calbedor.news.R.layout.trs_item_live_top_prediction, LAYOUT_TRSITEMLIVETOPPREDICTION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.calbedor.news.R.layout.trs_item_live_wonderful_review, LAYOUT_TRSITEMLIVEWONDERFULREVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.calbedor.news.R.layout.trs_item_live_wonderful_review_internal_item, LAYOUT_TRSITEMLIVEWONDERFULREVIEWINTERNALITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.calbedor.news.R.layout.trs_item_media_sub, LAYOUT_TRSITEMMEDIASUB);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.calbedor.news.R.layout.trs_item_media_sub_top, LAYOUT_TRSITEMMEDIASUBTOP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.calbedor.news.R.layout.trs_item_media_sub_top_list_item, LAYOUT_TRSITEMMEDIASUBTOPLISTITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.calbedor.news.R.layout.trs_item_news_area_teach_text, LAYOUT_TRSITEMNEWSAREATEACHTEXT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.calbedor.news.R.layout.trs_item_news_banner, LAYOUT_TRSITEMNEWSBANNER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.calbedor.news.R.layout.trs_item_news_bit_image_text, LAYOUT_TRSITEMNEWSBITIMAGETEXT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.calbedor.news.R.layout.trs_item_news_hot_rmhd_item, LAYOUT_TRSITEMNEWSHOTRMHDITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.calbedor.news.R.layout.trs_item_news_hot_search_holder, LAYOUT_TRSITEMNEWSHOTSEARCHHOLDER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.calbedor.news.R.layout.trs_item_news_hot_search_text, LAYOUT_TRSITEMNEWSHOTSEARCHTEXT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.calbedor.news.R.layout.trs_item_news_hot_search_text_all, LAYOUT_TRSITEMNEWSHOTSEARCHTEXTALL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.calbedor.news.R.layout.trs_item_news_hot_video_holder, LAYOUT_TRSITEMNEWSHOTVIDEOHOLDER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.calbedor.news.R.layout.trs_item_news_hot_video_item, LAYOUT_TRSITEMNEWSHOTVIDEOITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.calbedor.news.R.layout.trs_item_news_left_image_text, LAYOUT_TRSITEMNEWSLEFTIMAGETEXT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.calbedor.news.R.layout.trs_item_news_live, LAYOUT_TRSITEMNEWSLIVE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.calbedor.news.R.layout.trs_item_news_live_preview, LAYOUT_TRSITEMNEWSLIVEPREVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.calbedor.news.R.layout.trs_item_news_right_image_text, LAYOUT_TRSITEMNEWSRIGHTIMAGETEXT);
    // trs_item_news_rmhd gets 200, the last code for internalGetViewDataBinding3.
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.calbedor.news.R.layout.trs_item_news_rmhd, LAYOUT_TRSITEMNEWSRMHD);
    // trs_item_news_text gets 201, the first code for internalGetViewDataBinding4.
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.calbedor.news.R.layout.trs_item_news_text, LAYOUT_TRSITEMNEWSTEXT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.calbedor.news.R.layout.trs_item_news_text_label, LAYOUT_TRSITEMNEWSTEXTLABEL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.calbedor.news.R.layout.trs_item_news_triple_image, LAYOUT_TRSITEMNEWSTRIPLEIMAGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.calbedor.news.R.layout.trs_item_news_video, LAYOUT_TRSITEMNEWSVIDEO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.calbedor.news.R.layout.trs_item_news_wzh, LAYOUT_TRSITEMNEWSWZH);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.calbedor.news.R.layout.trs_item_news_wzh_content, LAYOUT_TRSITEMNEWSWZHCONTENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.calbedor.news.R.layout.trs_item_news_wzh_media, LAYOUT_TRSITEMNEWSWZHMEDIA);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.calbedor.news.R.layout.trs_item_news_zhuan_ti, LAYOUT_TRSITEMNEWSZHUANTI);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.calbedor.news.R.layout.trs_item_search_video, LAYOUT_TRSITEMSEARCHVIDEO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.calbedor.news.R.layout.trs_item_service_bianmin, LAYOUT_TRSITEMSERVICEBIANMIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.calbedor.news.R.layout.trs_item_service_child, LAYOUT_TRSITEMSERVICECHILD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.calbedor.news.R.layout.trs_item_service_list, LAYOUT_TRSITEMSERVICELIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.calbedor.news.R.layout.trs_item_service_news, LAYOUT_TRSITEMSERVICENEWS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.calbedor.news.R.layout.trs_item_teach_top, LAYOUT_TRSITEMTEACHTOP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.calbedor.news.R.layout.trs_item_tjzb, LAYOUT_TRSITEMTJZB);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.calbedor.news.R.layout.trs_item_tjzb_item, LAYOUT_TRSITEMTJZBITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.calbedor.news.R.layout.trs_item_top_scroll_news, LAYOUT_TRSITEMTOPSCROLLNEWS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.calbedor.news.R.layout.trs_item_top_scroll_news_wendu, LAYOUT_TRSITEMTOPSCROLLNEWSWENDU);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.calbedor.news.R.layout.trs_item_triple_image, LAYOUT_TRSITEMTRIPLEIMAGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.calbedor.news.R.layout.trs_list_item_live_item, LAYOUT_TRSLISTITEMLIVEITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.calbedor.news.R.layout.trs_news_item_layout_info, LAYOUT_TRSNEWSITEMLAYOUTINFO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.calbedor.news.R.layout.trs_news_item_media_sub, LAYOUT_TRSNEWSITEMMEDIASUB);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.calbedor.news.R.layout.trs_special_item_news_big_image_text, LAYOUT_TRSSPECIALITEMNEWSBIGIMAGETEXT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.calbedor.news.R.layout.trs_toutiao_dfpd, LAYOUT_TRSTOUTIAODFPD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.calbedor.news.R.layout.trs_toutiao_szzt, LAYOUT_TRSTOUTIAOSZZT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.calbedor.news.R.layout.trs_toutiao_zjh, LAYOUT_TRSTOUTIAOZJH);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.calbedor.news.R.layout.view_alert_dialog, LAYOUT_VIEWALERTDIALOG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.calbedor.news.R.layout.web_bottom_view, LAYOUT_WEBBOTTOMVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.calbedor.news.R.layout.web_top_view, LAYOUT_WEBTOPVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.calbedor.news.R.layout.wendu_banner_v2, LAYOUT_WENDUBANNERV2);
    // Last of the 231 puts. A new data-bound layout needs a constant, a put here, a case in the
    // helper its group selects and a key in InnerLayoutIdLookup; leaving one out makes
    // getDataBinder return null or throw while getLayoutId still finds the layout, or the other
    // way round.
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.calbedor.news.R.layout.wzh_share_card_view, LAYOUT_WZHSHARECARDVIEW);
  }

  /**
   * Handles codes 1 to 50. Each case compares the already non-null root tag with the one string
   * its layout expects; a match builds that layout's binding class over the view and component, a
   * mismatch throws IllegalArgumentException. Every case either returns or throws, so the trailing
   * return null runs only for a code outside 1 to 50, which getDataBinder never passes here.
   */
  private final ViewDataBinding internalGetViewDataBinding0(DataBindingComponent component,
      View view, int internalId, Object tag) {
    // internalId comes from INTERNAL_LAYOUT_ID_LOOKUP, never straight from R.layout, so the case
    // labels are the small codes 1 to 50, not resource ids.
    switch(internalId) {
      case  1: {
        // Calling equals on the literal accepts only a String tag with exactly this text; a tag of
        // another type, or with any other text, falls through to the throw. A null tag never
        // arrives, because getDataBinder rejects it first.
        if ("layout/activity_authentic_0".equals(tag)) {
          // Built only after the tag matched, so the binding class always receives a view whose
          // tag names its own layout.
          return new ActivityAuthenticBindingImpl(component, view);
        }
        // The message names the layout this case expected and echoes the tag received; for
        // example, a view tagged "layout/activity_main_0" sent here as activity_authentic gives
        // "The tag for activity_authentic is invalid. Received: layout/activity_main_0".
        throw new IllegalArgumentException("The tag for activity_authentic is invalid. Received: " + tag);
      }
      case  2: {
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
      // Example: getDataBinder(component, view, R.layout.activity_main) with the tag
      // "layout/activity_main_0" returns a new ActivityMainBindingImpl here. A tag such as
      // "layout/activity_main_1" throws, because equals compares the whole string.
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
          // The doubled "Binding" in this class name comes from the layout name
          // activity_phone_binding plus the usual suffix; the tag check above still uses the plain
          // layout name.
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
      // Highest case in this helper. fragment_media_privew reaches it through (50 - 1) / 50 = 0.
      case  50: {
        if ("layout/fragment_media_privew_0".equals(tag)) {
          return new FragmentMediaPrivewBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_media_privew is invalid. Received: " + tag);
      }
    }
    // Reached only for a code with no case above; every listed case returns or throws before this
    // point.
    return null;
  }

  /**
   * Covers codes 51 to 100 with the same tag check and throw as internalGetViewDataBinding0. The
   * parameter is named localizedLayoutId here, but it carries the same code getDataBinder read
   * from INTERNAL_LAYOUT_ID_LOOKUP.
   */
  private final ViewDataBinding internalGetViewDataBinding1(DataBindingComponent component, View view,
      int localizedLayoutId, Object tag) {
    // getDataBinder calls this only when (code - 1) / 50 = 1, that is codes 51 to 100, so one case
    // always matches.
    switch(localizedLayoutId) {
      // Trace: fragment_message_content has code 51, (51 - 1) / 50 = 1 routes it here, and the tag
      // must be "layout/fragment_message_content_0".
      case  51: {
        // If the view's tag is not a String at all, for example an Integer set elsewhere, equals
        // returns false and the case throws, printing that Integer in the message.
        if ("layout/fragment_message_content_0".equals(tag)) {
          return new FragmentMessageContentBindingImpl(component, view);
        }
        // IllegalArgumentException is unchecked and nothing in this class catches it, so it passes
        // straight out of getDataBinder to whoever asked for the binding.
        throw new IllegalArgumentException("The tag for fragment_message_content is invalid. Received: " + tag);
      }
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
        throw new IllegalArgumentException("The tag for fragment_news_list_toutiao is invalid. Received: " + tag);
      }
      case  56: {
        if ("layout/fragment_news_list_toutiao_wendu_0".equals(tag)) {
          return new FragmentNewsListToutiaoWenduBindingImpl(component, view);
        }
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
      // Last case of this helper: (100 - 1) / 50 = 1.
      case  100: {
        if ("layout/item_flexible_label_0".equals(tag)) {
          return new ItemFlexibleLabelBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_flexible_label is invalid. Received: " + tag);
      }
    }
    // Only codes outside 51 to 100 would get here, and getDataBinder does not send them.
    return null;
  }

  // Maps layout ids 101..150 to their generated bindings after checking the view's tag;
  // returns null for ids outside this range.
  private final ViewDataBinding internalGetViewDataBinding2(DataBindingComponent bindingComponent,
      View view, int internalId, Object tag) {
    // Codes 101 to 150 arrive here after getDataBinder computed (code - 1) / 50 = 2.
    switch(internalId) {
        // Trace: R.layout.item_flexible_plates maps to 101, (101 - 1) / 50 = 2 selects this
        // helper, and the root tag must read "layout/item_flexible_plates_0".
        case  101: {
          if ("layout/item_flexible_plates_0".equals(tag)) {
            return new ItemFlexiblePlatesBindingImpl(bindingComponent, view);
          }
          // As in the other helpers, a wrong tag stops the call here instead of handing the
          // binding class a view inflated from another layout.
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
        // The expected tag repeats "layout": "layout/" is the fixed prefix and
        // layout_activity_trs_wrapper is the full layout name.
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
          if ("layout/news_comment_list_fragment_v7_0".equals(tag)) {
            return new NewsCommentListFragmentV7BindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for news_comment_list_fragment_v7 is invalid. Received: " + tag);
        }
        // not_found_type_provider is checked and built like the other cases; it has no special
        // role in this mapper.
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
        // Last case of this helper: (150 - 1) / 50 = 2.
        case  150: {
          if ("layout/provider_popular_list_channel_0".equals(tag)) {
            return new ProviderPopularListChannelBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for provider_popular_list_channel is invalid. Received: " + tag);
        }
    }
    // Reached only for codes outside 101 to 150.
    return null;
  }

  /**
   * Handles codes 151 to 200, which getDataBinder routes here because (code - 1) / 50 = 3 for each
   * of them.
   */
  private final ViewDataBinding internalGetViewDataBinding3(DataBindingComponent bindingComponent, View view,
      int internalId, Object tag) {
    // Every case in this switch either returns a binding or throws, so the switch has no
    // fall-through between cases despite having no break statements.
    switch (internalId) {
          // Trace: provider_popular_second has code 151, (151 - 1) / 50 = 3 selects this helper,
          // and the root tag must be "layout/provider_popular_second_0".
          case 151: {
            if ("layout/provider_popular_second_0".equals(tag)) {
              return new ProviderPopularSecondBindingImpl(bindingComponent, view);
            }
            throw new IllegalArgumentException("The tag for provider_popular_second is invalid. Received: " + tag);
          }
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
          // trs_activity_main and trs_activity_main_wendu, cases 163 and 164, differ only by the
          // suffix in their tags; a view inflated from one fails the other's check.
          case 163: {
            if ("layout/trs_activity_main_0".equals(tag)) {
              return new TrsActivityMainBindingImpl(bindingComponent, view);
            }
            throw new IllegalArgumentException("The tag for trs_activity_main is invalid. Received: " + tag);
          }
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
          case 182: {
            if ("layout/trs_item_live_wonderful_review_0".equals(tag)) {
              return new TrsItemLiveWonderfulReviewBindingImpl(bindingComponent, view);
            }
            throw new IllegalArgumentException("The tag for trs_item_live_wonderful_review is invalid. Received: " + tag);
          }
          // Exact match on the full tag "layout/trs_item_live_wonderful_review_internal_item_0";
          // no prefix or partial match is accepted.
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
          // Last case of this helper: (200 - 1) / 50 = 3.
          case 200: {
            if ("layout/trs_item_news_rmhd_0".equals(tag)) {
              return new TrsItemNewsRmhdBindingImpl(bindingComponent, view);
            }
            throw new IllegalArgumentException("The tag for trs_item_news_rmhd is invalid. Received: " + tag);
          }
      }
    // Only codes outside 151 to 200 would reach this line.
    return null;
  }

  // Resolves bindings for internal layout ids 201 to 231.
  private final ViewDataBinding internalGetViewDataBinding4(DataBindingComponent component, View view,
      int internalId, Object tag) {
    // Receives codes 201 to 231; group 4 by the formula could hold up to 250, but no case exists
    // above 231.
    switch(internalId) {
      // Trace: trs_item_news_text has code 201, (201 - 1) / 50 = 4 routes it here, and the root
      // tag must be "layout/trs_item_news_text_0".
      case  201: {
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
      // Highest case in the whole mapper; (231 - 1) / 50 = 4.
      case  231: {
        if ("layout/wzh_share_card_view_0".equals(tag)) {
          return new WzhShareCardViewBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for wzh_share_card_view is invalid. Received: " + tag);
      }
    }
    // A code from 232 to 250 would fall through here to null; no constant in this class has such a
    // value.
    return null;
  }

  /**
   * Main entry for one root view. It turns the resource id into a code, refuses a view with no
   * tag, picks a helper by group and lets that helper check the tag and build the binding. It
   * returns null when the layout id is not in INTERNAL_LAYOUT_ID_LOOKUP, and throws when the view
   * has no tag or the wrong one.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // SparseIntArray.get yields 0 for an id this module never put, so an id from elsewhere gives 0
    // here rather than an exception.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    // Only codes of 1 or more are this module's; 0 skips the tag read and every helper and goes to
    // return null.
    if(localizedLayoutId > 0) {
      // The tag is read once and passed down, so the helpers never call getTag themselves and all
      // compare the same object.
      final Object tag = view.getTag();
      // Checked before any helper runs, so the helpers can call equals on a literal with a tag
      // known to be non-null. Unlike a mismatched tag, a missing tag gives a plain
      // RuntimeException with no layout name.
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // Bindings are split into groups of 50 internal ids.
      switch((localizedLayoutId - 1) / 50) {
        // Group 0, codes 1 to 50: for example code 14 gives (14 - 1) / 50 = 0.
        case 0: {
          return internalGetViewDataBinding0(component, view, localizedLayoutId, tag);
        }
        // Group 1, codes 51 to 100: for example code 75 gives 74 / 50 = 1.
        case 1: {
          return internalGetViewDataBinding1(component, view, localizedLayoutId, tag);
        }
        // Group 2, codes 101 to 150: for example code 126 gives 125 / 50 = 2.
        case 2: {
          return internalGetViewDataBinding2(component, view, localizedLayoutId, tag);
        }
        // Group 3, codes 151 to 200: for example code 183 gives 182 / 50 = 3.
        case 3: {
          return internalGetViewDataBinding3(component, view, localizedLayoutId, tag);
        }
        // Group 4, codes 201 to 250 by the formula; only 201 to 231 exist, and code 231 gives 230
        // / 50 = 4.
        case 4: {
          return internalGetViewDataBinding4(component, view, localizedLayoutId, tag);
        }
      }
    }
    // Reached when the layout id was not in the table. Each helper returns or throws for every
    // code it receives, so a known id never gets here.
    return null;
  }

  /**
   * Variant for a layout whose root is several views. It returns null for a null or empty array,
   * throws when the layout is known but the first view has no tag, and otherwise returns null; no
   * binding is built on any of these paths.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // Guards the views[0] access below: a null or zero-length array returns before the lookup.
    if(views == null || views.length == 0) {
      return null;
    }
    // Same 0-for-missing lookup as the single-view method; an unknown id skips the tag check.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // Only the first view's tag is read; later entries of the array are not examined.
      final Object tag = views[0].getTag();
      // Same message as the single-view method, so a missing tag on views[0] fails the same way.
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    // Every path that does not throw ends here with null.
    return null;
  }

  /**
   * Reverse of getDataBinder's first step: takes a root tag string and gives back the R.layout id
   * it names. It returns 0 both for null and for any tag not in InnerLayoutIdLookup, so a caller
   * cannot tell those two cases apart.
   */
  @Override
  public int getLayoutId(String tag) {
    // A null tag returns 0 without touching the map, and does not load InnerLayoutIdLookup.
    if (tag == null) {
      return 0;
    }
    // The first call here initializes InnerLayoutIdLookup and fills its 231 entries; later calls
    // only read. HashMap.get returns null for a tag it does not hold.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    // Unboxes the Integer only when one was found. Example: "layout/activity_main_0" returns
    // R.layout.activity_main, while "layout/activity_main_1" is absent and returns 0.
    return tmpVal == null ? 0 : tmpVal;
  }

  /**
   * Turns an int binding key into its property name. Keys 0 to 32 are known; for example 15
   * returns "item" and 32 returns "viewModel".
   */
  @Override
  public String convertBrIdToString(int localId) {
    // The first call initializes InnerBrLookup. SparseArray.get returns null for a key it does not
    // hold, so 33 or -1 gives null.
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    // May return null; callers must check before using the name.
    return tmpVal;
  }

  /**
   * Lists the mappers of the other modules, in this fixed order. The result also decides what this
   * class cannot resolve on its own, since getDataBinder returns null for any layout id outside
   * its table.
   */
  @Override
  public List<DataBinderMapper> collectDependencies() {
    // Capacity 3 matches the three adds below, so the list never grows while it is filled.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(3);
    // First entry: the mapper in the androidx.databinding.library.baseAdapters package.
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    // Second entry: the mapper in the com.chad.library package.
    result.add(new com.chad.library.DataBinderMapperImpl());
    // Third entry: the mapper in the com.calbedor.library package.
    result.add(new com.calbedor.library.DataBinderMapperImpl());
    // Builds a new list and three new mapper instances on each call; this class keeps no cached
    // copy.
    return result;
  }

  /** Maps generated layout tags ("layout/<name>_0") to their layout resource ids. */
  private static class InnerLayoutIdLookup {
    /**
     * 231 entries, one per layout code above. Because this sits in a nested class, the JVM fills
     * it the first time getLayoutId reads it, not when the outer class loads.
     */
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(231);

    static {
      // Each key must equal, character for character, the literal the matching switch case tests;
      // this one pairs with case 1 in internalGetViewDataBinding0. Trace:
      // getLayoutId("layout/activity_authentic_0") returns R.layout.activity_authentic, which
      // INTERNAL_LAYOUT_ID_LOOKUP turns into code 1.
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
      // Pairs with case 14: getLayoutId("layout/activity_main_0") returns R.layout.activity_main,
      // and passing that id to getDataBinder with a view carrying the same tag builds
      // ActivityMainBindingImpl.
      sKeys.put("layout/activity_main_0", com.calbedor.news.R.layout.activity_main);
      sKeys.put("layout/activity_news_card_0", com.calbedor.news.R.layout.activity_news_card);
      sKeys.put("layout/activity_news_detail_0", com.calbedor.news.R.layout.activity_news_detail);
      // Key for the layout whose binding class is ActivityPhoneBindingBindingImpl; the key uses
      // only the layout name activity_phone_binding.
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
      sKeys.put("layout/coustom_countdown_view_0", com.calbedor.news.R.layout.coustom_countdown_view);
      sKeys.put("layout/dialog_biometric_auth_login_0", com.calbedor.news.R.layout.dialog_biometric_auth_login);
      sKeys.put("layout/dialog_biometric_auth_tip_0", com.calbedor.news.R.layout.dialog_biometric_auth_tip);
      sKeys.put("layout/dialog_comment_0", com.calbedor.news.R.layout.dialog_comment);
      sKeys.put("layout/dialog_edit_user_0", com.calbedor.news.R.layout.dialog_edit_user);
      sKeys.put("layout/dialog_news_options_0", com.calbedor.news.R.layout.dialog_news_options);
      sKeys.put("layout/dialog_payment_0", com.calbedor.news.R.layout.dialog_payment);
      sKeys.put("layout/dialog_permissions_aim_0", com.calbedor.news.R.layout.dialog_permissions_aim);
      sKeys.put("layout/dialog_video_0", com.calbedor.news.R.layout.dialog_video);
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
      // Last key whose layout has a code in group 0 (code 50, fragment_media_privew).
      sKeys.put("layout/fragment_media_privew_0", com.calbedor.news.R.layout.fragment_media_privew);
      // First key whose layout has a code in group 1 (code 51). Grouping plays no part in this
      // map; HashMap order is unrelated to put order.
      sKeys.put("layout/fragment_message_content_0", com.calbedor.news.R.layout.fragment_message_content);
      sKeys.put("layout/fragment_native_live_0", com.calbedor.news.R.layout.fragment_native_live);
      sKeys.put("layout/fragment_news_comment_list_v6_0", com.calbedor.news.R.layout.fragment_news_comment_list_v6);
      sKeys.put("layout/fragment_news_list_0", com.calbedor.news.R.layout.fragment_news_list);
      sKeys.put("layout/fragment_news_list_toutiao_0", com.calbedor.news.R.layout.fragment_news_list_toutiao);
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
      // Key for code 100, the last one routed to internalGetViewDataBinding1.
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
      // "layout" appears twice in this key: the "layout/" prefix, then the layout name
      // layout_activity_trs_wrapper.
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
      // Key for code 150, the last one routed to internalGetViewDataBinding2.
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
      sKeys.put("layout/trs_activity_main_0", com.calbedor.news.R.layout.trs_activity_main);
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
      // Key for code 200, the last one routed to internalGetViewDataBinding3.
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
      // Last of the 231 keys, pairing with case 231 in internalGetViewDataBinding4.
      sKeys.put("layout/wzh_share_card_view_0", com.calbedor.news.R.layout.wzh_share_card_view);
    }
  }

  /*
   * Maps integer binding keys to their property names.
   */
  private static class InnerBrLookup {
    /**
     * 33 entries with keys 0 to 32, matching the initial capacity, so no growth occurs while
     * filling. Like InnerLayoutIdLookup, this nested class is filled on its first use, here the
     * first convertBrIdToString call.
     */
    static final SparseArray<String> sKeys = new SparseArray<String>(33);

    static {
      // Key 0 maps to "_all"; it is an ordinary entry, and convertBrIdToString(0) returns "_all".
      sKeys.put(0, "_all");
      sKeys.put(1, "ability");
      sKeys.put(2, "activity");
      // Keys 3 and 4 map to "bean" and "been"; they are separate entries and lookups return them
      // exactly as written.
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
      // convertBrIdToString(15) returns "item".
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
      // Highest key; convertBrIdToString(32) returns "viewModel", and any key from 33 up returns
      // null.
      sKeys.put(32, "viewModel");
    }
  }
}
