/*
 * Signs a user in with phone number and password. onCreate caches the last known location, builds
 * the views and starts two config requests whose results back the agreement links. doLoginByPwd
 * checks the agreement box and the inputs, posts the encoded password with location and invite
 * code, and drives one progress dialog through loading, success or error. The dialog field and the
 * request subscription are tied together: dismissing the dialog nulls the field and disposes the
 * request, and both result callbacks stop early when the field is null. Switching to SMS login or
 * to the forgotten-password screen closes this one.
 */
package com.calbedor.nmip.common.ui.login;

import android.app.Activity;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.text.method.HideReturnsTransformationMethod;
import android.text.method.PasswordTransformationMethod;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import cn.pedant.SweetAlert.SweetAlertDialog;

import com.baidu.location.BDLocation;
import com.blankj.utilcode.util.ToastUtils;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.calbedor.library.rx2.RxTransformUtil;
import com.calbedor.library.rx2.http.HttpResult;
import com.calbedor.library.rx2.http.HttpUtil;
import com.calbedor.library.util.RxBus;
import com.calbedor.news.R;
import com.calbedor.news.databinding.ActivityLoginPwdBinding;
import com.calbedor.nmip.common.data.bean.login.UserInfo;
import com.calbedor.nmip.common.ui.base.BaseActivity;
import com.calbedor.nmip.common.ui.login.bean.SystemConfigBean;
import com.calbedor.nmip.common.ui.news.NewsDetailActivity;
import com.calbedor.nmip.common.util.login.LoginEncoderHelper;
import com.calbedor.nmip.common.util.login.LoginHelper;
import com.calbedor.nmip.common.util.login.TextUtil;
import com.calbedor.nmip.common.util.ta.TAUtil;
import com.calbedor.nmip.common.util.web.event.UserStatesChangeEvent;
import com.calbedor.ta.entity.TRSAccountEventType;
import com.calbedor.v6.map.LocationHelper;

import io.reactivex.disposables.Disposable;

import java.util.HashMap;

/**
 * 使用密码登录界面
 */
public class LoginByPwdActivity extends BaseActivity implements BaseActivity.LoginAbout {

