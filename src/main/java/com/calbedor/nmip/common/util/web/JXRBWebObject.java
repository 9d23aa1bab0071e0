/*
 * Connects a web page's JavaScript to native app features. Each cp_ method takes a JSON string
 * from the page, does its work (login state, storage, sharing, media picking, upload, location,
 * payment, navigation, download) and usually answers through callSDK. callSDK turns key/value
 * pairs into a JSON object and runs cloudplate.trigger(name, object) in the page through the view
 * model. Reply names are either literals or come from getMethodName, which reads the calling
 * bridge method off the stack. Some state lives across calls: the pending picker and preview
 * requests, the pay-for-reading document, event subscribers and upload URLs. The host must forward
 * onActivityResult and call onDestroy to end the Rx subscriptions started in the constructor.
 */
package com.calbedor.nmip.common.util.web;

import android.Manifest;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.drawable.Drawable;
import android.media.MediaPlayer;
import android.net.Uri;
import android.os.Build;
import android.os.Environment;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.util.Log;
import android.webkit.JavascriptInterface;
import android.widget.ImageView;

import androidx.annotation.Keep;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.Observer;

import cn.pedant.SweetAlert.SweetAlertDialog;
import cn.sharesdk.sina.weibo.SinaWeibo;
import cn.sharesdk.tencent.qq.QQ;
import cn.sharesdk.wechat.friends.Wechat;
import cn.sharesdk.wechat.moments.WechatMoments;

import com.baidu.location.BDLocation;
import com.blankj.utilcode.util.LogUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.bumptech.glide.Glide;
import com.bumptech.glide.Priority;
import com.bumptech.glide.request.RequestOptions;
import com.bumptech.glide.request.target.SimpleTarget;
import com.bumptech.glide.request.transition.Transition;
import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.shuyu.gsyvideoplayer.utils.FileUtils;
import com.tbruyelle.rxpermissions2.RxPermissions;
import com.tencent.mm.opensdk.modelbiz.WXLaunchMiniProgram;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;
import com.calbedor.glide.ProgressInterceptor;
import com.calbedor.hoosdk.HooSDKOpenUtil;
import com.calbedor.library.rx2.http.HeaderInterceptor;
import com.calbedor.library.rx2.http.HttpUtil;
import com.calbedor.library.rx2.http.UploadParam;
import com.calbedor.library.util.AppUtil;
import com.calbedor.library.util.RxBus;
import com.calbedor.library.util.SettingUtil;
import com.calbedor.library.util.SpUtil;
import com.calbedor.news.R;
import com.calbedor.news.ui.TRSApp;
import com.calbedor.nmip.common.data.bean.TRSImage;
import com.calbedor.nmip.common.data.bean.login.UserInfo;
import com.calbedor.nmip.common.pay.BottomPaymentDialog;
import com.calbedor.nmip.common.pay.PaymentStatus;
import com.calbedor.nmip.common.pay.PaymentViewModel;
import com.calbedor.nmip.common.state.StatefulData;
import com.calbedor.nmip.common.state.ViewState;
import com.calbedor.nmip.common.ui.base.BaseActivity;
import com.calbedor.nmip.common.ui.base.TRSImageBrowserActivity;
import com.calbedor.nmip.common.ui.base.web.WebViewModel;
import com.calbedor.nmip.common.ui.news.NewsDetailActivity;
import com.calbedor.nmip.common.util.FileUtil;
import com.calbedor.nmip.common.util.gson.TRSGsonUtil;
import com.calbedor.nmip.common.util.login.LoginHelper;
import com.calbedor.nmip.common.util.net.IDUtils;
import com.calbedor.nmip.common.util.net.MDBuilder;
import com.calbedor.nmip.common.util.share.WebShareInfo;
import com.calbedor.nmip.common.util.web.event.BaseEvent;
import com.calbedor.nmip.common.util.web.event.NetWorkChangeEvent;
import com.calbedor.nmip.common.util.web.event.ShareEvent;
import com.calbedor.nmip.common.util.web.event.UserStatesChangeEvent;
import com.calbedor.nmip.common.util.web.event.ViewSizeChangeEvent;
import com.calbedor.v6.map.LocationHelper;
import com.calbedor.v6.map.TRSDefaultSchedulers;
import com.zhihu.matisse.Matisse;
import com.zhihu.matisse.MimeType;
import com.zhihu.matisse.engine.ImageEngine;
import com.zhihu.matisse.internal.entity.CaptureStrategy;

import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;

import java.io.File;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import top.zibin.luban.Luban;
import top.zibin.luban.OnCompressListener;

/**
 * webview JavaScript接口
 */
public class JXRBWebObject {

    /**
     * Request code for the Matisse picker; onActivityResult sends its result either to
     * getDataPaths or to an empty reply.
     */
    private static final int CODE_MY_REQUEST = 111;
    /**
     * Request code for the image browser; onActivityResult hands its result to doCallSDKPreview.
     */
    private static final int CODE_PREVIEW = 112;

    public static final String KEY_NAME = "trsAppJSBridge";
    /**
     * Prefix that getMethodName strips. Its length of 3 matches the substring(3) there, so the two
     * must change together.
     */
    private static final String PREFIX = "cp_";

    private WebViewModel viewModel;
    /**
     * Reply-name overrides keyed by the full bridge method name, prefix included. A match here
     * wins over the name made by stripping the prefix.
     */
    private static Map<String,String> methodNameMap = new HashMap<>();
    static {
        methodNameMap.put(PREFIX+ "show_login","reset");
        methodNameMap.put(PREFIX+ "get_css_mode","mode_change");
    }
    /**
     * Key echoed in every callSDK reply. Its value is copied from the page's params when present,
     * so the page can match a reply to its request; otherwise it is an empty string.
     */
    private static final String CP_EVENT = "_cp_event";
    private Gson gson = new Gson();


    /**
     * Backing store for cp_setdata and cp_getdata with storage 0. It lasts only as long as this
     * bridge instance, unlike the preference-backed storage.
     */
    private Map<String, String> saveDataMap = new HashMap<>();
    /**
     * Options added by cp_subscribe_event. Each matching bus event is sent to every entry, and a
     * repeated subscription adds another entry instead of replacing one.
     */
    private List<SubscribeEventOption> eventOptionList = new ArrayList<>();
    /**
     * Collects the bus, payment, location, upload and permission subscriptions so onDestroy can
     * dispose them together.
     */
    private CompositeDisposable mCompositeSubscription = new CompositeDisposable();
    /**
     * The single pending get_image/get_video request. A new request overwrites it, and
     * callGetLocalFile clears it after replying.
     */
    private SelectedLocalDataOption getFileOption;
    /**
     * Marker prefixes. A value starting with one of these is parsed by callSDK and embedded as a
     * JSON object or array instead of a string.
     */
    private String KEY_JSON_OBJECT_STAR = "key_json_object_star";
    private String KEY_JSON_ARRAY_STAR = "key_json_array_star";

    /**
     * Reading progress as a fraction, 0 until cp_emit sets it; read through getReadPercent.
     */
    float readPercent = 0f;

    /**
     * URLs with an upload in flight. The set is static so the static header builder can see it,
     * and it is shared by every bridge instance.
     */
    static Set<String> uploadUrlSet = new HashSet<>();
    /** The files the picker handed to pages, the only ones a page may upload. */
    static Set<String> pickedPathSet = new HashSet<>();

