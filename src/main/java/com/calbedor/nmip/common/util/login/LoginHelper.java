/*
 * Keeps the signed-in user's state in SharedPreferences through SpUtil: the profile as UserInfo
 * JSON, a login flag, the AccessToken JSON, the time of the last token save, the last login
 * platform, a phone-binding flag, the push client id and invitation data. The login, thirdLogin,
 * biometricAuthLogin and oneKeyLogin flows each post credentials, store the returned token, then
 * fetch the profile through getUserInfo; whoever receives that profile stores it with
 * updateUserInfoToSP, which is what sets the login flag. updateToken refreshes the token at most
 * once per ten minutes unless forced, and loginOut clears all of this state. A single Gson
 * instance, an in-memory third-party map, a volatile refresh-in-progress flag and a cached token
 * string are shared by every method.
 */
package com.calbedor.nmip.common.util.login;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.util.Log;

import cn.com.chinatelecom.account.sdk.AuthPageConfig;
import cn.com.chinatelecom.account.sdk.CtAuth;
import cn.com.chinatelecom.account.sdk.ResultListener;
import cn.sharesdk.framework.Platform;
import cn.sharesdk.sina.weibo.SinaWeibo;
import cn.sharesdk.wechat.friends.Wechat;

import com.blankj.utilcode.util.StringUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.calbedor.library.rx2.RxTransformUtil;
import com.calbedor.library.rx2.http.HttpResult;
import com.calbedor.library.rx2.http.HttpUtil;
import com.calbedor.library.rx2.http.UploadParam;
import com.calbedor.library.rx2.http.exception.HttpLibException;
import com.calbedor.library.rx2.http.exception.ServerInternalLibException;
import com.calbedor.library.util.RxBus;
import com.calbedor.library.util.SpUtil;
import com.calbedor.news.R;
import com.calbedor.news.ui.TRSApp;
import com.calbedor.nmip.common.data.bean.login.AccessToken;
import com.calbedor.nmip.common.data.bean.login.UserInfo;
import com.calbedor.nmip.common.getui.TRSGTIntentService;
import com.calbedor.nmip.common.jpush.TRSJPushReceiver;
import com.calbedor.nmip.common.ui.login.BiometricAuthLoginUtil;
import com.calbedor.nmip.common.ui.login.LoginByMsgActivity;
import com.calbedor.nmip.common.util.ta.TAUtil;
import com.calbedor.nmip.common.util.web.event.UserStatesChangeEvent;
import com.calbedor.ta.entity.TRSAccountEventType;
import com.calbedor.v6.map.LocationHelper;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

import org.json.JSONException;
import org.json.JSONObject;

public class LoginHelper {
    /**
     * SpUtil keys. USER_INFO holds UserInfo JSON, ACCESS_TOKEN holds AccessToken JSON, and
     * IS_LOGIN is the flag that haveLogin reads.
     */
    private static final String USER_INFO = "user_info";
    private static final String IS_LOGIN = "is_login";
    private static final String ACCESS_TOKEN = "access_token";
    private static final String GET_LAST_LOGIN_PLAT = "get_last_login_plat";
    public static final String INVITATION_DATA = "invitation_data";
    public static final String PUSH_CLIENT_ID = "push_client_id";
    private static final String IS_BINDING_PHONE = "is_binding_phone";
    /**
     * Holds the epoch milliseconds of the last profile save or token refresh, or -1 once logged
     * out. A value of -1 makes updateToken refresh on its next call.
     */
    private static final String KEY_LAST_UPDATE_TOKEN_TIME = "key_last_update_token_time";
    /**
     * 10 * 60 * 1000 = 600000 ms, which is ten minutes. This is the minimum gap between refreshes
     * that are not forced.
     */
    private static final long UPDATE_TOKEN_TIME = 10 * 60 * 1000L;

    /**
     * Shared by every serialisation and parse in this class for UserInfo, AccessToken and
     * invitation data.
     */
    private static Gson gson = new Gson();
    public static String clientId = "1";

    /**
     * Platform tags. updateCurrentPlat stores them, getLastPlat returns them, and getThirdType
     * maps ShareSDK platforms onto them.
     */
    public static final String WeChat = "wechat";
    public static final String QQ = "qq";
    public static final String Weibo = "weibo";
    public static final String Tel = "tel";

