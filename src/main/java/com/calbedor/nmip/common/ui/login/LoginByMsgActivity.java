/*
 * Signs the user in by SMS code, by a QQ, Weibo or WeChat account through ShareSDK, or by a stored
 * fingerprint identifier. Each path builds a string map of account fields plus the base class's
 * location strings and sends it through LoginHelper. Progress and outcome appear in one shared
 * SweetAlertDialog held in mLoginDialog. Dismissing that dialog nulls the field and disposes the
 * request in subscription, and the result callbacks return early once the field is null. On
 * success the user info is saved, a UserStatesChangeEvent is posted on RxBus, and the activity
 * finishes with RESULT_OK.
 */
package com.calbedor.nmip.common.ui.login;

import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.TextView;

import cn.pedant.SweetAlert.SweetAlertDialog;
import cn.sharesdk.framework.Platform;
import cn.sharesdk.framework.PlatformActionListener;
import cn.sharesdk.framework.ShareSDK;
import cn.sharesdk.sina.weibo.SinaWeibo;
import cn.sharesdk.tencent.qq.QQ;
import cn.sharesdk.wechat.friends.Wechat;

import com.blankj.utilcode.util.ToastUtils;
import com.calbedor.library.rx2.RxTransformUtil;
import com.calbedor.library.rx2.http.HttpUtil;
import com.calbedor.library.util.RxBus;
import com.calbedor.news.R;
import com.calbedor.nmip.common.data.bean.login.UserInfo;
import com.calbedor.nmip.common.ui.base.BaseActivity;
import com.calbedor.nmip.common.util.login.LoginHelper;
import com.calbedor.nmip.common.util.login.TextUtil;
import com.calbedor.nmip.common.util.ta.TAUtil;
import com.calbedor.nmip.common.util.web.event.UserStatesChangeEvent;
import com.calbedor.ta.entity.TRSAccountEventType;

import io.reactivex.disposables.Disposable;

import java.util.HashMap;

public class LoginByMsgActivity extends LoginBaseActivity implements BaseActivity.LoginAbout {

    /**
     * Dialog shared by the SMS and third-party paths. It is created lazily and set back to null on
     * dismissal, and a null value makes pending result callbacks drop their result.
     */
    private SweetAlertDialog mLoginDialog;
    /**
     * Most recent login request, replaced by each new one. The dialog's dismiss listener disposes
     * it if it has not yet finished.
     */
    private Disposable subscription;
    /**
     * Sent as the captchaType field of the SMS login, as the string "1", and also returned by
     * getCodeType.
     */
    private int codeType = 1;