    /**
     * Bound to the fragment, so permission requests go through that fragment.
     */
    private final RxPermissions rxPermissions;
    private Fragment fragment;
    private Activity activity;
    /**
     * Header hook for the HTTP layer. It returns a User-Agent header for a URL currently
     * registered through addUploadUrl, and null for a null URL or any other URL.
     */
    public static HeaderInterceptor.HeaderBuilder sHeaderBuilder = new HeaderInterceptor.HeaderBuilder() {
        @Override
        public Map<String, String> buildHeader(String url) {
            if(url == null){
                return null;
            } else if(uploadUrlSet.contains(url)){
                Map<String, String> headerMap = new HashMap<>();
                headerMap.put("User-Agent","jhrb;jhrb-app");
                return headerMap;
            } else {
                return null;
            }
        }

        @Override
        public boolean showResponse(String url) {
            return false;
        }

        @Override
        public String getShowTag(String url) {
            return null;
        }
    };

    /**
     * The activity is read from the fragment here, so the fragment must already be attached. The
     * bus subscriptions start now and run until onDestroy.
     */
    public JXRBWebObject(Fragment fragment,WebViewModel viewModel) {
        this.fragment = fragment;
        this.viewModel = viewModel;
        activity = fragment.getActivity();
        rxPermissions = new RxPermissions(fragment);

        subscribeEvents();
    }

    /**
     * Listens on the app bus for network, share, login-state and view-size events and routes each
     * to handelEvent. An error ends that one subscription silently, since an RxJava stream stops
     * after onError.
     */
    private void subscribeEvents(){
        Disposable rxDisposable = RxBus.get().toObservable(NetWorkChangeEvent.class)
                .subscribe(this::handelEvent, throwable -> {
                });
        mCompositeSubscription.add(rxDisposable);

        rxDisposable = RxBus.get().toObservable(ShareEvent.class)
                .subscribe(this::handelEvent, throwable -> {
                });
        mCompositeSubscription.add(rxDisposable);


        rxDisposable = RxBus.get().toObservable(UserStatesChangeEvent.class)
                .subscribe(this::handelEvent, throwable -> {
                });
        mCompositeSubscription.add(rxDisposable);

        rxDisposable = RxBus.get().toObservable(ViewSizeChangeEvent.class)
                .subscribe(this::handelEvent, throwable -> {
                });
        mCompositeSubscription.add(rxDisposable);
    }

    /**
     * Sends a bus event on to page subscribers and, after a login-state change, re-checks a
     * pending pay-for-reading order.
     */
    private void handelEvent(BaseEvent event){
        for (SubscribeEventOption option : eventOptionList) {
            // The subscriber's own params are reused so the reply carries its _cp_event. The event
            // data goes through the object marker, so getData must yield JSON object text; if it
            // does not parse, callSDK's catch leaves the data pair out.
            if(option.handleEvent(event)){
                callSDK(option.getParams(),"subscribe_event","event",event.getName(),
                        "data",KEY_JSON_OBJECT_STAR+event.getData());
            }
        }

        // Runs only when a pay-for-reading dialog has returned a positive document id and the user
        // is now logged in, so a login during the payment flow can still unlock the document.
        if(event instanceof UserStatesChangeEvent && payForReadingDocId >0 && LoginHelper.haveLogin()){
            Disposable disposable = PaymentViewModel.checkPay(payForReadingDocId).subscribe(result -> {
                // Code 1 with data means the check itself succeeded. The page is told paySuccess
                // only when getPlay() is 1; otherwise nothing is sent.
                if(result.code == 1 && result.data != null){
                    PaymentStatus ps = (PaymentStatus) result.data;
                    if(ps.getPlay()!=1){
                        return;
                    }
                    callSDK(payForReadingParams,"pay_for_reading","paySuccess","1");
                }
            });

            // Tracked so onDestroy can cancel a check that is still running.
            mCompositeSubscription.add(disposable);
        }
    }

    /**
     * @param params
     * {
     *      url:地址(string)
     * }
     */
    @JavascriptInterface
    public void cp_open_hoo_app(String params){
        // url stays null when params is not JSON or has no "url"; then nothing opens and the page
        // gets no reply.
        String url = null;
        try {
            JSONObject jsonObject = new JSONObject(params);
            url = jsonObject.getString("url");
        } catch (JSONException e) {
            e.printStackTrace();
        }

        if(!TextUtils.isEmpty(url)){
            // The host activity is cast to FragmentActivity, so this bridge expects to live in
            // one.
            HooSDKOpenUtil.openApp((FragmentActivity) activity, url);
        }
    }

    /**
     * Answers is_login with "1" or "0" from the current login state.
     */
    @JavascriptInterface
    public void cp_is_login(String params){
        String result = null;
        if(LoginHelper.haveLogin()){
            result = "1";
        }else {
            result = "0";
        }
        // Resolves to "is_login" by stripping the prefix from this method's name.
        String methodName = getMethodName();
        callSDK(params,methodName,"is_login",result);
    }

    /**
     * Gson target for cp_emit. type and value come from the page's JSON, and value carries a
     * percentage such as "45%".
     */
    @Keep
    static class ReadInfo {
        private String type;
        private String value;

        public String getType() {
            return type;
        }

        public void setType(String type) {
            this.type = type;
        }

        public String getValue() {
            return value;
        }

        public void setValue(String value) {
            this.value = value;
        }
    }

    /**
     * Gson target for cp_set_adjust_font_size_enable. A params object without isSetFontSize keeps
     * the initial value true.
     */
    private static class FontSetOption {
        private boolean isSetFontSize = true;

        public boolean getIsSetFontSize() {
            return isSetFontSize;
        }

        public void setIsSetFontSize(boolean isSetFontSize) {
            this.isSetFontSize = isSetFontSize;
        }
    }

    /**
     * 接收阅读百分比
     * @param params
     */
    @SuppressWarnings("all")
    @JavascriptInterface
    public void cp_emit(String params) {

        ReadInfo readInfo = gson.fromJson(params, ReadInfo.class);

        try {
            // Strips "%" and divides by 100: "45%" becomes 0.45. A null object, a missing value or
            // non-numeric text throws inside the try, and readPercent keeps its last value.
            readPercent = Float.parseFloat(readInfo.value.replace("%", "")) / 100f;
        }catch (Exception e){
            e.printStackTrace();
        }

    }

    /**
     * Latest fraction reported by the page, 0 before any report.
     */
    public float getReadPercent() {
        return readPercent;
    }


    /**
     *
     * @param params
     * {
     *      key:key(string)
     * }
     * @return
     * {
     *      data:值(string)
     * }
     */
    @SuppressWarnings("all")
    @JavascriptInterface
    public void cp_getdata(String params){
        // Storage 0 reads the per-instance map; any other value reads the preferences through
        // SpUtil. A missing key is sent as an empty string.
        DataOption dataOption = gson.fromJson(params, DataOption.class);
        String data = "";
        if(dataOption.getStorage() == 0){
            data = saveDataMap.get(dataOption.getKey());
        }
        else{
            data = SpUtil.getString(activity,dataOption.getKey());
        }
        callSDK(params,"get_data","success","1","data",data == null ? "" : data);
    }

    /**
     *
     * @param params
     * {
     *      key:key(string),
     *      value:值(string)
     * }
     * @return
     * {
     *      success:1/0
     * }
     */
    @SuppressWarnings("all")
    @JavascriptInterface
    public void cp_setdata(String params){
        // Mirrors cp_getdata: storage 0 writes the in-memory map, and any other value persists
        // through SpUtil. The reply reports success 1 without checking the write.
        DataOption dataOption = gson.fromJson(params, DataOption.class);
        String value = dataOption.getValue();
        if(dataOption.getStorage()==0){
            saveDataMap.put(dataOption.getKey(),value);
        }
        else{
            SpUtil.putString(activity,dataOption.getKey(),value);
        }
        callSDK(params,"set_data","success","1");
    }