    /**
     * Held only in memory, so it is empty again after a process restart. loginOut sets it to null,
     * so getThirdMap returns null until updateThirdMap is called again.
     */
    private static HashMap<String, String> thirdMapData = new HashMap<>();

    /**
     * Set before a refresh request is sent and cleared in both the success and the error callback,
     * so calls to updateToken made in between return at once.
     */
    private static volatile boolean doUpdateToken = false;
    /**
     * In-memory copy of the token, written by updateAccessTokenInfo, saveToken and getAccessToken.
     * The getters still read the stored JSON each time.
     */
    private static volatile String sToken = null;


    /**
     * Calls BiometricAuthLoginUtil.resetFingerInfoIfAnotherUserLogin with the id before any
     * request is made. It then fetches the profile as a raw string and parses it into
     * HttpResult<UserInfo> with Gson. Nothing is stored here; the subscriber decides whether to
     * call updateUserInfoToSP.
     */
    public static Observable<HttpResult<UserInfo>> getUserInfo(String userId) {
        BiometricAuthLoginUtil.resetFingerInfoIfAnotherUserLogin(userId);
        String url = String.format("https://newsapi.example/hybapp/c/users/%s", userId);

        return HttpUtil.getInstance()
                .getString(url)
                .compose(RxTransformUtil.defaultSchedulers())
                .map(data -> {
                    Log.i("zzz","获取用户信息："+data);
                    return gson.fromJson(data, new TypeToken<HttpResult<UserInfo>>() {
                    }.getType()
                    );
                });
    }

    /**
     * Builds url?k1=v1&k2=v2 in the map's iteration order, appending keys and values as they are.
     * For example, "a" with {x=1} gives "a?x=1". An empty map returns the url unchanged, while a
     * null map returns "" rather than the url.
     */
    public static String mapToString(String url, Map<String, String> map) {

        if (null != map) {
            StringBuffer stringBuffer = new StringBuffer(url);
            Set keys = map.keySet();

            if (keys.size() > 0) {
                stringBuffer.append("?");
                boolean isFirst = true;
                for (Object key : keys) {
                    if (!isFirst) {
                        stringBuffer.append("&");
                    }
                    String filed = (String) key;
                    stringBuffer.append(filed)
                            .append("=")
                            .append(map.get(filed));
                    isFirst = false;
                }

            }
            return stringBuffer.toString();

        } else {
            return "";
        }
    }

    /**
     * The login flag follows whether userInfo is null. For a non-null profile the timestamp
     * becomes now, which holds off the next non-forced updateToken for ten minutes; null writes
     * -1.
     */
    public static void updateUserInfoToSP(UserInfo userInfo) {
        boolean login = userInfo != null;
        SpUtil.putBoolean(TRSApp.app(), LoginHelper.IS_LOGIN, login);
        // For null, Gson writes the text "null" rather than an empty string. getUserInfoFromSP
        // detects this on its next read and resets the stored value.
        SpUtil.putString(TRSApp.app(), LoginHelper.USER_INFO, gson.toJson(userInfo));
        SpUtil.putLong(TRSApp.app(), KEY_LAST_UPDATE_TOKEN_TIME, login ? System.currentTimeMillis() : -1);
    }


    /**
     * Returns either the parsed profile or a blank UserInfo, never null. An empty stored value
     * gives a blank object, and stored "null" (written by a logout) also resets the stored entries
     * below.
     */
    public static UserInfo getUserInfoFromSP() {
        String userInfoStr = SpUtil.getString(TRSApp.app(), LoginHelper.USER_INFO);
        if (!TextUtils.isEmpty(userInfoStr)) {
            UserInfo userInfo = gson.fromJson(userInfoStr, UserInfo.class);
            // Reached when the stored text parses to null, such as "null" after
            // updateUserInfoToSP(null). The entry is cleared and the login flag is forced to
            // false.
            if (userInfo == null) {
                SpUtil.putString(TRSApp.app(), LoginHelper.USER_INFO, "");
                SpUtil.putBoolean(TRSApp.app(), IS_LOGIN, false);
                return new UserInfo();
            }
            return userInfo;

        } else {
            return new UserInfo();
        }
    }

