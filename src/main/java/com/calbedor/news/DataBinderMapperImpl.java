package com.calbedor.news;

import android.util.SparseIntArray;

import androidx.databinding.DataBinderMapper;

/**
 * Fixed table of private int codes, one per data-bound layout. Every LAYOUT_ constant is a
 * distinct value from 1 to 231, and INTERNAL_LAYOUT_ID_LOOKUP is the one shared, static map that
 * carries int keys to these codes. All state here is static final, so every instance of this
 * mapper sees the same constants and the same map.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Codes start at 1, not 0. SparseIntArray.get(key) returns 0 when the key is absent, so with no
   * code equal to 0 a lookup result of 0 can only mean "no entry" and never a real layout. Keep
   * any new code above 0 for the same reason.
   */
  private static final int LAYOUT_ACTIVITYAUTHENTIC = 1;

  /**
   * The codes run one apart in the order the constants are listed here, with no gaps and no
   * repeats. Two layouts sharing a value could not be told apart after a lookup, so a new constant
   * needs a value no other constant uses.
   */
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

  private static final int LAYOUT_ACTIVITYMAIN = 14;

  private static final int LAYOUT_ACTIVITYNEWSCARD = 15;

  private static final int LAYOUT_ACTIVITYNEWSDETAIL = 16;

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
   * Names such as COUSTOMCOUNTDOWNVIEW and FRAGMENTMEDIAPRIVEW are used exactly as spelled.
   * Renaming one here alone changes nothing else, but any code that refers to the constant by name
   * must change with it.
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

  private static final int LAYOUT_FRAGMENTMEDIAPRIVEW = 50;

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

  private static final int LAYOUT_ITEMDIALOGPERMISSIONSAIM = 99;

  private static final int LAYOUT_ITEMFLEXIBLELABEL = 100;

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

  private static final int LAYOUT_PROVIDERPOPULARLISTCHANNEL = 150;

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

  private static final int LAYOUT_TRSITEMNEWSRMHD = 200;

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
   * Highest code in the table. Its value, 231, is also the count of constants and the initial
   * capacity of INTERNAL_LAYOUT_ID_LOOKUP, so the three numbers move together when a layout is
   * added or removed.
   */
  private static final int LAYOUT_WZHSHARECARDVIEW = 231;

  /**
   * Starts empty, with its backing key and value arrays sized for 231 entries, one per LAYOUT_
   * constant. While no more than 231 pairs go in, those arrays never have to grow. A 232nd entry
   * would still be accepted, because SparseIntArray grows as needed, so the capacity only saves
   * reallocation and sets no hard limit. Keys stay sorted inside the array and each get is a
   * binary search, so a lookup takes about 8 comparisons at this size (2^8 = 256 ≥ 231). Putting a
   * key that is already present replaces its code rather than adding a second entry.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(231);
}