    @JavascriptInterface
    public void cp_close(String params){
        // Finishes the whole host activity, not just the page.
        activity.finish();
    }

    @JavascriptInterface
    public void cp_go_homepage(String params){
        BaseActivity.toMainActivity();
    }

    @SuppressWarnings("all")
    @JavascriptInterface
    public void cp_get_unique_id(String params){
        // The page receives the access token as unique_id, under the reply name get_unique_id.
        String token = LoginHelper.getAccessToken();
        String methodName = getMethodName();
        callSDK(params,methodName,"unique_id",token);
    }

    @SuppressWarnings("all")
    @JavascriptInterface
    public void cp_get_account_id(String params){
        // "-1" marks a logged-out user, the same value cp_show_login sends when login is
        // cancelled.
        String accoutId = "-1";
        if(LoginHelper.haveLogin()){
            UserInfo userInfo = LoginHelper.getUserInfoFromSP();
            accoutId = userInfo.getId()+"";
        }
        callSDK(params,getMethodName(),"account_id",accoutId);
    }

    @SuppressWarnings("all")
    @JavascriptInterface
    public void cp_get_device_info(String params){
        // Gathers device fields plus a SHA-256 signature over them, so the receiving side can
        // rebuild the string and compare hashes.
        String device_no = IDUtils.getTADeviceId(TRSApp.app());
        String system = "android";//系统信息 android,ios,其他
        String systemVersion = "android "+Build.VERSION.RELEASE;//系统版本
        String deviceType = Build.BRAND+" "+Build.MODEL;//设备型号
        String timestamp = System.currentTimeMillis()+"";//时间戳
        String statusBarHeight = "0";//页面收到的状态栏高度是0,签名也按0计算
        // AppUtil network codes map as follows: 0 to unavailable, 4 to wifi, and every other code
        // to mobile.
        int netWorkType = AppUtil.getNetWorkType(TRSApp.app());
        String networkType = "unavailable";//网络状态 wifi,mobile,unavailable(不可用)
        if(netWorkType == 0){
            networkType = "unavailable";
        }
        else if(netWorkType == 4){
            networkType = "wifi";
        }
        else{
            networkType = "mobile";
        }
        String signature = "YOUR_SIGNATURE_KEY";//参数校验串
        // Joins the eight fields with "&&" in this order, the signing string last, and hashes the
        // result with MDBuilder.getSHA256. Changing the order or any field changes the signature
        // the receiver must match.
        signature = String.format("%s&&%s&&%s&&%s&&%s&&%s&&%s&&%s",device_no,system,systemVersion,
                deviceType, timestamp, statusBarHeight, networkType, signature);
        signature = MDBuilder.getSHA256(signature);//使用sha256加密
        callSDK(params,getMethodName(),"device_no",device_no,"system",system,"system_version",systemVersion,
                "device_type",deviceType,"timestamp",timestamp,"statusBarHeight",statusBarHeight,
                "networkType",networkType,"signature",signature);
    }

    @JavascriptInterface
    public void cp_set_adjust_font_size_enable(String params){
        // A parse failure leaves the option null and the setting unchanged. No reply is sent
        // either way.
        FontSetOption fontSetOption = null;
        try {
            fontSetOption = gson.fromJson(params, FontSetOption.class);
        }catch (Exception e){
            e.printStackTrace();
        }
        if(fontSetOption != null){
            viewModel.setAdjustFontSizeEnable(fontSetOption.getIsSetFontSize());
        }
    }

    @SuppressWarnings("all")
    @JavascriptInterface
    public void cp_show_login(String params){
        // Already logged in: replies at once under "reset" with the token, the account id and
        // is_login 1.
        if(LoginHelper.haveLogin()){
            String unique_id = LoginHelper.getAccessToken();
            String account_id = LoginHelper.getUserInfoFromSP().getId()+"";
            String is_login = "1";
            callSDK(params,"reset","unique_id",unique_id,"account_id",account_id,"is_login",is_login);
        }else {
            // Otherwise the login flow opens. Success replies like the logged-in branch; cancel
            // replies with an empty token, account -1 and is_login 0. Either way the page hears
            // back once under "reset".
            BaseActivity.requestLogin(activity, new BaseActivity.LoginRequest(activity) {
                @Override
                protected void onLoginSuccess() {
                    String unique_id = LoginHelper.getAccessToken();
                    String account_id = LoginHelper.getUserInfoFromSP().getId()+"";
                    String is_login = "1";
                    callSDK(params,"reset","unique_id",unique_id,"account_id",account_id,"is_login",is_login);
                }

                @Override
                protected void onLoginCancel() {
                    String unique_id = "";
                    String account_id = "-1";
                    String is_login = "0";
                    callSDK(params,"reset","unique_id",unique_id,"account_id",account_id,"is_login",is_login);
                }
            });
        }
    }

    @SuppressWarnings("all")
    @JavascriptInterface
    public void cp_get_css_mode(String params){
        // The reply name comes from methodNameMap, so the page receives "mode_change", not
        // "get_css_mode".
        String mode = "day";
        mode = BaseActivity.isNightMode() ? "night":"day";
        callSDK(params,getMethodName(),"mode",mode);
    }

    @SuppressWarnings("all")
    @JavascriptInterface
    public void cp_show_share(String params){
        // shareTo picks the platform: AppMessage gives Wechat.NAME, ShareQQ gives QQ.NAME, WeiBo
        // gives SinaWeibo.NAME and Timeline gives WechatMoments.NAME. Empty or "all" leaves the
        // platform unset, and any other value is refused at once with result 0.
        WebShareInfo webShareInfo = gson.fromJson(params, WebShareInfo.class);
        String shareTo = webShareInfo.getShareTo();
        if("AppMessage".equals(shareTo)){
            webShareInfo.setSharePlatform(Wechat.NAME);
        } else if("ShareQQ".equals(shareTo)){
            webShareInfo.setSharePlatform(QQ.NAME);
        } else if("WeiBo".equals(shareTo)){
            webShareInfo.setSharePlatform(SinaWeibo.NAME);
        } else if("Timeline".equals(shareTo)){
            webShareInfo.setSharePlatform(WechatMoments.NAME);
        } else if(TextUtils.isEmpty(shareTo) || "all".equals(shareTo)){
        } else {
            callSDK(params,"get_share_result","result","0","shareTo",shareTo,"allow_alert","0");
            return;
        }
        // Posted to the main thread because LiveData.observe must run there. The observer is
        // attached before share() so it sees the state that share produces.
        handler.post(() -> {
            viewModel.getShareStateLiveData().observe(fragment,new TempShareObserver(params));
            viewModel.setTempShareInfo(webShareInfo);
            viewModel.share(webShareInfo.getSharePlatfrom());
        });
    }

    /**
     * One-shot observer that turns the share state into a get_share_result reply for one request,
     * then detaches.
     */
    private class TempShareObserver implements Observer<StatefulData<ViewState, WebShareInfo>> {
        String params;

        public TempShareObserver(String params) {
            this.params = params;
        }