    /**
     * Reads and parses the stored profile twice, once for the check and once for the value.
     */
    public static String getUserNickname() {
        if (getUserInfoFromSP() != null) {
            return getUserInfoFromSP().getNickName();
        }
        return "";
    }

    //设置用户安全手机
    public static void updateUserPhoneToSP(String phone) {
        // Read-modify-write of the whole profile JSON. When nothing is stored, a blank UserInfo
        // holding only this phone is saved, and the login flag is left unchanged.
        UserInfo userInfo = getUserInfoFromSP();
        if (userInfo != null) {
            userInfo.setMobilePhone(phone);
            SpUtil.putString(TRSApp.app(), LoginHelper.USER_INFO, gson.toJson(userInfo));
        }
    }

    /**
     * Returns the stored profile's mobilePhone field, parsing the JSON twice.
     */
    public static String getUserPhoneFromSP() {
        if (getUserInfoFromSP() != null) {
            return getUserInfoFromSP().getMobilePhone();
        }
        return "未绑定";
    }

    /**
     * Anything that is neither Sina Weibo nor WeChat maps to "qq", including any other platform.
     */
    public static String getThirdType(Platform platform) {
        String type = "";
        if (platform.getName().equals(SinaWeibo.NAME)) {
            type = LoginHelper.Weibo;
        } else if (platform.getName().equals(Wechat.NAME)) {
            type = LoginHelper.WeChat;
        } else {
            type = LoginHelper.QQ;
        }
        return type;
    }

    //设置用户头像
    public static void updateUserPortraitToSP(String headPicUrl) {
        UserInfo userInfo = getUserInfoFromSP();
        if (userInfo != null) {
            userInfo.setHeadPicUrl(headPicUrl);
            SpUtil.putString(TRSApp.app(), LoginHelper.USER_INFO, gson.toJson(userInfo));
        }
    }

    //设置用户昵称
    public static void updateUserNickNameToSP(String nickName) {
        UserInfo userInfo = getUserInfoFromSP();
        if (userInfo != null) {
            userInfo.setNickName(nickName);
            SpUtil.putString(TRSApp.app(), LoginHelper.USER_INFO, gson.toJson(userInfo));
            // Unlike the phone, portrait and points updates, nickname and address changes also
            // record a MODIFY account event with the updated profile.
            TAUtil.recordLoginOrRigisterEvent(TRSAccountEventType.MODIFY,userInfo);
        }
    }

    //设置用户地址
    public static void updateUserAddressToSP(String address) {
        UserInfo userInfo = getUserInfoFromSP();
        if (userInfo != null) {
            userInfo.setAddress(address);
            SpUtil.putString(TRSApp.app(), LoginHelper.USER_INFO, gson.toJson(userInfo));
            TAUtil.recordLoginOrRigisterEvent(TRSAccountEventType.MODIFY,userInfo);
        }
    }

    /**
     * Reads only the flag. It is set by updateUserInfoToSP, and cleared by that method with null
     * or by getUserInfoFromSP when the stored profile parses to null.
     */
    public static boolean haveLogin() {
        return SpUtil.getBoolean(TRSApp.app(), LoginHelper.IS_LOGIN, false);
    }

    public static void updatePoints(int points) {
        UserInfo userInfo = getUserInfoFromSP();
        if (userInfo != null) {
            // Adds a delta to the stored total. For example, 120 stored plus 30 saves 150, and a
            // negative value subtracts.
            userInfo.setPoints(userInfo.getPoints() + points);
            SpUtil.putString(TRSApp.app(), LoginHelper.USER_INFO, gson.toJson(userInfo));
        }
    }

    /**
     * Does nothing unless the login flag is set, so repeated calls (for example from updateToken's
     * 5003 branch) send only one logout event.
     */
    public static void loginOut() {
        if (!haveLogin()) {
            return;
        }
        // The logout event is recorded before clearing, while the stored profile can still be read
        // and passed along.
        TAUtil.recordLoginOrRigisterEvent(TRSAccountEventType.LOGOUT,getUserInfoFromSP());
        updateUserInfoToSP(null);
        updateAccessTokenInfo(null);
        updateThirdMap(null);
        updateBindingPhone(false);
        // Subscribers get an empty-string UserStatesChangeEvent after the stored state has been
        // cleared, so any re-read they do sees the logged-out values.
        RxBus.get().post(new UserStatesChangeEvent(""));
        SpUtil.putLong(TRSApp.app(), KEY_LAST_UPDATE_TOKEN_TIME, -1);
    }

