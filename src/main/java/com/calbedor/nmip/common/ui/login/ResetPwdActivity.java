/*
 * Lets a user set a new password after phone verification. The inherited doCommitToServer override
 * receives the phone and SMS code and checks the two password fields locally. If they pass, it
 * builds form parameters and hands them to doUpdateNewPwd, which posts them and on success opens
 * the password login screen with the phone number filled in. getCodeType returns the same codeType
 * that is sent as captchaType. Two eye toggles switch each field between masked and visible text,
 * and each toggle's ImageView selected flag records which state its field is in.
 */
package com.calbedor.nmip.common.ui.login;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.text.method.HideReturnsTransformationMethod;
import android.text.method.PasswordTransformationMethod;
import android.util.Log;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;

import com.blankj.utilcode.util.ToastUtils;
import com.google.gson.reflect.TypeToken;
import com.calbedor.library.rx2.RxTransformUtil;
import com.calbedor.library.rx2.http.HttpResult;
import com.calbedor.library.rx2.http.HttpUtil;
import com.calbedor.news.R;
import com.calbedor.nmip.common.data.bean.login.AccessToken;
import com.calbedor.nmip.common.util.login.LoginEncoderHelper;
import com.calbedor.nmip.common.util.login.TextUtil;

import io.reactivex.disposables.Disposable;

import java.util.HashMap;

public class ResetPwdActivity extends LoginBaseActivity {
    private EditText et_pwd;
    private EditText et_pwd_check;
    private ImageView iv_pwd_hint;
    private ImageView iv_pwd_hint_check;
    private String pwd;
    private String pwd_check;
    /**
     * Sent as captchaType and also returned by getCodeType, so changing this one field keeps both
     * in step.
     */
    private int codeType = 3;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        et_pwd = $(R.id.et_pwd);
        et_pwd_check = $(R.id.et_pwd_check);
        iv_pwd_hint = $(R.id.iv_pwd_hint);
        iv_pwd_hint_check = $(R.id.iv_pwd_hint_check);