        @Override
        public void onChanged(StatefulData<ViewState, WebShareInfo> stateFulData) {
            String result = null;
            // Only success and error end the wait; any other state returns early and keeps the
            // observer attached.
            if(stateFulData.getState().getState() == ViewState.State.VIEW_SUCCESS){
                result = "success";
            }else if(stateFulData.getState().getState() == ViewState.State.VIEW_ERROR){
                result = "fail";
            }else {
                return;
            }

            callSDK(params,"get_share_result","result",result,"shareTo",stateFulData.getData().getShareTo(),"allow_alert","0");
            // Removing the observer stops later shares from replying again with this request's
            // params.
            viewModel.getShareStateLiveData().removeObserver(this);
        }
    }

    /**
     * The host fragment must call this with its results, because both the picker and the image
     * browser are started from the fragment.
     */
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        if (requestCode == CODE_MY_REQUEST) {
            // A cancelled or failed pick is answered with empty lists instead of paths.
            if (resultCode == Activity.RESULT_OK && getFileOption != null) {
                getDataPaths(data);
            } else {
                callGetLocalFile(null);
            }
            return;
        }

        if(requestCode == CODE_PREVIEW){
            doCallSDKPreview(resultCode,data);
        }
    }

    /**
     * Replies to the stored cp_preview request with the viewed and saved data from the browser.
     * With no stored request there is nothing to answer, so it returns.
     */
    private void doCallSDKPreview(int code, Intent data) {
        Log.i("zzz","doCallSDKPreview code="+code+" data="+data);
        if(previewOption == null){
            return;
        }

        if(code == Activity.RESULT_OK){
            String checked = data.getStringExtra(TRSImageBrowserActivity.KEY_IMAGE_VIEWED);
            String saved = data.getStringExtra(TRSImageBrowserActivity.KEY_IMAGE_SAVED);
            // Missing extras become "{}" so the object marker gets parseable text.
            if(TextUtils.isEmpty(checked)){
                checked = "{}";
            }
            if(TextUtils.isEmpty(saved)){
                saved = "{}";
            }
            callSDK(previewOption.getParams(),"preview","success","1","checked",KEY_JSON_OBJECT_STAR +checked,"saved",KEY_JSON_OBJECT_STAR +saved);
        }
        else{
            // A non-OK result still answers, with success 0 and two empty objects.
            callSDK(previewOption.getParams(),"preview","success","0","checked",KEY_JSON_OBJECT_STAR +"{}","saved",KEY_JSON_OBJECT_STAR +"{}");
        }
    }

    /**
     * Set when an image compression fails so that collecting stops in onSuccess; callGetLocalFile
     * resets it after replying.
     */
    boolean dealImageFailed = false;

    /**
     * Checks picked videos against the page's limits, or compresses picked images, then passes the
     * result to callGetLocalFile.
     */
    private void getDataPaths(Intent data) {
        List<String> paths = Matisse.obtainPathResult(data);
        List<String> retList = new ArrayList<>();

        if(getFileOption.isVideoData()){
            boolean overSize = false;
            // The duration limit arrives in seconds and is compared with MediaPlayer's
            // milliseconds, so 15 becomes 15000; 0 means no limit.
            long duration = getFileOption.getDuration() * 1000;
            long size = 0;
            try{
                // size arrives as a string. An unparsable value stays 0, which turns the size
                // check off.
                size = Long.valueOf(getFileOption.getSize());
            }catch (Exception e){
                e.printStackTrace();
            }
            if(getFileOption.getDuration() >0 || size >0){
                // Used only in the toast text. A size above 1024 is divided by 1024 and shown as
                // MB, so 20480 shows "20MB"; smaller values get a "B" suffix.
                String sizeStr = size+"B";
                if(size > 0 && size > 1024){
                    sizeStr = (size/1024) + "MB";
                }
                for(String path : paths){
                    try {
                        File file = new File(path);
                        // File length in KB, truncated: 5,000,000 bytes gives 4882, so the size
                        // limit is compared in KB.
                        int fileSize = (int) (file.length() * 1.0 / 1024);
                        String name = file.getName();
                        // 未设置的限制（0）不做校验
                        if(size > 0 && fileSize > size){
                            ToastUtils.showLong("视频太大 最大支持"+sizeStr+"\n["+name+"]");
                            overSize = true;
                            break;
                        }

                        // Preparing the player reads the clip's duration. A file that throws here
                        // shows a toast, and the loop moves to the next path without setting
                        // overSize.
                        MediaPlayer player = new MediaPlayer();
                        player.setDataSource(path);
                        player.prepare();

                        if(duration > 0 && player.getDuration() > duration){
                            ToastUtils.showLong("视频太长 最长支持"+getFileOption.getDuration()+"S\n["+name+"]");
                            overSize = true;
                            break;
                        }
                    }catch (Exception e){
                        ToastUtils.showLong("获取视频文件信息失败");
                        e.printStackTrace();
                    }
                }
            }

            // If any file breaks a limit, the request is answered with empty lists instead of the
            // picked paths.
            callGetLocalFile(overSize ? null : paths);
        }
        else {
            for (String path : paths) {
                // Each image is compressed on its own. ignoreBy takes the page's maxFileSize in
                // KB, so smaller files are left uncompressed; output goes to FileUtils.getPath(),
                // and the filter keeps empty and .gif paths out of compression.
                Luban.with(activity).load(path).ignoreBy(getFileOption.getMaxFileSize()).setTargetDir(FileUtils.getPath()).filter(input -> {
                    return !(TextUtils.isEmpty(input) || input.toLowerCase().endsWith(".gif"));
                }).setCompressListener(new OnCompressListener() {
                    @Override
                    public void onStart() {
                        // 压缩开始前调用
                    }

                    @Override
                    public void onSuccess(File file) {
                        if(dealImageFailed){
                            return;
                        }
                        // Results arrive in completion order, so retList may not follow the pick
                        // order. The reply goes out once there are as many results as picked
                        // paths.
                        retList.add(file.getPath());
                        if(retList.size()>= paths.size()){
                            callGetLocalFile(retList);
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        // A null option means the request was already answered and cleared, so a
                        // late error sends nothing.
                        if(getFileOption == null){
                            return;
                        }
                        dealImageFailed = true;
                        callGetLocalFile(null);
                    }
                }).launch();
            }
        }
    }

    /**
     * Builds the get_image or get_video reply from the result paths. Null or empty input yields
     * "[]" for both address and data.
     */
    private void callGetLocalFile(List<String> retList) {
        String id = getFileOption.getId();
        String address = "[]";
        String data = "[]";
        if(retList != null && retList.size()>0){
            // With "base64data", data holds data URIs and address stays empty; any other dataType
            // puts the paths in address and leaves data empty.
            boolean isBase64Data = "base64data".equals(getFileOption.getDataType());
            StringBuffer ids = new StringBuffer();
            ids.append("[");
            boolean first = true;
            for(String path : retList){
                if(!first){
                    ids.append(",");
                }
                if(isBase64Data){
                    // Decodes the whole file to a bitmap, re-encodes it through Bitmap2Base64Util
                    // and prefixes it as a JPEG data URI.
                    Bitmap bitmap = BitmapFactory.decodeFile(path);
                    String bitmap64 = Bitmap2Base64Util.bitmapToBase64(bitmap);
                    bitmap64 = "data:image/jpg;base64,"+bitmap64;
                    ids.append("\"").append(bitmap64).append("\"");
                }
                else{
                    ids.append("\"").append(path).append("\"");
                    // Only paths returned here can later be uploaded by cp_fileUpload.
                    pickedPathSet.add(path);
                }
                first = false;
            }
            ids.append("]");
            if(isBase64Data){
                data = ids.toString();
            }
            else {
                address = ids.toString();
                data = "[]";
            }
        }

        String methodName = "get_image";

        if(getFileOption.isVideoData()){
            methodName = "get_video";
        }

        // Both arrays go through the array marker, so the page receives JSON arrays, not strings.
        callSDK(getFileOption.getParams(),methodName,"id",id,"address",KEY_JSON_ARRAY_STAR +address,"data",KEY_JSON_ARRAY_STAR +data);
        // Clearing ends this request; a later picker result or compression error finds no option.
        getFileOption = null;
        dealImageFailed = false;
    }

    /**
     * The pending cp_preview request, read back by doCallSDKPreview when the browser returns.
     */
    private PreviewOption previewOption;

    /**
     *
     * @param params
     * {
     *      images:图片url列表(array),
     *      target:查看第几张图，从0开始(int)
     * }
     * @return
     * {
     *     success:1/0,
     *     checked:查看过的图片,
     *     saved:保存过的图片
     * }
     */
    @SuppressWarnings("all")
    @JavascriptInterface
    public void cp_preview(String params){
        previewOption = null;
        try {
            previewOption = gson.fromJson(params,PreviewOption.class);
        }catch (Exception e){
            e.printStackTrace();
        }

        // Unparsable params get an immediate reply with success 0. Here checked and saved are the
        // plain string "{}", not objects.
        if(previewOption == null){
            String methodName = getMethodName();
            callSDK(params,methodName,"success","0","checked","{}","saved","{}");
        }else{
            // The stored params are what the preview reply echoes.
            previewOption.setParams(params);
            Intent intent = new Intent(activity, TRSImageBrowserActivity.class);
            List<TRSImage> imageList = new ArrayList<>();
            // Only the URL is carried over; every image gets an empty description and title and id
            // 0.
            for(String url:previewOption.getImageList()){
                TRSImage trsImage = new TRSImage();
                trsImage.url = url;
                trsImage.des = "";
                trsImage.title = "";
                trsImage.id = 0;
                imageList.add(trsImage);
            }
            // target is a numeric string used as a zero-based index, so "2" opens the third image;
            // it must lie within the list.
            String targetImgLocalSrc = previewOption.getImageList().get(Integer.valueOf(previewOption.getTarget()));
            intent.putParcelableArrayListExtra(TRSImageBrowserActivity.IMAGE_BROWSER_LIST, new ArrayList<>(imageList));
            intent.putExtra(TRSImageBrowserActivity.IMAGE_BROWSER_INIT_SRC, targetImgLocalSrc);
            // Started from the fragment, so the result reaches onActivityResult with CODE_PREVIEW
            // through the host.
            fragment.startActivityForResult(intent,CODE_PREVIEW);
        }

    }

    /**
     * 接口
     * @param params
     * {
     *      eventIds = [1,2,3,4],
     *      timeout = 10,// 超时时间,单位：s
     *      logLevel = "off/trace/debug/info/warn/error",
     *      longInterval = 1,//最长间隔在1s以内
     *      shortInterval = 1//最短间隔在1s以内
     * }
     * @return
     * {
     *      event:1,
     *      data:"0"
     * }
     */
    @JavascriptInterface
    public void cp_subscribe_event(String params){
        try{
            // Keeping the params gives each subscriber its own _cp_event in replies. Entries stay
            // until onDestroy; a parse failure adds nothing.
            SubscribeEventOption option = gson.fromJson(params, SubscribeEventOption.class);
            option.setParams(params);
            eventOptionList.add(option);
        }catch (Exception e){
            e.printStackTrace();
        }

    }

    @JavascriptInterface
    public void cp_post_event(String params){
        // 暂无使用
    }

    /**
     * 注册百度回调
     * @param params
     * {
     *      type = "bd09ll"
     * }
     * @return
     * {
     *      lat: "12.1234",// 纬度
     *      lon: "12.1234",// 经度
     *      radius: "10",// 定位精度
     *      city: "北京市",
     *      addr: "详细地址",
     *      time: "xxxxx",
     *      speed: "",
     *      accuracy: "",
     * }
     */
    @SuppressWarnings("all")
    @JavascriptInterface
    public void cp_get_location_info(String params) {
        // The location is fetched with TRSDefaultSchedulers applied. Success and failure both
        // answer the page under "address_change".
        Disposable disposable = LocationHelper.getInstance().getLocation(activity).compose(new TRSDefaultSchedulers<>()).subscribe(
                bdLocation -> onGetLocation(true, bdLocation, params),
                throwable -> {
                    onGetLocation(false, null, params);
                    throwable.addSuppressed(new RuntimeException("JXRBWebObject 调用 cp_get_location_info 方法获取地址失败"));
                    throwable.printStackTrace();
                });

        mCompositeSubscription.add(disposable);
    }

    /**
     * On failure every field is sent empty. time is the current clock in milliseconds in both
     * cases, and accuracy is never filled here.
     */
    private void onGetLocation(boolean success, BDLocation bdLocation, String params) {
        String lat = "";
        String lon = "";
        String radius = "";
        String city = "";
        String addr = "";
        String time = System.currentTimeMillis() + "";
        String speed = "";
        String accuracy = "";
        if (success) {
            lat = bdLocation.getLatitude() + "";// 纬度
            lon = bdLocation.getLongitude() + "";// 经度
            radius = bdLocation.getRadius() + "";// 定位精度
            city = bdLocation.getCity();
            speed = bdLocation.getSpeed() + "";
            addr = bdLocation.getAddrStr();
        }
        // Java prints a double in scientific notation below 0.001 or from 10,000,000 up, for
        // example 1.0E-4. Such coordinates are blanked rather than sent in that form.
        if(lat.contains("E") || lon.contains("E")){
            lat = "";
            lon = "";
        }
        callSDK(params, "address_change","lat", lat, "lon", lon, "radius", radius,
                "city", city, "addr", addr, "speed", speed, "accuracy", accuracy, "time", time);
    }

    @SuppressWarnings("all")
    @JavascriptInterface
    public void cp_get_customer_info(String params){
        // Defaults for a logged-out user: account -1 and every other field empty.
        String account_id = "-1";
        String username = "";
        String head_img = "";
        String nick_name = "";
        String score = "";
        String mobile = "";
        String ref_code = "";
        String ref_user_uid = "";
        String ref_user_code = "";
        String invitation_number = "";
        String token = "";

        if(LoginHelper.haveLogin()){
            UserInfo userInfo = LoginHelper.getUserInfoFromSP();
            account_id = userInfo.getId() + "";
            // username and nick_name both carry the nickname. ref_user_code is the only referral
            // field that gets a value.
            username = userInfo.getNickName();
            head_img = userInfo.getHeadPicUrl();
            nick_name = userInfo.getNickName();
            score = userInfo.getPoints() + "";
            mobile = userInfo.getMobilePhone();
            ref_code = "";
            ref_user_uid = "";
            ref_user_code = userInfo.getRefInviteCode();
            invitation_number = "";
            token = LoginHelper.getAccessToken();
        }

        callSDK(params,getMethodName(),"account_id",account_id,"username",username,"head_img",head_img,"nick_name",
                nick_name,"score",score,"mobile",mobile,"ref_code",ref_code,"ref_user_uid",ref_user_uid,
                "ref_user_code",ref_user_code,"invitation_number",invitation_number,"token",token);
    }

    /**
     * 设置顶栏状态
     * @param params
     * {
     *      show:true/false,//默认为true
     *      allowImageViewer:true/false,//默认为true
     *      showShare:true/false,//默认为true
     *
     *
     * }
     */
    @SuppressWarnings("all")
    @JavascriptInterface
    public void cp_set_top_bar(String params){
        try {
            // Any parse or view-model error is logged and the top bar is left as it was. No reply
            // is sent.
            TopBarOptions topBarOptions = gson.fromJson(params, TopBarOptions.class);
            viewModel.setTopBarOptions(topBarOptions);
        }catch (Exception e){
            e.printStackTrace();
        }
    }

    /**
     *
     * @param params
     * {
     *      id:拍照或者选择图片的id(string),
     *      dataType:"base64data",//可空，如果为base64data则返回值中存放base64编码的数据
     *      count:选择图片的数量(int),
     *      maxFileSize:图片大小（KB）(int)
     * }
     * @return
     * {
     *      id:id(string),
     *      address:图片的临时本地存储位置(array),
     *      data:图片的base64编码数据(array)
     * }
     */
    @JavascriptInterface
    public void cp_get_image(String params){
        // Nothing happens when params parse to null; malformed JSON throws out of this method.
        SelectedLocalDataOption option = gson.fromJson(params, SelectedLocalDataOption.class);
        if(option != null){
            option.setParams(params);
            doSelectLocalData(option);
        }
    }

    /**
     * 获取实名认证结果
     * @param params
     * {
     * }
     * @return
     * {
     *      is_binded:1 /0,// 是否实名认证,1:实名认证,0:未实名认证
     * }
     */
    @JavascriptInterface
    public void cp_isbindmobile(String params){
        // The reply name is "is_bindmobile", unlike the request name, which has no underscore.
        String is_binded = LoginHelper.isBindingPhone() ? "1":"0";
        callSDK(params,"is_bindmobile","is_binded",is_binded);
    }

    /**
     * 请求上传文件.
     *  {
     *      serviceurl:上传地址(string),
     *      inputname:文件对应的key(string),
     *      localfile:文件本地存放地址(string)，须是 get_image / get_video 返回的地址,
     *      filename:文件名(string),
     *      extendMap:额外字段（这里是个map对象）（object）
     *  }
     * @param params
     * @return
     * {
     *     requestcode:状态码(string),
     *     return:返回信息(string),
     *     info:返回提示信息(string)
     * }
     */
    @JavascriptInterface
    public void cp_fileUpload(String params){
        UploadOption uploadOption = null;
        try {
            uploadOption = gson.fromJson(params, UploadOption.class);
        }catch (Exception e){
            e.printStackTrace();
        }
        // The upload is refused with code 130010 unless the local file is a path the picker
        // returned. Base64 picks are never recorded, so they never qualify.
        if(uploadOption == null || !pickedPathSet.contains(uploadOption.getLocalfile())){
            callSDK(params,"file_upload","requestcode","130010","return","","info","参数有误");
            return;
        }
        List<UploadParam> files = new ArrayList<>();
        List<UploadParam> extras = new ArrayList<>();
        // Builds one multipart file part keyed by inputname, plus one plain part for each
        // extendMap entry.
        UploadParam uploadParam = new UploadParam();
        uploadParam.key = uploadOption.getInputname();
        uploadParam.value = uploadOption.getLocalfile();
        uploadParam.fileName = uploadOption.getFilename();
        files.add(uploadParam);
        if(uploadOption.getExtendMap() != null && uploadOption.getExtendMap().size() > 0){
            for (String key : uploadOption.getExtendMap().keySet()) {
                String value = uploadOption.getExtendMap().get(key);
                UploadParam extra = new UploadParam();
                extra.key = key;
                extra.value = value;
                extras.add(extra);
            }
        }
        // Registering the URL makes sHeaderBuilder add the User-Agent header to this request; both
        // outcomes remove it again.
        addUploadUrl(uploadOption.getServiceurl());
        UploadOption finalUploadOption = uploadOption;
        Disposable disposable = HttpUtil.getInstance().uploadFileAndPrams(uploadOption.getServiceurl(), files, extras)
                .subscribe(s -> {
                    // On success the server body goes back as "return" with code 0.
                    callSDK(params,"file_upload","requestcode","0","return",s,"info","上传成功");
                    removeUploadUrl(finalUploadOption.getServiceurl());
                }, throwable -> {
                    throwable.printStackTrace();
                    removeUploadUrl(finalUploadOption.getServiceurl());
                    callSDK(params,"file_upload","requestcode","130010","return","","info",
                            "客户端错误["+throwable.getMessage()+"]");
                });
        mCompositeSubscription.add(disposable);
    }

    /**
     * 设置分享
     * @param params
     * {
     *      title = "";    //分享标题 (string)
     *      des = "";      //分享描述 (string)
     *      imgUrl = "";   //分享缩略图地址 (string)
     *      url = "";     //分享目标Url地址 (string)
     *      shareTo = "";  //分享到(string) AppMessage ShareQQ WeiBo Timeline
     * }
     * @return
     * {
     *      success:1
     * }
     */
    @SuppressWarnings("all")
    @JavascriptInterface
    public void cp_setshareinfo(String params){
        // Hands the share data to the view model. The reply reports success 1 without checking any
        // field.
        WebShareInfo webShareInfo = gson.fromJson(params, WebShareInfo.class);
        viewModel.setOtherShareInfo(webShareInfo);
        callSDK(params,"set_share","success","1");
    }

    /**
     * Glide-based image loader that the Matisse picker uses for its grid and previews.
     */
    public static class Glide4Engine implements ImageEngine {

        @Override
        public void loadThumbnail(@NonNull Context context, int resize, @NonNull Drawable placeholder, @NonNull ImageView imageView, @NonNull Uri uri) {
            // Thumbnails load as bitmaps, so animated files show one frame, centre-cropped to a
            // resize-by-resize square.
            Glide.with(context)
                    .asBitmap() // some .jpeg files are actually gif
                    .load(uri)
                    .apply(new RequestOptions()
                            .override(resize, resize)
                            .placeholder(placeholder)
                            .centerCrop())
                    .into(imageView);
        }

        @Override
        public void loadGifThumbnail(@NonNull Context context, int resize, @NonNull Drawable placeholder, @NonNull ImageView imageView, @NonNull Uri uri) {
            // GIF thumbnails load the same way as other thumbnails: a still bitmap, not an
            // animation.
            Glide.with(context)
                    .asBitmap() // some .jpeg files are actually gif
                    .load(uri)
                    .apply(new RequestOptions()
                            .override(resize, resize)
                            .placeholder(placeholder)
                            .centerCrop())
                    .into(imageView);
        }

        @Override
        public void loadImage(@NonNull Context context, int resizeX, int resizeY, @NonNull ImageView imageView, @NonNull Uri uri) {
            // Full images fit inside the given size and load at high priority.
            Glide.with(context)
                    .load(uri)
                    .apply(new RequestOptions()
                            .override(resizeX, resizeY)
                            .priority(Priority.HIGH)
                            .fitCenter())
                    .into(imageView);
        }

        @Override
        public void loadGifImage(@NonNull Context context, int resizeX, int resizeY, @NonNull ImageView imageView, @NonNull Uri uri) {
            // asGif keeps the animation for full-size GIF display, which matches
            // supportAnimatedGif returning true.
            Glide.with(context)
                    .asGif()
                    .load(uri)
                    .apply(new RequestOptions()
                            .override(resizeX, resizeY)
                            .priority(Priority.HIGH)
                            .fitCenter())
                    .into(imageView);
        }

        @Override
        public boolean supportAnimatedGif() {
            return true;
        }
    }

    /**
     * The option is stored before permissions are asked, because every answer path, denial
     * included, replies through callGetLocalFile with it.
     */
    private void doSelectLocalData(SelectedLocalDataOption option) {
        getFileOption = option;
        // Photos taken in the picker go through the FileProvider authority made of the package
        // name plus ".provider"; false selects the private directory, as the note in doMatisse
        // says.
        CaptureStrategy strategy = new CaptureStrategy(
                false, AppUtil.getAppPackageName(TRSApp.app())+".provider");
        // 保证在主线程触发动态申请权限的操作
        handler.post(() -> {
            Disposable disposable = rxPermissions.request(new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.CAMERA})
                    .subscribe(granted -> {
                        // A denial or a permission error answers the page with empty lists.
                        if (granted) {
                            doMatisse(option, strategy);
                        } else {
                            ToastUtils.showLong("请授予权限");
                            callGetLocalFile(null);
                        }
                    }, throwable -> {
                        callGetLocalFile(null);
                        throwable.printStackTrace();
                        ToastUtils.showLong("获取失败[" + throwable.getMessage() + "]");
                    });
            mCompositeSubscription.add(disposable);
        });
    }

    /**
     * Opens the picker for images only or videos only, up to count items, with camera capture. The
     * result returns through onActivityResult with CODE_MY_REQUEST.
     */
    private void doMatisse(SelectedLocalDataOption option, CaptureStrategy strategy) {
        Matisse.from(fragment)
                .choose(option.isVideoData() ? MimeType.ofVideo() : MimeType.ofImage())
                .showSingleMediaType(true)  // 单选单一样式的图片或者视频
                .countable(true)            // true:选中后显示数字;false:选中后显示对号
                .capture(true)              // 选择照片时，是否显示拍照
                .captureStrategy(strategy)  // 参数1 true表示拍照存储在共有目录，false表示存储在私有目录
                .theme(R.style.FileSelector_MyStyle)    // 设置主题
                .maxSelectable(option.getCount())// 最大选择数量为
                .restrictOrientation(ActivityInfo.SCREEN_ORIENTATION_UNSPECIFIED)   // 图片显示方向
                .thumbnailScale(0.85f)      // 缩放比例
                .imageEngine(new Glide4Engine())    // 加载方式，可以自定义，示例中使用Glide加载
                .forResult(CODE_MY_REQUEST);
    }


    /**
     *
     * @param params
     * {
     *  "username": "",//小程序原始ID
     *  "path": "pages/log/log" //可带参数的小程序跳转
     * }
     */
    @JavascriptInterface
    public void cp_open_launch_weapp(String params){
        // Malformed JSON throws from fromJson; a null result reaches openXcx, which shows a toast.
        XCXInfo xcxInfo = gson.fromJson(params, XCXInfo.class);
        openXcx(activity,xcxInfo);
    }

    /**
     * 打开微信小程序
     * @param ctx
     * @param xcxInfo
     */
    public void openXcx(Context ctx, XCXInfo xcxInfo) {
        // Both checks show a toast and return; the page gets no reply.
        if (xcxInfo == null) {
            ToastUtils.showShort("小程序信息为空 打开失败");
            return;
        }
        if (xcxInfo.getUserName() == null) {
            ToastUtils.showShort("小程序id为空 打开失败");
            return;
        }

        // A new WXAPIFactory API object is made on each call. miniprogramType 0 selects the
        // release build, per the inline note.
        IWXAPI api = WXAPIFactory.createWXAPI(ctx, "YOUR_WECHAT_APP_ID");
        WXLaunchMiniProgram.Req req = new WXLaunchMiniProgram.Req();
        req.userName = xcxInfo.getUserName();  // 填小程序原始id
        req.path = xcxInfo.getPath();                  //拉起小程序页面的可带参路径，不填默认拉起小程序首页
        req.miniprogramType = 0;// 可选打开 开发版(0-正式版；1-开发版；2-体验版)
        api.sendReq(req);
    }

    @JavascriptInterface
    public void cp_get_video(String params){
        SelectedLocalDataOption option = gson.fromJson(params, SelectedLocalDataOption.class);
        if(option != null){
            // Same as cp_get_image but flagged as video, which switches the picker type, the limit
            // checks and the reply name to get_video.
            option.setVideoData(true);
            option.setParams(params);
            doSelectLocalData(option);
        }
    }

    /**
     * 绑定手机号
     */
    @JavascriptInterface
    public void cp_bindmobile(String params){
        // Already bound: replies 1 at once. Otherwise the bind flow runs, and its result is shown
        // as a toast and sent as 1 or 0.
        if(LoginHelper.isBindingPhone()){
            callSDK(params,"bindmobile","is_binded","1");
        }else{
            BaseActivity.bindMobile(activity, result -> {
                if(result){
                    ToastUtils.showLong("实名认证成功");
                }
                else{
                    ToastUtils.showLong("实名认证失败");
                }
                callSDK(params,"bindmobile","is_binded",result?"1":"0");
            });
        }
    }

    /**
     * 获取APP信息
     */
    @JavascriptInterface
    public void cp_get_client_info(String params){
        // client_code is fixed and detail is sent empty; only version comes from the app settings.
        String client_code = "app_embed";
        String detail = "";
        String version = SettingUtil.getVersionName(activity);

        callSDK(params,getMethodName(),"client_code",client_code,"version",version,"detail",detail);
    }

    /**
     * Document id and params of the latest pay-for-reading request, kept so handelEvent can
     * re-check the payment after a login.
     */
    private int payForReadingDocId;
    private String payForReadingParams;

    /**
     * 付费阅读
     * @param params
     * {
     *  "money": number//金额
     *  "moneyType": "RMB"||"G",//金额类型, RMB：人民币，G：积分
     *  "docId": "3425322",//文档ID
     *  "orderTitle": "订单标题",//订单标题
     *  "orderId": "2425253",//订单ID
     *  "title": "这是标题",//文档标题
     *  "sname": "来源名称",//来源
     * }
     */
    @JavascriptInterface
    public void cp_pay_for_reading(String params){
        payForReadingParams = params;
        // The dialog returns the document id. The page hears only of a successful payment; a
        // failed one sends nothing.
        payForReadingDocId = BottomPaymentDialog.show((BaseActivity) activity, params, isPay -> {
            if(isPay){
                callSDK(params,"pay_for_reading","paySuccess","1");
            }
        });
    }

    /**
     * 打开新页面
     * @param params
     * {
     *  "url": "",//url
     *  "title": "这是标题"//标题
     *  "imgUrls": [],//图片地址列表
     *  "docId": "2133"//文章ID   空的话尝试去解析url获取
     * }
     */
    @JavascriptInterface
    public void cp_open_new_page(String params){
        // url and title must both be present. docId is optional; when absent or empty it is read
        // from the url's docId field.
        JsonObject paramObj = new Gson().fromJson(params, JsonObject.class);
        String url = paramObj.get("url").getAsString();
        String title = paramObj.get("title").getAsString();
        String docId = "";
        if(paramObj.get("docId") != null){
            docId = paramObj.get("docId").getAsString();
        }
        // Only the first imgUrls entry is passed on; if it is missing, this is null.
        String imgUrls = getImageUrl(paramObj);
        if(TextUtils.isEmpty(docId) && !TextUtils.isEmpty(url)){
            docId = AppUtil.getFieldValue(url, "docId").trim();
        }
        // An empty url answers success 0 and opens nothing.
        if(!TextUtils.isEmpty(url)){
            NewsDetailActivity.openNews(activity,url,false,title,imgUrls,docId);
            callSDK(params,getMethodName(),"success","1","msg","打开页面成功");
        }else{
            callSDK(params,getMethodName(),"success","0","msg","url为空，打开页面失败");
        }
    }


    /**
     * Returns the first entry of imgUrls, or null when the key is absent, the array is empty or
     * the entry cannot be read as a string.
     */
    private String getImageUrl(JsonObject paramObj) {
        String res = null;
        try {
            if(paramObj.has("imgUrls")){
               res = paramObj.getAsJsonArray("imgUrls").get(0).getAsString();
            }
        } catch (Exception e) {
            e.addSuppressed(new RuntimeException("获取图片地址失败"));
            e.printStackTrace();
        }
        return res;
    }


    /**
     * Turns key/value pairs into the reply object and runs cloudplate.trigger in the page. For
     * example, callSDK(p, "is_login", "is_login", "1") runs javascript:(function(){cloudplate &&
     * cloudplate.trigger('is_login', {"is_login":"1","_cp_event":""});})().
     */
    private void callSDK(String jsonParams, String methodName, String... args) {
        String eventName = getMethodName();
        // With an odd count, the loop bound args.length-1 drops the last key, so only a warning is
        // logged.
        if((args.length % 2) == 1){
            Log.w("zzz","callSDK args 必须是双数");
        }
        JSONObject jsonObject = new JSONObject();
        try {
            String key,value;
            for(int i = 0; i<args.length-1;i+=2){
                value = args[i+1];
                key = args[i];
                // Marker values are parsed and embedded as structured JSON. A parse failure jumps
                // to the outer catch, skipping this pair and every later one, but the script is
                // still sent.
                if(value != null && value.startsWith(KEY_JSON_ARRAY_STAR)){
                    value = value.substring(KEY_JSON_ARRAY_STAR.length());
                    value = new JSONArray(value).toString();
                    jsonObject.put(key,new JSONArray(value));
                }
                else if(value != null && value.startsWith(KEY_JSON_OBJECT_STAR)){
                    value = value.substring(KEY_JSON_OBJECT_STAR.length());
                    value = new JSONObject(value).toString();
                    jsonObject.put(key,new JSONObject(value));
                }
                else{
                    // A null value passed to put removes the key in org.json, so null fields are
                    // absent from the reply.
                    jsonObject.put(key,value);
                }
            }
            jsonObject.put(CP_EVENT,"");

            // Only a JSON object that carries _cp_event overrides the empty default. Empty or
            // "undefined" params are skipped, and unparsable params are only logged.
            if(!TextUtils.isEmpty(jsonParams) && !"undefined".equals(jsonParams)){
                try {
                    JSONObject j = new JSONObject(jsonParams);
                    if(j.has(CP_EVENT)){
                        jsonObject.put(CP_EVENT,j.get(CP_EVENT));
                    }
                }catch (Exception e){
                    Log.i("zzz","params="+jsonParams);
                    e.printStackTrace();
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        jsonParams = jsonObject.toString();
        // Wrapped as a JavaScript string literal, so the name must not contain a single quote.
        methodName = "'" + methodName + "'";
        String script = String.format("javascript:(function(){%s})()",
                String.format("cloudplate && cloudplate.trigger(%s, %s);", methodName, jsonParams));
        // The view model's executeJS runs the built script in the page.
        callJS(script);
    }

    private void callJS(String script) {
        viewModel.executeJS(script);
    }


    /**
     * Main-thread handler used for LiveData observation in cp_show_share and for permission
     * requests in doSelectLocalData.
     */
    private Handler handler = new Handler(Looper.getMainLooper());

    // 获取状态栏高度
    private String getMethodName() {
        // Stack index 3 is taken to be the bridge method being answered, so the call must sit
        // directly in that method; called from a helper or a lambda, it would give some other
        // frame's name.
        StackTraceElement traceElement = Thread.currentThread().getStackTrace()[3];
        String curMethodName = traceElement.getMethodName();
        // Example: cp_get_device_info becomes get_device_info.
        if (curMethodName.startsWith(PREFIX)) {
            curMethodName = curMethodName.substring(3);
        }
        // The map lookup uses the unstripped name, so cp_get_css_mode gives mode_change.
        if (methodNameMap.containsKey(traceElement.getMethodName())) {
            curMethodName = methodNameMap.get(traceElement.getMethodName());
        }
        return curMethodName;
    }


    /**
     * Ends the bus, location, upload, permission and payment subscriptions and drops the event
     * subscribers; the host must call this when the page goes away.
     */
    public void onDestroy(){
        mCompositeSubscription.dispose();
        eventOptionList.clear();
    }

    /**
     * Public and static; the set it fills is shared by every instance and read by sHeaderBuilder.
     */
    public static void addUploadUrl(String url){
        uploadUrlSet.add(url);
    }

    public static void removeUploadUrl(String url){
        uploadUrlSet.remove(url);
    }



    /**
     * 下载文件
     * @param params
     * {
     *  "url": "",//url
     *  "showProgress": false||true,//是否显示下载进度对话框
     * }
     */
    @JavascriptInterface
    public void cp_download_file(String params){
        // url and showProgress are both required; a missing key throws before any download starts.
        JsonObject paramObj = TRSGsonUtil.get().fromJson(params, JsonObject.class);
        String url = paramObj.get("url").getAsString();
        Boolean showProgress = paramObj.get("showProgress").getAsBoolean();
        download(params,url,showProgress);

    }

    /**
     * Downloads through Glide and copies the file into the public Pictures directory. The page
     * gets no callSDK reply; success and failure show only as toasts.
     */
    private void download(String params, String url, Boolean showProgress) {
        SweetAlertDialog pd = new SweetAlertDialog(activity,SweetAlertDialog.PROGRESS_TYPE);
        pd.setTitleText("下载中...");
        // Takes the last path segment with its leading slash, so ".../a/b.jpg" gives "/b.jpg".
        String fileName = url.substring(url.lastIndexOf("/"));
        // The progress listener, keyed by url, only logs progress; both completion callbacks
        // remove it.
        ProgressInterceptor.addListener(url, progress -> {
            LogUtils.e("progress ="+progress);
        });
        Glide.with(activity).download(url).into(new SimpleTarget<File>() {
            @Override
            public void onLoadStarted(@Nullable Drawable placeholder) {
                super.onLoadStarted(placeholder);
                if(showProgress){
                    pd.show();
                }
            }

            @Override
            public void onLoadFailed(@Nullable Drawable errorDrawable) {
                super.onLoadFailed(errorDrawable);
                ProgressInterceptor.removeListener(url);
                if(showProgress){
                    pd.dismiss();
                }
                ToastUtils.showLong("下载失败[其他错误]");
            }

            @Override
            public void onResourceReady(File resource, Transition<? super File> transition) {
                ProgressInterceptor.removeListener(url);
                if(showProgress){
                    pd.dismiss();
                }
                try {
                    // Copies the file into the shared Pictures folder, then a media-scanner
                    // broadcast asks the system to index it so gallery apps show it.
                    String dpath = Environment.getExternalStoragePublicDirectory(
                            Environment.DIRECTORY_PICTURES).getPath();

                    File savedFile = new File(dpath+"/"+fileName);
                    FileUtil.copy(resource,savedFile);

                    Intent intent = new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE,
                            Uri.fromFile(savedFile));
                    activity.sendBroadcast(intent);
                    ToastUtils.showLong("下载成功 保存在["+savedFile.getAbsolutePath()+"]");
                } catch (Exception e) {
                    e.printStackTrace();
                    ToastUtils.showLong("下载失败["+e.getMessage()+"]");
                }
            }
        });
    }

}