    public static boolean isBindingPhone() {
        return SpUtil.getBoolean(TRSApp.app(), LoginHelper.IS_BINDING_PHONE, false);
    }

    public static void updateBindingPhone(boolean binding) {
        SpUtil.putBoolean(TRSApp.app(), LoginHelper.IS_BINDING_PHONE, binding);
    }

    /**
     * With force false, a refresh happens only when no timestamp is stored (-1) or more than
     * 600000 ms have passed. For example, 5 minutes after the last save, 300000 is not greater
     * than 600000, so the call returns early.
     */
    public static void updateToken(Context context, boolean force) {
        if (doUpdateToken) {
            return;
        }
        boolean check;
        if (force) {
            check = true;
        } else {
            long time = SpUtil.getLong(context, KEY_LAST_UPDATE_TOKEN_TIME, -1);
            if (time == -1) {
                check = true;
            } else {
                check = System.currentTimeMillis() - time > UPDATE_TOKEN_TIME;
            }
        }
        if (!check) {
            return;
        }
        // Without a stored token nothing is sent and the in-progress flag stays false.
        if (!StringUtils.isEmpty(getAccessToken())) {
            doUpdateToken = true;
            String url = String.format("https://newsapi.example/hybapp/c/users/refreshToken?accessToken=%s", getAccessToken());
            // The request runs on the io scheduler and no observeOn is applied, so the callbacks
            // below are not moved to the main thread.
            HttpUtil.getInstance()
                    .<HttpResult<TokenInfo>>getData(url, new TypeToken<HttpResult<TokenInfo>>() {
                    }.getType())
                    .subscribeOn(Schedulers.io())
                    .subscribe(result -> {
                        // Cleared first so that the outcome branches below, including loginOut,
                        // run with the guard already released.
                        doUpdateToken = false;
                        if (result.isSuccess()) {
                            // Replaces only the token string inside the stored AccessToken and
                            // refreshes the timestamp.
                            saveToken(result.data.getAccessToken());
                        } else {
                            // A failed refresh with server code 5003 logs the user out. Other
                            // failure codes keep the current state and retry on a later call once
                            // the ten minutes have passed.
                            if (result.code == 5003) {
                                LoginHelper.loginOut();
                            }
                        }
                    }, (Throwable e) -> {
                        doUpdateToken = false;
                        e.printStackTrace();
                    });
        }

    }

    public static HashMap<String, String> getThirdMap() {
        return thirdMapData;
    }

    public static void updateThirdMap(HashMap<String, String> thirdMap) {
        thirdMapData = thirdMap;
    }

    /**
     * Null clears both the in-memory copy and the stored JSON. getAccessToken and getUserId then
     * return "".
     */
    public static void updateAccessTokenInfo(AccessToken accessToken) {
        if (accessToken != null) {
            sToken = accessToken.getAccessToken();
            SpUtil.putString(TRSApp.app(), ACCESS_TOKEN, gson.toJson(accessToken));
        } else {
            sToken = null;
            SpUtil.putString(TRSApp.app(), ACCESS_TOKEN, "");
        }
    }

    /**
     * Keeps every other stored AccessToken field and swaps only the token. When no AccessToken
     * JSON is stored, only sToken changes, nothing is persisted and false is returned.
     */
    private static boolean saveToken(String token) {
        sToken = token;
        String str = SpUtil.getString(TRSApp.app(), ACCESS_TOKEN, "");
        if (!str.equals("")) {
            AccessToken accessToken = gson.fromJson(str, AccessToken.class);
            accessToken.setAccessToken(token);
            SpUtil.putString(TRSApp.app(), ACCESS_TOKEN, gson.toJson(accessToken));
            SpUtil.putLong(TRSApp.app(), KEY_LAST_UPDATE_TOKEN_TIME, System.currentTimeMillis());
            return true;
        } else {
            return false;
        }
    }

