/*
 * Completes a third-party sign-in by binding a phone number verified with an SMS code. The
 * parameter map from LoginHelper.getThirdMap is required: onCreate asks for a login first when
 * neither the map nor a logged-in session exists, and closes the screen when the map is still
 * missing. The doCommitToServer override adds the entered phone, code and invite code to that same
 * map and posts it to the binding endpoint. On success it stores the returned user, announces the
 * change and opens the main screen.
 */
package com.calbedor.nmip.common.ui.login;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;

import cn.pedant.SweetAlert.SweetAlertDialog;

import com.blankj.utilcode.util.ToastUtils;
import com.calbedor.library.util.RxBus;
import com.calbedor.news.R;
import com.calbedor.nmip.common.data.bean.login.UserInfo;
import com.calbedor.nmip.common.ui.base.BaseActivity;
import com.calbedor.nmip.common.util.login.LoginHelper;
import com.calbedor.nmip.common.util.ta.TAUtil;
import com.calbedor.nmip.common.util.web.event.UserStatesChangeEvent;
import com.calbedor.ta.entity.TRSAccountEventType;
import com.calbedor.v7.main.WenDuMainActivity;

import io.reactivex.disposables.Disposable;

import java.util.HashMap;

/**
 * 手机号绑定界面
 * <pre>
 *     第三方登录时，会进行短信验证绑定手机，使用本界面
 * </pre>
 */

public class PhoneBindingActivity extends LoginBaseActivity implements BaseActivity.BindMobileAbout, BaseActivity.LoginAbout {
    /**
     * Filled in place by doCommitToServer, so a repeated submit overwrites the same keys rather
     * than starting from a fresh map.
     */
    private HashMap<String, String> thirdMap;
    /**
     * Returned by getCodeType and also sent as captchaType, so the code request and the binding
     * use the same value.
     */
    private int codeType = 2;
    private String locationLangStr = "";
    private String locationLocationStr = "";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        thirdMap = LoginHelper.getThirdMap();
        // Only when there is neither a third-party map nor a session does the screen ask for
        // login; a logged-in user without a map falls through to the check below.
        if (thirdMap == null && !LoginHelper.haveLogin()) {
            requestLogin(this, new LoginRequest(this) {
                @Override
                protected void onLoginSuccess() {
                    // Re-reads the map after login, since it may only exist once the login
                    // finishes; if it is still null the screen closes.
                    PhoneBindingActivity.this.thirdMap = LoginHelper.getThirdMap();
                    if (PhoneBindingActivity.this.thirdMap == null) {
                        ToastUtils.showLong("参数不完整");
                        PhoneBindingActivity.this.finish();
                    }
                }

                @Override
                protected void onLoginCancel() {
                    ToastUtils.showLong("取消登录");
                    PhoneBindingActivity.this.finish();
                }
            });
            // super.onCreate must still run on this branch, because Android throws when an
            // activity's onCreate skips it; the login outcome is handled later by the callbacks.
            super.onCreate(savedInstanceState);
            return;
        }

        if (thirdMap == null) {
            ToastUtils.showLong("参数不完整");
            finish();
        }
        // Reached even after finish() above, for the same reason: super.onCreate has to be called
        // before returning.
        super.onCreate(savedInstanceState);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_phone_binding;
    }

    @Override
    protected int getCodeType() {
        return codeType;
    }



    @Override
    protected void doCommitToServer(String phone, String smsCode, String inviteCode) {
        if (thirdMap == null) {
            Log.i("zzz", "获取map失败");
            return;
        }
        // Keys written here go into the map returned by LoginHelper.getThirdMap, together with
        // whatever third-party fields it already holds.
        thirdMap.put("mobilePhone", phone);
        thirdMap.put("smsCode", smsCode);
        thirdMap.put("captchaType", codeType + "");
        thirdMap.put("longlat", this.locationLangStr);
        thirdMap.put("region", this.locationLocationStr);
        thirdMap.put("inviteCode", inviteCode);

        Log.i("zzz", "doCommitToServer:map" +
                " mobilePhone=" + phone +
                " captchaType=" + codeType +
                " longlat=" + this.locationLangStr +
                " region=" + this.locationLocationStr
        );

        // A new dialog for each submit; it cannot be cancelled, so the user waits for the result
        // or the error.
        SweetAlertDialog pDialog = new SweetAlertDialog(this, SweetAlertDialog.PROGRESS_TYPE);
        pDialog.getProgressHelper().setBarColor(Color.parseColor("#A5DC86"));
        pDialog.setTitleText("Loading");
        pDialog.setCancelable(false);
        pDialog.show();
        Disposable subscribe = LoginHelper.login("https://service.example/hybapp/c/users/binding", thirdMap)
                .subscribe(loginResult -> {
                    if (pDialog == null) return;
                    if (loginResult.isSuccess()) {
                        Log.i("zzz", "绑定成功" + gson.toJson(loginResult));
                        final UserInfo userInfo = loginResult.data;
                        LoginHelper.updateUserInfoToSP(userInfo);
                        RxBus.get().post(new UserStatesChangeEvent(""));
                        TAUtil.recordLoginOrRigisterEvent(TRSAccountEventType.LOGIN, userInfo);
                        pDialog.changeAlertType(SweetAlertDialog.SUCCESS_TYPE);
                        pDialog.setTitleText("登录成功");
                        // The success dialog closes itself after 800 ms, and its dismiss listener
                        // below then opens WenDuMainActivity and finishes this screen.
                        handler.postDelayed(() -> {
                            if (pDialog != null) {
                                pDialog.dismissWithAnimation();
                            }
                        }, 800);
                        pDialog.setOnDismissListener(dialog -> {
                            startActivity(new Intent(PhoneBindingActivity.this, WenDuMainActivity.class));
                            finish();

                        });
                    } else {
                        Log.i("zzz", "登录失败" + gson.toJson(loginResult));
                        pDialog.changeAlertType(SweetAlertDialog.ERROR_TYPE);
                        pDialog.setTitleText("登录失败");
                        pDialog.setContentText(loginResult.message);
                        // On a failed result the error text is set on the dialog and the activity
                        // finishes once the dialog is dismissed.
                        pDialog.setOnDismissListener(dialog -> finish());
                    }
                }, (throwable) -> {
                    // Unlike a failed result, an exception sets no dismiss listener, so closing
                    // the error dialog leaves the binding screen open for another try.
                    Log.i("zzz", "绑定失败" + (throwable.getMessage()));
                    throwable.printStackTrace();
                    if (pDialog == null) return;
                    pDialog.changeAlertType(SweetAlertDialog.ERROR_TYPE);
                    pDialog.setTitleText("绑定失败");
                    pDialog.setContentText(TextUtils.isEmpty(throwable.getMessage()) ? "" : throwable.getMessage());
                });
        compositeDisposable.add(subscribe);
    }
}