    /**
     * Set only by toLoginByPwd, so that onPause closes this screen once password login covers it.
     */
    boolean loginByPwd = false;
    /**
     * Receives the outcome of the authorization started in authorize for QQ, Weibo or WeChat.
     */
    private PlatformActionListener actionListener = new PlatformActionListener() {
        public void onComplete(Platform platform, int action, HashMap<String, Object> hashMap) {
            Log.i("zzz", "授权已经完成");
            String userName = platform.getDb().getUserName();
            userName = TextUtil.escapeExprSpecialWord(userName);
            String userGender = platform.getDb().getUserGender();
            String userIcon = platform.getDb().getUserIcon();
            String token = platform.getDb().getToken();

            HashMap<String, String> postMap = new HashMap<>();

            // The platform's user id becomes thirdAccount and the platform maps to accountType
            // through LoginHelper. The map then passes through LoginHelper.updateThirdMap before
            // doLoginByThird sends it, and that method posts its dialog work to the UI thread.
            postMap.put("thirdAccount", platform.getDb().getUserId());
            postMap.put("accountType", LoginHelper.getThirdType(platform));
            postMap.put("longlat", locationLangStr);
            postMap.put("region", locationLocationStr);

            LoginHelper.updateThirdMap(postMap);
            doLoginByThird(postMap, LoginHelper.getThirdType(platform));

        }

        public void onError(Platform platform, int action, Throwable throwable) {
            // Authorization failure and cancellation only show a toast, and no login request is
            // sent.
            ToastUtils.showLong("授权失败");
        }

        public void onCancel(Platform platform, int action) {
            ToastUtils.showLong("授权取消");
        }
    };

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        initPopwindow();
        //设置指纹是否显示
        if (BiometricAuthLoginUtil.supportFingerprint(this, true) < 0) {
            $(R.id.tv_loginbyfinger).setVisibility(View.GONE);
        } else {
            $(R.id.tv_loginbyfinger).setVisibility(View.VISIBLE);
        }
    }

    @Override
    protected int getCodeType() {
        return codeType;
    }

    /**
     * Marks at most one of the WeChat, Weibo and QQ buttons as last used, based on the stored
     * platform key. Any key other than the three cases leaves all markers invisible.
     */
    private void initPopwindow() {
        final TextView tvLastWx = $(R.id.tv_last_wx);
        final TextView tvLastWb = $(R.id.tv_last_wb);
        final TextView tvLastQq = $(R.id.tv_last_qq);

        tvLastWx.setVisibility(View.INVISIBLE);
        tvLastWb.setVisibility(View.INVISIBLE);
        tvLastQq.setVisibility(View.INVISIBLE);

        String lastPlat = LoginHelper.getLastPlat();

        switch (lastPlat) {
            case "wechat":
                tvLastWx.setVisibility(View.VISIBLE);
                tvLastWb.setVisibility(View.INVISIBLE);
                tvLastQq.setVisibility(View.INVISIBLE);
                break;
            case "weibo":
                tvLastWx.setVisibility(View.INVISIBLE);
                tvLastWb.setVisibility(View.VISIBLE);
                tvLastQq.setVisibility(View.INVISIBLE);
                break;
            case "qq":
                tvLastWx.setVisibility(View.INVISIBLE);
                tvLastWb.setVisibility(View.INVISIBLE);
                tvLastQq.setVisibility(View.VISIBLE);
                break;
            default:
                tvLastWx.setVisibility(View.INVISIBLE);
                tvLastWb.setVisibility(View.INVISIBLE);
                tvLastQq.setVisibility(View.INVISIBLE);
                break;
        }
    }


    @Override
    protected void doCommitToServer(String msg, String code, String referCode) {
        // The dismiss listener also fires when the user taps outside, which
        // setCanceledOnTouchOutside allows, so closing the dialog early aborts the request.
        if (mLoginDialog == null) {
            mLoginDialog = new SweetAlertDialog(this, SweetAlertDialog.PROGRESS_TYPE);
            mLoginDialog.getProgressHelper().setBarColor(Color.parseColor("#A5DC86"));
            mLoginDialog.setTitleText("正在登录...");
            mLoginDialog.setCanceledOnTouchOutside(true);
            mLoginDialog.setOnDismissListener(new DialogInterface.OnDismissListener() {
                @Override
                public void onDismiss(DialogInterface dialog) {
                    mLoginDialog = null;
                    if (subscription != null && !subscription.isDisposed()) {
                        subscription.dispose();
                        subscription = null;
                    }
                }
            });
        }
        // Showing is delayed by 800 ms, and the dialog object already exists, so a response that
        // arrives sooner changes it before it appears.
        handler.postDelayed(() -> mLoginDialog.show(), 800);

        HashMap<String, String> phoneMap = new HashMap<>();
        // Request fields are the phone number, the SMS code, the captcha type as a decimal string,
        // the location strings and the invite code.
        phoneMap.put("mobilePhone", msg);
        phoneMap.put("smsCode", code);
        phoneMap.put("captchaType", codeType + "");
        phoneMap.put("longlat", locationLangStr);//经纬度
        phoneMap.put("region", locationLocationStr);
        phoneMap.put("inviteCode", referCode);

        subscription = LoginHelper.login("https://apitest.example/hybapp/c/users/login/bySms", phoneMap).subscribe(userInfoHttpResult -> {
            // A null dialog means the user closed it, which also disposed this subscription, so
            // any result delivered afterwards is ignored.
            if (mLoginDialog == null) {
                return;
            }
            // On success the user info is persisted, subscribers are told that the login state
            // changed, and the login is recorded as an analytics event before the dialog turns to
            // success.
            if (userInfoHttpResult.isSuccess()) {
                UserInfo data = userInfoHttpResult.data;
                LoginHelper.updateUserInfoToSP(data);
                RxBus.get().post(new UserStatesChangeEvent(""));
                TAUtil.recordLoginOrRigisterEvent(TRSAccountEventType.LOGIN, data);

                mLoginDialog.changeAlertType(SweetAlertDialog.SUCCESS_TYPE);
                mLoginDialog.setTitleText("登录成功");

                // Closes the success dialog after 800 ms. The null check covers the user closing
                // it first.
                handler.postDelayed(() -> {
                    if (mLoginDialog != null) mLoginDialog.dismissWithAnimation();
                }, 800);

                // Replaces the listener set at creation, so closing the dialog after success
                // finishes the activity with RESULT_OK and no longer disposes anything.
                mLoginDialog.setOnDismissListener(dialog -> {
                    setResult(RESULT_OK, new Intent());
                    finish();
                });
            } else {
                Log.i("zzz", userInfoHttpResult.isSuccess() + "登录失败");
                // A failed result keeps the dialog open as an error with the server message.
                // Closing it runs the original listener, which clears the dialog field so the next
                // attempt starts fresh.
                mLoginDialog.changeAlertType(SweetAlertDialog.ERROR_TYPE);
                mLoginDialog.setTitleText("登录失败");
                mLoginDialog.setContentText(userInfoHttpResult.message);
            }
        }, throwable -> {
            Log.i("zzz", "throwable登录失败");
            throwable.printStackTrace();
            if (mLoginDialog == null) {
                return;
            }
            mLoginDialog.changeAlertType(SweetAlertDialog.ERROR_TYPE);
            mLoginDialog.setTitleText("登录失败");
            // An exception without a message leaves the dialog content empty.
            mLoginDialog.setContentText(!TextUtils.isEmpty(throwable.getMessage()) ? throwable.getMessage() : "");
        });
        compositeDisposable.add(subscription);
    }


    /**
     * The flag makes onPause finish this activity when the password screen comes to the front.
     */
    public void toLoginByPwd(View view) {
        loginByPwd = true;
        startActivity(new Intent(this, LoginByPwdActivity.class));
    }

    /**
     * Needs both a stored fingerprint id and a support value of exactly 1. Without an id it only
     * shows the not-enabled toast. With an id but any other support value it clears the stored id
     * and shows the same toast.
     */
    public void toLoginByFinger(View view) {
        BiometricAuthLoginUtil.FingerInfo fingerInfo = BiometricAuthLoginUtil.getFingerInfo();
        String fingerInfoId = null;
        if (fingerInfo != null) {
            fingerInfoId = fingerInfo.getFingerInfo();
        }
        //  如果获取的指纹信息为空，提示 用户未开启指纹登录
        if (TextUtils.isEmpty(fingerInfoId)) {
            ToastUtils.showShort(R.string.prompt_finger_login_not_open);
            return;
        }

        if (BiometricAuthLoginUtil.supportFingerprint(this, true) == 1) {
            //  弹出对话框确认身份信息
            String finalFingerInfoId = fingerInfoId;
            // Only a successful biometric check continues to doLoginByFinger, and a failed check
            // does nothing further.
            BiometricAuthLoginDialog.show(getSupportFragmentManager(), true).setOnBiometricsAuthCallback(result -> {
                if (result) {
                    doLoginByFinger(finalFingerInfoId);
                }
            });

        } else {
            //  清空保存的指纹信息
            BiometricAuthLoginUtil.clearFingerInfo();
            ToastUtils.showShort(R.string.prompt_finger_login_not_open);
        }
    }

    @Override
    protected void onPause() {
        super.onPause();
        if (loginByPwd) finish();
    }

    public void doLoginByQQ(View view) {
        // When doCommitFiler returns true, third-party authorization is not started.
        if (doCommitFiler()) return;
        authorize(ShareSDK.getPlatform(QQ.NAME));
    }

    public void doLoginByWeibo(View view) {
        if (doCommitFiler()) return;
        authorize(ShareSDK.getPlatform(SinaWeibo.NAME));
    }

    public void doLoginByWechat(View view) {
        if (doCommitFiler()) return;
        authorize(ShareSDK.getPlatform(Wechat.NAME));
    }

    /**
     * A null platform is ignored. An existing valid authorization is removed, so the user
     * authorizes again each time, and showUser(null) requests the current user, with the outcome
     * arriving in actionListener.
     */
    private void authorize(Platform plat) {
        if (plat == null) return;
        if (plat.isAuthValid()) plat.removeAccount(true);
        plat.setPlatformActionListener(actionListener);
        plat.SSOSetting(false);
        plat.showUser(null);
    }

    private void doLoginByThird(HashMap<String, String> postMap, String type) {
        // The dialog is created and shown on the UI thread because actionListener calls this
        // method too. The request below is subscribed right away and does not wait for the dialog.
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                if (mLoginDialog == null) {
                    mLoginDialog = new SweetAlertDialog(LoginByMsgActivity.this, SweetAlertDialog.PROGRESS_TYPE);
                    mLoginDialog.getProgressHelper().setBarColor(Color.parseColor("#A5DC86"));
                    mLoginDialog.setTitleText("正在登录...");
                    mLoginDialog.setCanceledOnTouchOutside(true);
                    mLoginDialog.setOnDismissListener(new DialogInterface.OnDismissListener() {
                        @Override
                        public void onDismiss(DialogInterface dialog) {
                            mLoginDialog = null;
                            if (subscription != null && !subscription.isDisposed()) {
                                subscription.dispose();
                                subscription = null;
                            }
                        }
                    });
                }
                // Skipped once the activity is destroyed, because a dialog cannot be shown on a
                // destroyed window.
                if (!isDestroyed()) mLoginDialog.show();
            }
        });
        subscription = LoginHelper.thirdLogin("https://apitest.example/hybapp/c/users/login/byThird", postMap, type).subscribe(userInfoHttpResult -> {
            // Success and failure are handled as in doCommitToServer, except that the success
            // dismiss listener also nulls mLoginDialog.
            if (mLoginDialog == null) return;
            if (userInfoHttpResult.isSuccess()) {
                Log.i("zzz", "登录成功");

                UserInfo data = userInfoHttpResult.data;
                LoginHelper.updateUserInfoToSP(data);
                RxBus.get().post(new UserStatesChangeEvent(""));
                TAUtil.recordLoginOrRigisterEvent(TRSAccountEventType.LOGIN, data);
                mLoginDialog.changeAlertType(SweetAlertDialog.SUCCESS_TYPE);
                mLoginDialog.setTitleText("登录成功");
                handler.postDelayed(() -> {
                    if (mLoginDialog != null) mLoginDialog.dismissWithAnimation();
                }, 800);
                mLoginDialog.setOnDismissListener(dialog -> {
                    mLoginDialog = null;
                    setResult(RESULT_OK, new Intent());
                    finish();
                });

            } else {
                mLoginDialog.changeAlertType(SweetAlertDialog.ERROR_TYPE);
                mLoginDialog.setTitleText("登录失败");
                mLoginDialog.setContentText(userInfoHttpResult.message);
            }
        }, throwable -> {
            if (mLoginDialog == null) return;

            // An account with no bound phone goes to the binding flow, and the dialog stays in its
            // progress state.
            if (throwable instanceof LoginHelper.LoginNoBindingPhoneError) {
                doBindingPhone();
            } else {
                throwable.printStackTrace();
                mLoginDialog.changeAlertType(SweetAlertDialog.ERROR_TYPE);
                mLoginDialog.setTitleText("登录失败");
                mLoginDialog.setContentText(!TextUtils.isEmpty(throwable.getMessage()) ? throwable.getMessage() : "");
            }
        });
        compositeDisposable.add(subscription);
    }


    /**
     * Fingerprint login reuses the third-party endpoint, with the stored fingerprint id as the
     * account and a fixed account type.
     */
    private void doLoginByFinger(String fingerInfoId) {
        HashMap<String, String> postMap = new HashMap<>();
        postMap.put("thirdAccount", fingerInfoId);
        postMap.put("accountType", "faceorfinger");
        postMap.put("longlat", locationLangStr);
        postMap.put("region", locationLocationStr);

        doLoginByThird(postMap, "faceorfinger");
    }

    private void doBindingPhone() {
        // Only failure is handled here. The error is shown in the dialog when it is visible and as
        // a toast otherwise.
        bindMobile(this, result -> {
            if (!result) {
                if (mLoginDialog != null && mLoginDialog.isShowing()) {
                    mLoginDialog.changeAlertType(SweetAlertDialog.ERROR_TYPE);
                    mLoginDialog.setTitleText("实名认证失败");
                } else {
                    ToastUtils.showLong("实名认证失败");
                }
            }
        });
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_login_msg;
    }

    /**
     * Holds the union id parsed by getQQUnionid. It starts empty, so a lookup that has not
     * finished yields "".
     */
    String wxUnionId = "";

    /**
     * Weibo yields a fixed value, WeChat reads the "unionid" entry from the platform's store, and
     * every other platform goes through getQQUnionid.
     */
    private String getUnionId(Platform mPlatform) {
        String unionId = "";

        if (mPlatform.getName().equals(SinaWeibo.NAME)) {
            unionId = "3";
        } else if (mPlatform.getName().equals(Wechat.NAME)) {
            unionId = mPlatform.getDb().get("unionid");
        } else {
            unionId = getQQUnionid(mPlatform);
        }
        return unionId;
    }

    // The request is asynchronous; the value returned is whatever the previous request stored.
    private String getQQUnionid(Platform mPlatform) {
        HttpUtil.getInstance()
                .getString("https://graph.qq.com/oauth2.0/me?access_token=" + mPlatform.getDb().getToken() + "&unionid=1")
                .compose(RxTransformUtil.defaultSchedulers())
                .subscribe(response -> {
                    // Takes the text after the last colon and then the second piece of a split on
                    // double quotes, which is the first quoted value. For a body ending in
                    // "unionid":"abc"} the last piece is "abc"}, and splitting it gives "", abc
                    // and }, so index 1 is abc.
                    String[] splits_callback = response.split(":");
                    String str_quote = splits_callback[splits_callback.length - 1];
                    String[] splits_quote = str_quote.split("\"");
                    wxUnionId = splits_quote[1];
                    Log.i("zzz", "qq的unionID:" + wxUnionId);
                }, throwable -> {
                    Log.i("zzz", throwable.toString());
                });
        return wxUnionId;
    }

}