    /**
     * Parses the stored JSON on every call and refreshes sToken from it. Returns "" when nothing
     * is stored.
     */
    public static String getAccessToken() {
        String str = SpUtil.getString(TRSApp.app(), ACCESS_TOKEN, "");
        if (!str.equals("")) {
            AccessToken accessToken = gson.fromJson(str, AccessToken.class);
            sToken = accessToken.getAccessToken();
            return sToken;
        } else {
            return "";
        }
    }

    /**
     * Takes the user id from the stored AccessToken, not from the profile. Returns "" when no
     * token is stored.
     */
    public static String getUserId() {
        String str = SpUtil.getString(TRSApp.app(), ACCESS_TOKEN, "");
        if (!str.equals("")) {
            AccessToken accessToken = gson.fromJson(str, AccessToken.class);
            return accessToken.getUserId() + "";
        }
        return "";
    }

    public static void updateCurrentPlat(String currentPlat){
        SpUtil.putString(TRSApp.app(),GET_LAST_LOGIN_PLAT,currentPlat);
    }

    /**
     * Defaults to Tel when nothing has been stored. login stores Tel, thirdLogin stores its
     * currentPlat, and biometricAuthLogin stores "".
     */
    public static String getLastPlat(){
        return SpUtil.getString(TRSApp.app(), GET_LAST_LOGIN_PLAT, Tel);
    }

    // 存储邀请码
    public static void updateInvitationCode(String inviteCode){
        // Same read-modify-write as the other profile setters: a blank profile is saved when none
        // is stored.
        UserInfo userInfo = getUserInfoFromSP();
        if (userInfo != null) {
            userInfo.setRefInviteCode(inviteCode);
            SpUtil.putString(TRSApp.app(), LoginHelper.USER_INFO, gson.toJson(userInfo));
        }
    }

    //一键登录
    public static void oneKeyLogin(Context context, CallBack otherLoginCall, CallBack cancelCallBack) {
        // Runs in two stages: a carrier pre-login check, then the authorization page. Every path
        // ends with exactly one of the two callbacks, apart from an exception thrown before the
        // page opens.
        CtAuth.getInstance().requestPreLogin(null, new ResultListener() {
            @Override
            public void onResult(String result) {
                Log.i("zzz", "requestPreLogin ---> result : " + result);
                int code = -1;
                try {
                    JSONObject object = new JSONObject(result);
                    // If the result is not valid JSON, or lacks an integer "result" field, code
                    // stays -1 and the other-login callback runs.
                    code = object.getInt("result");
                } catch (JSONException e) {
                    e.printStackTrace();
                }
                if (code != 0) {
                    otherLoginCall.call();
                    return;
                }
                AuthPageConfig authPageConfig = getAuthPageConfig(context);
                CtAuth.getInstance().openAuthActivity(context, authPageConfig, new ResultListener() {
                    @Override
                    public void onResult(String result) {
                        Log.i("zzz", "result=" + result);
                        try {
                            JSONObject object = new JSONObject(result);
                            int code = object.getInt("result");
                            // On 0, the access and auth codes from the page result are sent with
                            // the current location strings from LocationHelper.
                            if (code == 0) {
                                OneKeyLoginData loginData = new Gson().fromJson(result, OneKeyLoginData.class);
                                //登录逻辑
                                HashMap<String, String> map = new HashMap<>();
                                map.put("accessCode", loginData.getData().getAccessCode());
                                map.put("authCode", loginData.getData().getAuthCode());
                                map.put("longlat", LocationHelper.locationLangStr);
                                map.put("region", LocationHelper.locationLocationStr);
                                // login stores the token and binds push ids; this subscriber then
                                // stores the profile, which also sets the login flag and the token
                                // timestamp.
                                login("https://newsapi.example/hybapp/c/users/login/onekey", map)
                                        .subscribeOn(Schedulers.io())
                                        .observeOn(AndroidSchedulers.mainThread())
                                        .subscribe(
                                        loginResult -> {
                                            if (loginResult.isSuccess()) {
                                                LoginHelper.updateUserInfoToSP(loginResult.data);
                                                // Posted only on success, after the profile is
                                                // stored, so listeners read the logged-in state.
                                                RxBus.get().post(new UserStatesChangeEvent(""));

                                                cancelCallBack.call();
                                            } else {
                                                ToastUtils.showLong("登录失败[" + loginResult.message + "]");
                                                cancelCallBack.call();
                                            }
                                        }, throwable -> {
                                    ToastUtils.showLong("登录失败");
                                    throwable.printStackTrace();
                                    // A network or parse error ends the same way as a server
                                    // failure: a toast, then cancelCallBack.
                                    cancelCallBack.call();
                                });
                            } else if (code == 80200) {
                                //点击返回按钮
                                cancelCallBack.call();
                            } else if (code == 80201) {
                                //其他登录方式
                                otherLoginCall.call();
                            } else {
                                //其他异常
                                cancelCallBack.call();
                            }
                        } catch (Exception e) {
                            // Covers malformed JSON and missing data fields in the page result, so
                            // that cancelCallBack still runs.
                            cancelCallBack.call();
                        }

                        // Runs as soon as the login request has been subscribed, before it
                        // completes. The auth page therefore closes whichever branch was taken.
                        CtAuth.getInstance().finishAuthActivity();

                    }
                });
            }
        });

    }