    /**
     * Intent extra key whose value pre-fills the phone field; a missing extra leaves the field
     * empty.
     */
    public static final String TELEPHONE_NUMBER = "phone_number";
    private TextView tv_login;
    private EditText et_phone;
    private EditText et_pwd;
    private ImageView iv_pwd_hint;
    private EditText et_invite;
    /**
     * The running login request, kept so the dialog's dismiss listener can dispose it.
     */
    private Disposable subscription;
    /**
     * Progress dialog of the current attempt; null means no attempt is showing, and the login
     * callbacks use that to ignore late results.
     */
    private SweetAlertDialog pDialog;
    private String telephone_number;
    private CheckBox cb_agree;
    /**
     * Filled asynchronously by loadData; until then, or if the request fails, taps on the matching
     * link do nothing.
     */
    private SystemConfigBean protocolBean;
    private SystemConfigBean privacyPolicyBean;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Runs before the views exist because doLoginByPwd sends these strings as they were cached
        // here.
        getLocation();
        ActivityLoginPwdBinding inflate = ActivityLoginPwdBinding.inflate(LayoutInflater.from(this));
        setContentView(inflate.getRoot());
        telephone_number = getIntent().getStringExtra(TELEPHONE_NUMBER);
        initView();
    }

    Gson gson = new Gson();
    /**
     * Created with the activity on the main thread, so the delayed show and dismiss of the dialog
     * run on the UI thread.
     */
    private Handler handler = new Handler();
    protected String locationLangStr;
    protected String locationLocationStr;


    private void getLocation() {
        BDLocation location = LocationHelper.getInstance().getCacheLocation();
        // With longitude 116.4 and latitude 39.9 this gives "116.4,39.9"; with no cached location
        // it gives ",", not an empty string.
        locationLangStr = (location == null ? "" : (location.getLongitude() + "")) + "," + (location == null ? "" : (location.getLatitude() + ""));
        locationLocationStr = location == null ? "" : (location.getAddrStr() + "");
    }

    private void initView() {

        et_phone = $(R.id.et_phone);
        et_pwd = $(R.id.et_pwd);
        iv_pwd_hint = $(R.id.iv_pwd_hint);
        tv_login = $(R.id.tv_login);
        iv_pwd_hint = $(R.id.iv_pwd_hint);
        et_invite = $(R.id.et_invite);

        iv_pwd_hint.setSelected(false);
        cb_agree = $(R.id.tv_protocol_tips);
        et_pwd.setTransformationMethod(PasswordTransformationMethod.getInstance()); // 初始化文本隐藏状态
        // Pre-fills the number passed in the intent and, below, moves the cursor to its end so
        // typing continues after it.
        this.et_phone.setText(telephone_number == null ? "" : telephone_number);
        if (!TextUtils.isEmpty(telephone_number)) {
            et_phone.setSelection(telephone_number.length());
        }

        loadData();

        findViewById(R.id.tv_protocol).setOnClickListener(v -> {
            if (protocolBean == null) return;
            NewsDetailActivity.openNews(LoginByPwdActivity.this, protocolBean.getUrl());
        });
        findViewById(R.id.tv_privacy_policy).setOnClickListener(v -> {
            if (privacyPolicyBean == null) return;
            NewsDetailActivity.openNews(LoginByPwdActivity.this, privacyPolicyBean.getUrl());
        });
    }

    /**
     * Fetches the user agreement and privacy policy configs by code; the two blocks differ only in
     * the code and the field they fill, and a failure is only logged.
     */
    private void loadData() {
        {
            String url = String.format("https://service.example/hybapp/c/systemConfigs/byCode/%s", "protocol");
            Disposable subscribe = HttpUtil.getInstance().<HttpResult<SystemConfigBean>>getData(url, new TypeToken<HttpResult<SystemConfigBean>>() {
            }.getType()).compose(RxTransformUtil.defaultSchedulers())
                    .subscribe(res -> {
                        protocolBean = res.data;
                    }, e -> {
                        Log.i("zzz", "获取协议失败" + e.getMessage());
                    });
            compositeDisposable.add(subscribe);
        }
        {
            String url = String.format("https://service.example/hybapp/c/systemConfigs/byCode/%s", "privacy");
            Disposable subscribe = HttpUtil.getInstance().<HttpResult<SystemConfigBean>>getData(url, new TypeToken<HttpResult<SystemConfigBean>>() {
            }.getType()).compose(RxTransformUtil.defaultSchedulers())
                    .subscribe(res -> {
                        privacyPolicyBean = res.data;
                    }, e -> {
                        Log.i("zzz", "获取协议失败" + e.getMessage());
                    });
            compositeDisposable.add(subscribe);
        }
    }

    /**
     * Set once the SMS login screen is started so onPause can close this screen.
     */
    boolean loginByMsg = false;

    public void toLoginByMsg(View view) {
        startActivity(new Intent(this, LoginByMsgActivity.class));
        // The flag is set after startActivity, which is fine because onPause only runs once the
        // new screen takes over.
        loginByMsg = true;
    }

    /**
     * 切换到短信登录后关闭本界面
     */
    @Override
    protected void onPause() {
        super.onPause();
        if (loginByMsg) {
            finish();
        }
    }

    /**
     * Validation runs in order: agreement box, empty phone, empty password, password format. Each
     * failure shows a message and returns before any network call.
     */
    public void doLoginByPwd(View view) {
        if (cb_agree != null && !cb_agree.isChecked()) {

            SweetAlertDialog sweetAlertDialog = new SweetAlertDialog(this, SweetAlertDialog.WARNING_TYPE);
            sweetAlertDialog.setTitleText("提示");
            sweetAlertDialog.setContentText(" 请先阅读并同意《用户服务协议》和《隐私政策》");

            sweetAlertDialog.setConfirmText("确定");
            sweetAlertDialog.show();
            return;
        }

        String phone = et_phone.getText().toString();
        String pwd = et_pwd.getText().toString();
        if (TextUtils.isEmpty(phone)) {
            ToastUtils.showLong("手机号码不能为空");
            return;
        }

        if (TextUtils.isEmpty(pwd)) {
            ToastUtils.showLong("密码不能为空");
            return;
        }

        if (!TextUtil.isPwd(pwd)) {
            ToastUtils.showLong("密码为8-20位数字或字母");
            return;
        }

        hideInput();
        HashMap<String, String> map = new HashMap<>();
        map.put("mobilePhone", phone);
        // The password is sent only in the form produced by LoginEncoderHelper, never as typed.
        map.put("pswd", LoginEncoderHelper.getLoginEncoder(pwd));
        map.put("longlat", locationLangStr);
        map.put("region", locationLocationStr);
        map.put("inviteCode", et_invite.getText().toString().trim());
        String url = "https://service.example/hybapp/c/users/login/byPswd";
        // A dialog left from an earlier attempt is reused. A fresh one gets a dismiss listener
        // that clears the field and cancels the request, so closing the dialog abandons the login.
        if (pDialog == null) {
            pDialog = new SweetAlertDialog(this, SweetAlertDialog.PROGRESS_TYPE);
            pDialog.getProgressHelper().setBarColor(Color.parseColor("#A5DC86"));
            pDialog.setTitleText("正在登录...");
            // Touching outside the dialog dismisses it and so triggers the listener below.
            pDialog.setCanceledOnTouchOutside(true);
            pDialog.setOnDismissListener(new DialogInterface.OnDismissListener() {
                @Override
                public void onDismiss(DialogInterface dialog) {
                    pDialog = null;
                    if (subscription != null && !subscription.isDisposed()) {
                        subscription.dispose();
                        subscription = null;
                    }
                }
            });
        }
        // The dialog is shown 800 ms after the request starts. The lambda reads the field when it
        // runs, so it shows whatever state the result callback has set by then, and nothing once
        // the dialog has been dismissed or the screen is closing.
        handler.postDelayed(()->{
            if (pDialog != null && !isFinishing()) {
                pDialog.show();
            }
        }, 800);
        // On success the user is saved, a UserStatesChangeEvent is posted and the login event is
        // recorded. The dialog then turns to success and closes itself after 800 ms. On a failed
        // result the dialog stays open showing the server message.
        subscription = LoginHelper.login(url, map)
                .subscribe(loginResult -> {
                    // Returns when the user already dismissed the dialog, so a late result neither
                    // updates the UI nor stores the user.
                    if (pDialog == null) return;
                    if (loginResult.isSuccess()) {
                        Log.i("zzz", "登录成功");
                        final UserInfo userInfo = loginResult.data;
                        LoginHelper.updateUserInfoToSP(userInfo);
                        RxBus.get().post(new UserStatesChangeEvent(""));
                        TAUtil.recordLoginOrRigisterEvent(TRSAccountEventType.LOGIN, userInfo);
                        pDialog.changeAlertType(SweetAlertDialog.SUCCESS_TYPE);
                        pDialog.setTitleText("登录成功");
                        handler.postDelayed(() -> {
                            if (pDialog != null) {
                                pDialog.dismissWithAnimation();
                            }
                        }, 800);
                        // Replaces the earlier dismiss listener, so closing the dialog after
                        // success returns RESULT_OK to the caller and finishes instead of clearing
                        // the request.
                        pDialog.setOnDismissListener(dialog -> {
                            setResult(Activity.RESULT_OK, new Intent());
                            finish();

                        });
                    } else {
                        Log.i("zzz", "登录失败");
                        pDialog.changeAlertType(SweetAlertDialog.ERROR_TYPE);
                        pDialog.setTitleText("登录失败");
                        pDialog.setContentText(loginResult.message);
                    }
                }, (throwable) -> {
                    Log.i("zzz", "登录失败");
                    throwable.printStackTrace();
                    // Same guard as the success path; the stack trace is still logged even if the
                    // dialog is gone.
                    if (pDialog == null) return;
                    pDialog.changeAlertType(SweetAlertDialog.ERROR_TYPE);
                    pDialog.setTitleText("登录失败");
                    // An exception with no message leaves the dialog with an empty content line.
                    pDialog.setContentText(TextUtils.isEmpty(throwable.getMessage()) ? "" : throwable.getMessage());
                });
        compositeDisposable.add(subscription);

    }

    private void hideInput() {
        InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);

        // Uses the password field's window token, which belongs to the same window as the phone
        // field.
        imm.hideSoftInputFromWindow(et_pwd.getWindowToken(), 0); // 强制隐藏键盘
    }

    // 显示隐藏密码
    public void doHintPwd(View view) {
        // The icon's selected state tracks visibility: selected means the password is shown in
        // plain text. Each call flips both together.
        if (iv_pwd_hint.isSelected()) {
            et_pwd.setTransformationMethod(PasswordTransformationMethod.getInstance());// 隐藏密码显示
            // Keeps the cursor at the end of the text after the transformation changes.
            et_pwd.setSelection(et_pwd.getText().toString().length());// 光标置于最后
            iv_pwd_hint.setSelected(false);
        } else {
            et_pwd.setTransformationMethod(HideReturnsTransformationMethod.getInstance());// 显示密码
            et_pwd.setSelection(et_pwd.getText().toString().length());// 光标置于最后
            iv_pwd_hint.setSelected(true);
        }
        et_pwd.postInvalidate(); // 刷新

    }

    public void doForgetPwd(View view) {
        startActivity(new Intent(this, ResetPwdActivity.class));
        // Finishes this screen after opening the reset screen, so returning from it does not land
        // here.
        finish();
    }

    @Override
    protected void onResume() {
        super.onResume();

    }
}
