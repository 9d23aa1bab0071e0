/*
 * Base activity for user-account screens: it holds a web view and a floating button, and runs
 * WeChat and QQ login through the social SDK. Each login entry point first checks whether the
 * platform is already authorized. If it is, the code clears the local session and cookies, fetches
 * the user's profile and passes openid, name and avatar URL to UserDataBiz for a server-side
 * login. If not, it requests OAuth and continues with the same profile step once authorization
 * completes. onActivityResult forwards results to the SDK so its login screens can report back.
 * The logout helpers clear the application's logged-in user and all web view cookies, choosing the
 * cookie API by the device's SDK level.
 */
package com.jallefen.news.app;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.os.Build;
import android.support.design.widget.FloatingActionButton;
import android.webkit.CookieManager;
import android.webkit.CookieSyncManager;
import android.webkit.ValueCallback;
import android.widget.Toast;

import com.umeng.socialize.UMAuthListener;
import com.umeng.socialize.UMShareAPI;
import com.umeng.socialize.bean.SHARE_MEDIA;
import com.jallefen.news.app.base.MyBaseActivity;
import com.jallefen.news.app.biz.UserDataBiz;
import com.jallefen.news.app.utils.MyExceptionUtil;
import com.jallefen.news.app.utils.MyLogUtils;
import com.jallefen.news.app.utils.StringTools;
import com.jallefen.news.app.utils.ToastUtil;
import com.welrevia.com.news.help.MyWebViewSettingHelper;
import com.welrevia.com.news.service.TApplication;

import java.util.Map;

public  class UserBaseActivity  extends MyBaseActivity {


    protected FloatingActionButton fabtn_for_user_finish;
    protected MyWebViewSettingHelper myWebViewSettingHelper;
    protected MyWebview myWebview_for_user;