    //一键登录页面配置
    private static AuthPageConfig getAuthPageConfig(Context context) {
        // Maps the SDK's page, privacy dialog and web view onto this app's layouts. The id lists
        // are passed in the order the builder methods expect.
        AuthPageConfig.Builder builder = new AuthPageConfig.Builder()
                .setAuthActivityLayoutId(R.layout.activity_one_key_login)
                .setAuthActivityViewIds(R.id.ct_account_nav_goback, R.id.ct_account_desensphone, R.id.ct_account_brand_view,
                        R.id.ct_account_login_btn, R.id.ct_account_login_loading, R.id.ct_account_login_text, R.id.ct_account_other_login_way,
                        R.id.ct_auth_privacy_checkbox, R.id.ct_auth_privacy_text)
                .setPrivacyDialogLayoutId(R.layout.ct_account_privacy_dialog)
                .setPrivacyDialogViewIds(R.id.ct_account_dialog_privacy, R.id.ct_account_dialog_cancel, R.id.ct_account_dialog_confirm)
                .setWebviewActivityLayoutId(R.layout.ct_account_privacy_webview_activity)
                .setWebviewActivityViewIds(R.id.ct_account_webview_goback, R.id.ct_account_progressbar_gradient, R.id.ct_account_webview);
        // Clicking the other-login view opens LoginByMsgActivity directly from the given context.
        builder.setExtendView1(R.id.ct_account_other_login_way, (v) -> {
            context.startActivity(new Intent(context, LoginByMsgActivity.class));
        });
        return builder.build();
    }



    /**
     * 获取邀请链接
     */
    public static String getInvitationDownloadLink(){
        // INVITATION_DATA holds GetSessionIDResult JSON. Nothing in this class writes it, although
        // the key is public.
        final String str = SpUtil.getString(TRSApp.app(), INVITATION_DATA);
        if (!TextUtils.isEmpty(str)) {
            GetSessionIDResult sessionIDResult = gson.fromJson(str, GetSessionIDResult.class);
            return sessionIDResult.getDownload_link();
        }
        return "";
    }

    /**
     * 获取邀请码
     */
    public static String getInvitationCode(){
        final String str = SpUtil.getString(TRSApp.app(), INVITATION_DATA);
        if (!TextUtils.isEmpty(str)) {
            GetSessionIDResult sessionIDResult = gson.fromJson(str, GetSessionIDResult.class);
            // An entry without an account object yields "" instead of a ref code.
            if(sessionIDResult.getAccount()!=null){
                return sessionIDResult.getAccount().getRef_code();
            }
        }
        return "";
    }


    /**
     * Stored under the public PUSH_CLIENT_ID key; getPushClientID returns "" when it has never
     * been set.
     */
    public static void updatePushClientID(String clientID){
        SpUtil.putString(TRSApp.app(), PUSH_CLIENT_ID, clientID);
    }

    public static String getPushClientID(){
        return SpUtil.getString(TRSApp.app(), PUSH_CLIENT_ID, "");
    }