        // Both fields start masked with their toggles unselected; the toggle methods read the
        // selected flag to pick the next state, so this starting pairing must match.
        iv_pwd_hint.setSelected(false);
        et_pwd.setTransformationMethod(PasswordTransformationMethod.getInstance());
        iv_pwd_hint_check.setSelected(false);
        et_pwd_check.setTransformationMethod(PasswordTransformationMethod.getInstance());
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_login_reset;
    }

    @Override
    protected void doCommitToServer(String phone, String smsCode, String inviteCode) {
        HashMap<String, String> params = new HashMap<>();
        pwd = et_pwd.getText().toString();
        pwd_check = et_pwd_check.getText().toString();

        // Checks run in order and stop at the first failure with a toast; params are filled and
        // the request sent only when all pass. Example: "abc12345" and "abc12346" both pass isPwd
        // but differ, so the mismatch toast shows and nothing is posted.
        if (TextUtils.isEmpty(pwd)) { //推荐使用isEmpty（）方法判断是否为空
            ToastUtils.showLong("密码不能为空");
        } else if (TextUtils.isEmpty(pwd_check)) {
            ToastUtils.showLong("确认密码不能为空");
        } else if (!TextUtil.isPwd(pwd) || !TextUtil.isPwd(pwd_check)) {
            ToastUtils.showLong("密码（8-20位数字或字母）");
        } else if (!pwd.equals(pwd_check)) {
            ToastUtils.showLong("密码不一致");
        } else {
            params.put("mobilePhone", phone);
            // The confirmation value is encoded and sent; it equals pwd here because the equality
            // check has already passed. inviteCode is not added to the parameters.
            params.put("newPswd", com.calbedor.nmip.common.util.login.LoginEncoderHelper.getLoginEncoder(pwd_check));
            params.put("captchaType", codeType + "");
            params.put("smsCode", smsCode);

            Log.i("zzz", "\nmobilePhone=" + phone + "\n" +
                "captchaType=" + codeType);
            doUpdateNewPwd(phone, params);
        }
    }

    /**
     * 提交新密码
     */
    private void doUpdateNewPwd(String phone, HashMap<String, String> params) {

        // The response is parsed into HttpResult<AccessToken> through the TypeToken, and the
        // subscription is kept in the inherited compositeDisposable.
        Disposable disposable = HttpUtil.getInstance()
            .<HttpResult<AccessToken>>postData("https://api.example/hybapp/c/users/resetPswd", params, new TypeToken<HttpResult<AccessToken>>() {
            }.getType())
            .compose(RxTransformUtil.defaultSchedulers())
            .subscribe(httpResult -> {
                Log.i("重置密码zzz", httpResult.code + ":" + httpResult.message);

                if (httpResult.isSuccess()) {
                    // The success toast is delayed 800 ms through handler while this activity
                    // finishes right away; the phone goes along as "phone_number" for the login
                    // screen.
                    handler.postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            ToastUtils.showLong("重置成功");
                        }
                    }, 800);
                    Log.i("zzz", "重置密码成功");

                    Intent intent = new Intent(this, LoginByPwdActivity.class);
                    intent.putExtra("phone_number", phone);
                    startActivity(intent);
                    finish();
                } else {
                    // A non-success result shows the server's message; transport or parsing errors
                    // reach the throwable branch and show the exception message in brackets.
                    ToastUtils.showLong(httpResult.message);
                    Log.i("zzz", "重置密码失败:" + httpResult.code + ":" + httpResult.message);
                }

            }, throwable -> {//服务器错误
                Log.i("zzz", "服务器错误：" + throwable.toString());
                ToastUtils.showLong("服务器错误[" + throwable.getMessage() + "]");

            });
        compositeDisposable.add(disposable);
    }

    @Override
    protected int getCodeType() {
        return codeType;
    }

    /**
     * 返回上一页
     */
    public void onBackToLast(View view) {
        // Opens the password login screen without the phone extra, unlike the success path.
        Intent intent = new Intent(this, LoginByPwdActivity.class);
        startActivity(intent);
        finish();
    }

    /**
     * 隐藏密码，隐藏密码的时候注意，光标会移动到密码的最前面，需要自己设置光标位置
     */
    public void doHintPwd(View view) {

        // Selected means the text is currently visible, so a tap re-masks it. Changing the
        // transformation method moves the cursor to the start, so setSelection with the full
        // length puts it back at the end.
        if (iv_pwd_hint.isSelected()) {
            et_pwd.setTransformationMethod(PasswordTransformationMethod.getInstance());
            et_pwd.setSelection(et_pwd.getText().toString().length()); //将光标移至文字末尾

            iv_pwd_hint.setSelected(false);

        } else {
            et_pwd.setTransformationMethod(HideReturnsTransformationMethod.getInstance());
            et_pwd.setSelection(et_pwd.getText().toString().length());

            iv_pwd_hint.setSelected(true);

        }
        et_pwd.postInvalidate();   // 刷新光标
    }

    /**
     * 隐藏密码，隐藏密码的时候注意，光标会移动到密码的最前面，需要自己设置光标位置
     */
    public void doHintPwdCheck(View view) {

        // Same switching as doHintPwd but for the confirmation field, with its own toggle state.
        if (iv_pwd_hint_check.isSelected()) {
            et_pwd_check.setTransformationMethod(PasswordTransformationMethod.getInstance());
            et_pwd_check.setSelection(et_pwd_check.getText().toString().length());

            iv_pwd_hint_check.setSelected(false);

        } else {
            et_pwd_check.setTransformationMethod(HideReturnsTransformationMethod.getInstance());
            et_pwd_check.setSelection(et_pwd_check.getText().toString().length());

            iv_pwd_hint_check.setSelected(true);

        }
        et_pwd_check.postInvalidate();   // 刷新光标
    }

}