    /**
     * Subclasses call this after setting a layout that contains both ids; until then the fields
     * are null and userLogoutAndLoadLoginUrl would fail on the web view.
     */
    protected void setupViews()
    {
        fabtn_for_user_finish  = findViewById(R.id.fabtn_for_user_finish);
        myWebview_for_user= findViewById(R.id.myWebview_for_user);
    }



    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data)
    {

        try {
            // Results from the platforms' login screens arrive here, and the SDK needs them
            // forwarded to deliver doOauthVerify and getPlatformInfo callbacks.
            super.onActivityResult(requestCode, resultCode, data);
            UMShareAPI mShareAPI = UMShareAPI.get(this);
            mShareAPI.onActivityResult(requestCode, resultCode, data);
        }  catch (Exception ex) {
            MyExceptionUtil.exceptionPrintStackTrack(ex);
        }
    }

    @SuppressLint("NewApi")
    protected void userLogoutAndLoadLoginUrl()
    {
        MyLogUtils.i("jallefen user", "User Logout!!!");

        // Clearing the in-memory user happens before the cookie work, so the app treats the user
        // as logged out even while asynchronous removal is still pending.
        TApplication.getinstance().loginUser = null;

        final CookieManager cookieManager = CookieManager.getInstance();
        // A value from 0 to 999 (for example randomInt=417) makes the login URL differ between
        // calls, which makes it less likely that a cached page is shown.
        final int randomInt = (int)(Math.random() * 1000);
        final String url_str ="http://channel.newsportal.example/source/2016app/user.aspx?tpl=login&randomInt=" + randomInt;

        // Below API 21, removal is synchronous and CookieSyncManager writes it out, so the page
        // can load at once. On newer versions removeAllCookies is asynchronous, so flushing and
        // loading wait for its callback; loading earlier could still send the old session cookies.
        if (TApplication.getinstance().android_sdk_version < Build.VERSION_CODES.LOLLIPOP)
        {
            cookieManager.removeAllCookie();
            CookieSyncManager cookieSyncManager = CookieSyncManager.createInstance(this);
            cookieSyncManager.sync();
            myWebview_for_user.loadUrl(url_str);
        }
        else
        {
            cookieManager.removeAllCookies(new ValueCallback<Boolean>() {
                @Override
                public void onReceiveValue(Boolean value)
                {

                    cookieManager.flush();
                    myWebview_for_user.loadUrl(url_str);
                }
            });
        }
    }


    /**
     * Does the same session and cookie clearing as above without loading any page. Failures are
     * only logged, so callers continue with the login flow regardless.
     */
    @SuppressLint("NewApi")
    protected void userLogout()
    {
        try {
            MyLogUtils.i("jallefen user", "User Logout!!!");

            TApplication.getinstance().loginUser = null;

            final CookieManager cookieManager = CookieManager.getInstance();

            if (TApplication.getinstance().android_sdk_version < Build.VERSION_CODES.LOLLIPOP) {
                cookieManager.removeAllCookie();
                CookieSyncManager cookieSyncManager = CookieSyncManager.createInstance(this);
                cookieSyncManager.sync();
            } else {

                cookieManager.removeAllCookies(new ValueCallback<Boolean>() {
                    @Override
                    public void onReceiveValue(Boolean value) {
                        cookieManager.flush();
                    }
                });
            }
        }
        catch (Exception ex)
        {
            MyExceptionUtil.exceptionPrintStackTrack(ex);
        }
    }

    /**
     * Runs once WeChat authorization exists. The previous session is dropped first, so the
     * third-party account replaces whatever user was logged in.
     */
    protected void onWeiXinOauthVerifyCompleteCallback(final UMShareAPI mShareAPI)
    {
        try
        {

            userLogout();

            mShareAPI.getPlatformInfo(UserBaseActivity.this, SHARE_MEDIA.WEIXIN, new UMAuthListener() {
                @Override
                public void onComplete(SHARE_MEDIA share_media, int i, Map<String, String> map) {

                    try {
                        // A non-empty errcode in the profile map means the profile request failed.
                        // Authorization is requested again, and if it succeeds it calls this
                        // method once more.
                        String errcode = map.get("errcode");

                        if (!StringTools.strIsNull(errcode)) {

                            //再取一次授权!
                            requestOauthVerify("wx", UMShareAPI.get(UserBaseActivity.this));
                            return;
                        }

                        // The openid is what gets passed as the account key. A missing key makes
                        // toString throw, and the catch below only logs it.
                        String accessToken = map.get("openid").toString();
                        String userName = map.get("nickname").toString();
                        String iconUrl = map.get("headimgurl").toString();

                        new UserDataBiz(UserBaseActivity.this).loginSyncAfterThirdParty(accessToken, userName, iconUrl, "wx");

                    }
                    catch (Exception ex)
                    {
                        MyExceptionUtil.exceptionPrintStackTrack(ex);
                    }
                }

                @Override
                public void onError(SHARE_MEDIA share_media, int i, Throwable throwable) {
                    MyLogUtils.mySystemOutPrintln("getPlatformInfo onError!!");
                }

                @Override
                public void onCancel(SHARE_MEDIA share_media, int i) {
                    MyLogUtils.mySystemOutPrintln("getPlatformInfo onCancel!!");
                }
            });
        }
        catch (Exception ex)
        {
            // Only errors thrown while starting the profile request land here; errors inside
            // onComplete are handled by its own catch.
            MyExceptionUtil.exceptionPrintToFile(ex);

            ToastUtil.showMsgLong(this, "微信授权成功后操作失败: " + ex.getMessage());
        }
    }


    /**
     * Entry point for WeChat login: skips straight to the profile step when the SDK already holds
     * authorization, otherwise requests it first.
     */
    public void weixinLoginInMainThread()
    {
        final UMShareAPI mShareAPI = UMShareAPI.get(UserBaseActivity.this);

        if (mShareAPI.isAuthorize(this, SHARE_MEDIA.WEIXIN))
        {
            onWeiXinOauthVerifyCompleteCallback(mShareAPI);

        }
        else {
            //尚未授权，先请求授权
            requestOauthVerify("wx", mShareAPI);
        }
    }

    /**
     * QQ counterpart of the WeChat callback. It uses the same errcode retry and session reset, and
     * tags the server login with "qq".
     */
    protected void onQQOauthVerifyCompleteCallback (final UMShareAPI mShareAPI)
    {
        try
        {
                userLogout();

                mShareAPI.getPlatformInfo(UserBaseActivity.this, SHARE_MEDIA.QQ, new UMAuthListener() {
                    @Override
                    public void onComplete(SHARE_MEDIA share_media, int i, Map<String, String> map) {

                        String errcode = map.get("errcode");

                        if (!StringTools.strIsNull(errcode))
                        {
                            //再取一次授权!
                            requestOauthVerify("QQ", UMShareAPI.get(UserBaseActivity.this));
                            return;
                        }



                        // The returned key names are written to a file log, which shows which
                        // profile fields QQ actually supplied.
                        MyLogUtils.logToFile("QQlogin", map.keySet().toString());

                        //QQ登录以openid作为账号
                        String accessToken = map.get("openid").toString();
                        // QQ profiles use screen_name and profile_image_url, whereas WeChat uses
                        // nickname and headimgurl.
                        String userName = map.get("screen_name").toString() ;
                        String iconUrl = map.get("profile_image_url").toString();


                        new UserDataBiz(UserBaseActivity.this).loginSyncAfterThirdParty(accessToken, userName, iconUrl, "qq");
                    }

                    @Override
                    public void onError(SHARE_MEDIA share_media, int i, Throwable throwable) {
                        MyLogUtils.mySystemOutPrintln("getPlatformInfo onError!!");
                    }

                    @Override
                    public void onCancel(SHARE_MEDIA share_media, int i) {
                        MyLogUtils.mySystemOutPrintln("getPlatformInfo onCancel!!");
                    }
                });
        }

        catch (Exception ex)
        {
            MyExceptionUtil.exceptionPrintStackTrack(ex);
        }


    }



    /**
     * Entry point for QQ login, with the same authorized-or-request branching as the WeChat
     * version.
     */
    public void qqLoginInMainThread()
    {
        final UMShareAPI mShareAPI = UMShareAPI.get(UserBaseActivity.this);

        if (mShareAPI.isAuthorize(this, SHARE_MEDIA.QQ)) {

            onQQOauthVerifyCompleteCallback(mShareAPI);

        } else {
            requestOauthVerify("QQ", mShareAPI);
        }
    }

    /**
     * thirdPart must be exactly "wx" or "QQ", and the match is case-sensitive; any other value
     * does nothing. A successful authorization continues into the matching profile callback, while
     * error or cancel only shows a toast.
     */
    private void requestOauthVerify(String thirdPart, final UMShareAPI mShareAPI)
    {

        if ("wx".equals(thirdPart)) {

            try {
                ToastUtil.showImageAndStringToast(getLayoutInflater(), this, R.drawable.toast_warning, "先向微信服务器请求授权，请稍等", Toast.LENGTH_SHORT);

                mShareAPI.doOauthVerify(UserBaseActivity.this, SHARE_MEDIA.WEIXIN, new UMAuthListener() {
                    @Override
                    public void onComplete(SHARE_MEDIA share_media, int i, Map<String, String> map) {
                        onWeiXinOauthVerifyCompleteCallback(mShareAPI);
                    }

                    @Override
                    public void onError(SHARE_MEDIA share_media, int i, Throwable throwable) {
                        ToastUtil.showMsgLong(UserBaseActivity.this, "向微信请求授权失败！");
                    }

                    @Override
                    public void onCancel(SHARE_MEDIA share_media, int i) {
                        ToastUtil.showMsgLong(UserBaseActivity.this, "用户取消了向微信请求授权");
                    }
                });
            }
            catch (Exception ex)
            {
                MyExceptionUtil.exceptionPrintToFile(ex);
                ToastUtil.showMsgLong(this, "向微信请求授权失败: " + ex.getMessage());
            }



        }
        else if ("QQ".equals(thirdPart)) {
            try {
                ToastUtil.showImageAndStringToast(getLayoutInflater(), this, R.drawable.toast_warning, "先向QQ服务器请求授权，请稍等", Toast.LENGTH_SHORT);

                mShareAPI.doOauthVerify(UserBaseActivity.this, SHARE_MEDIA.QQ, new UMAuthListener() {
                    @Override
                    public void onComplete(SHARE_MEDIA share_media, int i, Map<String, String> map) {

                        try {
                                // The try here catches exceptions raised while the profile request
                                // starts from inside the SDK callback, where no outer handler
                                // exists.
                                onQQOauthVerifyCompleteCallback(mShareAPI);
                        }
                        catch (Exception ex)
                        {
                            MyExceptionUtil.exceptionPrintStackTrack(ex);
                            ToastUtil.showMsgLong(UserBaseActivity.this, "向QQ请求授权失败: " + ex.getMessage());
                        }
                    }

                    @Override
                    public void onError(SHARE_MEDIA share_media, int i, Throwable throwable) {
                        ToastUtil.showMsgLong(UserBaseActivity.this, "向QQ请求授权失败！");
                    }

                    @Override
                    public void onCancel(SHARE_MEDIA share_media, int i) {
                        ToastUtil.showMsgLong(UserBaseActivity.this, "用户取消了向QQ请求授权");
                    }
                });
            }
            catch (Exception ex)
            {
                MyExceptionUtil.exceptionPrintStackTrack(ex);
                ToastUtil.showMsgLong(this, "向QQ请求授权失败: " + ex.getMessage());
            }
        }
    }
}