    /**
     * Chains two requests. On success the token and the Tel platform are stored first, then any
     * saved JPush or GeTui registration ids are bound, then the profile is fetched. A failed
     * result becomes a ServerInternalLibException that carries the server code and message.
     */
    public static Observable<HttpResult<UserInfo>> login(String url, HashMap<String, String> params) {
        return HttpUtil.getInstance()
                .<HttpResult<AccessToken>>postData(url, params, new TypeToken<HttpResult<AccessToken>>() {
                }.getType())
                .compose(RxTransformUtil.defaultSchedulers())
                .flatMap(result -> {
                    if (result.isSuccess()) {
                        LoginHelper.updateCurrentPlat(LoginHelper.Tel);
                        AccessToken accessToken = result.data;
                        LoginHelper.updateAccessTokenInfo(accessToken);
                        // Both push ids are read from SpUtil under fixed keys; an empty value
                        // skips that binding.
                        String registrationId = SpUtil.getString(TRSApp.app(), "RegistrationId");
                        if (!TextUtils.isEmpty(registrationId)) {
                            TRSJPushReceiver.bindRegistrationId(registrationId);
                        }
                        String gtRegistrationId = SpUtil.getString(TRSApp.app(), "GT_REGISTRATION_ID");
                        if (!TextUtils.isEmpty(gtRegistrationId)) {
                            TRSGTIntentService.bindRegistrationId(gtRegistrationId);
                        }

                        // The returned Observable emits the profile response. The caller must
                        // store it with updateUserInfoToSP, since the login flag is not set here.
                        return LoginHelper.getUserInfo(accessToken.getUserId() + "");
                    } else {
                        throw new ServerInternalLibException(result.code, result.message);
                    }
                });

    }



    //第三方登录
    public static Observable<HttpResult<UserInfo>> thirdLogin(String url, HashMap<String, String> params, String currentPlat) {
        // Same chain as login, except that the given platform is stored instead of Tel, and a
        // registerStatus of 0 stops the chain.
        return HttpUtil.getInstance()
                .<HttpResult<AccessToken>>postData(url, params, new TypeToken<HttpResult<AccessToken>>() {
                }.getType())
                .compose(RxTransformUtil.defaultSchedulers())
                .flatMap(result -> {
                    if (result.isSuccess()) {
                        Log.i("zzz", "thirdLogin()成功----" + result.code);

                        AccessToken accessToken = result.data;
                        LoginHelper.updateAccessTokenInfo(accessToken);
                        updateCurrentPlat(currentPlat);
                        // Both the token and the platform are already stored when this throws.
                        // Subscribers receive LoginNoBindingPhoneError, no push ids are bound and
                        // no profile is fetched.
                        if (accessToken.getRegisterStatus() == 0) {
                            throw new LoginNoBindingPhoneError();
                        }

                        String registrationId = SpUtil.getString(TRSApp.app(), "RegistrationId");
                        if (!TextUtils.isEmpty(registrationId)) {
                            TRSJPushReceiver.bindRegistrationId(registrationId);
                        }
                        String gtRegistrationId = SpUtil.getString(TRSApp.app(), "GT_REGISTRATION_ID");
                        if (!TextUtils.isEmpty(gtRegistrationId)) {
                            TRSGTIntentService.bindRegistrationId(gtRegistrationId);
                        }

                        return LoginHelper.getUserInfo(accessToken.getUserId() + "");
                    } else {
                        throw new ServerInternalLibException(result.code, result.message);
                    }
                });
    }

    // 生物识别码登陆接口
    public static Observable<HttpResult<UserInfo>> biometricAuthLogin(String checkCode) {
        HashMap<String, String> map = new HashMap<>();
        map.put("checkCode", checkCode);

        // The check code alone authenticates. The stored platform is set to "", and unlike login
        // and thirdLogin no push registration ids are bound.
        return HttpUtil.getInstance()
                .<HttpResult<AccessToken>>postData("https://newsapi.example/hybapp/c/users/login/faceorfinger", map, new TypeToken<HttpResult<AccessToken>>() {
                }.getType())
                .compose(RxTransformUtil.defaultSchedulers())
                .flatMap((result) -> {
                    if (result.isSuccess()) {
                        Log.i("zzz", "biometricAuthLogin()成功----" + result.code);
                        AccessToken accessToken = result.data;
                        LoginHelper.updateAccessTokenInfo(accessToken);
                        LoginHelper.updateCurrentPlat("");
                        return LoginHelper.getUserInfo(accessToken.getUserId() + "");
                    } else {
                        Log.i("zzz", "login()失败----" + result.message);
                        throw new ServerInternalLibException(result.code, result.message);


                    }
                });
    }

    // 用户首次打开APP时调用
    public static void accessInvitationInvited(String inviteCode) {
        // Fire-and-forget: both outcomes are only logged. userId is "" when no token is stored at
        // the time of the call.
        HashMap<String, String> map = new HashMap<>();
        map.put("inviteCode", inviteCode);
        map.put("userId", LoginHelper.getUserId() + "");
        Log.i("zzz", "\ninviteCode=" + inviteCode);

        Log.i("zzz", "\n" + "https://newsapi.example/hybapp/c/users/refInviteCode");
        HttpUtil.getInstance()
                .postString("https://newsapi.example/hybapp/c/users/refInviteCode", map)
                .compose(RxTransformUtil.defaultSchedulers())
                .subscribe(response -> {
                            Log.i("zzz", "用户首次打开APP时调用成功" + response);
                        },
                        throwable -> {
                            Log.i("zzz", "用户首次打开APP时调用失败[" + throwable.getMessage() + "]");
                        });

    }

    //上传认证图片ID
    public static Observable<HttpLibException> upLoadAuthImgId(String appendixIds) {
        // Sends appendixIds as a form field, and the response is deserialized into
        // HttpLibException through the given TypeToken.
        HashMap<String, String> map = new HashMap<>();
        map.put("appendixIds", appendixIds);
        return HttpUtil.getInstance()
                .<HttpLibException>postData("https://newsapi.example/hybapp/c/users/saveAuthImg", map, new TypeToken<HttpLibException>() {
                }.getType())
                .compose(RxTransformUtil.defaultSchedulers());

    }

    /**
     * setUploadList fills its first list from params and its second from files. Here paramList
     * therefore holds the params and fileList holds the files, in that order for uploadFileAndPrams.
     */
    public static Observable<String> upLoad(String url, HashMap<String, String> params, HashMap<String, String> files) {
        // The uploadFileAndPrams call receives the params list before the files list.
        ArrayList<UploadParam> fileList = new ArrayList<>();
        ArrayList<UploadParam> paramList = new ArrayList<>();
        setUploadList(paramList, fileList, files, params);
        return HttpUtil.getInstance()
                .uploadFileAndPrams(url, paramList, fileList);
    }


    // files 的条目放入第二个列表，params 的条目放入第一个列表
    public static void setUploadList(List<UploadParam> requestParams, List<UploadParam> images, Map<String, String> files, Map<String, String> params) {
        // Appends to the lists without clearing them first. Null or empty maps add nothing, and a
        // null value becomes "", so {a=null} adds key a with value "".
        if (null != files && files.size() > 0) {
            for (String key : files.keySet()) {
                String value = files.get(key);
                value = null == value ? "" : value;

                UploadParam uploadParam = new UploadParam();
                uploadParam.key = key;
                uploadParam.value = value;

                images.add(uploadParam);
            }
        }

        if (null != params && params.size() > 0) {
            for (String key : params.keySet()) {
                String value = params.get(key);
                value = null == value ? "" : value;
                UploadParam uploadParam = new UploadParam();
                uploadParam.key = key;
                uploadParam.value = value;
                requestParams.add(uploadParam);
            }
        }

    }

    /**
     * A no-argument callback that oneKeyLogin uses to report either falling back to another login
     * method or finishing.
     */
    public interface CallBack {
        void call();
    }

    /**
     * Thrown by thirdLogin when the account has no bound phone (registerStatus 0), after the token
     * has already been stored.
     */
    public static class LoginNoBindingPhoneError extends RuntimeException {

        @Override
        public void printStackTrace() {
            // Logs a fixed message under the zzz tag before the normal stack trace.
            Log.e("zzz", "未绑定手机号");

            super.printStackTrace();
        }

        @Override
        public String toString() {
            // Returns fixed text instead of the class name, so any code that shows toString shows
            // this message.
            return "服务器出错";
        }
    }
}
