/*
 * Confirms an account logoff with the user's phone number and an SMS code, then posts the logoff
 * request for the logged-in user. getCode validates the phone, checks that it is the bound number
 * when one is stored, requests an SMS of type 4, and on success starts a 60-second countdown.
 * isFinish and timer are shared between getCode and the countdown, so no new code can be requested
 * while a countdown runs. doCommit checks its inputs, shows a progress dialog, and on success logs
 * out and closes the screen.
 */
package com.calbedor.nmip.common.ui.user;

import android.content.Context;
import android.content.DialogInterface;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.Log;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import cn.pedant.SweetAlert.SweetAlertDialog;

import com.blankj.utilcode.util.ToastUtils;
import com.calbedor.library.rx2.RxTransformUtil;
import com.calbedor.library.rx2.http.HttpResult;
import com.calbedor.library.rx2.http.HttpUtil;
import com.calbedor.news.R;
import com.calbedor.nmip.common.ui.base.BaseActivity;
import com.calbedor.nmip.common.util.login.LoginHelper;
import com.calbedor.nmip.common.util.login.TextUtil;
import com.calbedor.nmip.common.util.net.HttpSubscriber;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.util.HashMap;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

public class LogoffConfirmActivity extends BaseActivity {
    private EditText et_code, et_phone;
    private TextView tv_getcode, tv_login; //获取验证码控件
    private ImageView iv_code_delete;//清除输入的验证码
    /**
     * True while no countdown runs; initTimer clears it, and onFinish sets it again when the 60
     * seconds end.
     */
    private boolean isFinish = true;
    private CountDownTimer timer;
    /**
     * The same value goes as captchaType both in the SMS request and in the logoff post, so both
     * requests use the same code type.
     */
    private int smsCodeType = 4;//注销用户

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_logoff_confirm);

        et_code = $(R.id.et_code);
        et_phone = $(R.id.et_phone);
        tv_login = $(R.id.tv_login);
        iv_code_delete = $(R.id.iv_code_delete);
        tv_getcode = $(R.id.tv_getcode);
        // 验证码边框输入
        et_code.addTextChangedListener(new TextWatcher() {

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // The clear icon is visible only while the code field has text.
                if (s.length() == 0) {
                    iv_code_delete.setVisibility(View.GONE);

                } else {
                    iv_code_delete.setVisibility(View.VISIBLE);
                }

            }

            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });

        // 提交注销
        tv_login.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                doCommit();
            }
        });
    }

    /**
     * 验证码
     */
    public void getCode(View view) {
        String phoneString = et_phone.getText().toString();
        if (TextUtils.isEmpty(phoneString)) {
            ToastUtils.showLong("手机号码不能为空");
            return;
        }
        if (!TextUtil.isPhoneNumber(phoneString)) {
            ToastUtils.showLong("手机号码格式不正确");
            return;
        }
        // The bound-number rule applies only when stored user info has a mobile phone; otherwise
        // any well-formed number is accepted.
        if (LoginHelper.getUserInfoFromSP() != null && LoginHelper.getUserInfoFromSP().getMobilePhone() != null) {
            if (!LoginHelper.getUserInfoFromSP().getMobilePhone().equals(phoneString)) {
                ToastUtils.showLong("请使用绑定的手机号");
                return;
            }
        }

        // The phone number and code type go straight into the query string.
        String url = String.format("https://api-test.example/hybapp/c/sms?mobilePhone=%s&captchaType=%s",
                phoneString, smsCodeType + "");
        // During a countdown the tap does nothing at all: no request and no message.
        if (isFinish) {
            HttpUtil.getInstance().getString(url)
                    .compose(RxTransformUtil.defaultSchedulers())
                    .subscribe(new HttpSubscriber<String>() {
                        @Override
                        public void _onError(RuntimeException ex) {
                            Log.i("zzz", ex.toString());
                            ToastUtils.showLong(TextUtils.isEmpty(ex.getMessage()) ? "服务器错误" :
                                    ("服务器错误[" + ex.getMessage() + "]"));
                            tv_getcode.setClickable(true);
                        }

                        @Override
                        public void onNext(String s) {
                            try {
                                JSONObject jsonObject = new JSONObject(s);
                                int code = jsonObject.getInt("code");
                                // A code of 0 means the SMS was sent; initTimer must run before
                                // start because it creates the timer and clears isFinish.
                                if (code == 0) {
                                    ToastUtils.showLong("发送成功");
                                    initTimer();
                                    timer.start();
                                    Log.i("zzz", "短信验证码发送成功");
                                    tv_getcode.setClickable(false);
                                } else {
                                    // Any other code shows the server message followed by the
                                    // code, for example message "busy" with code 5 shows "busy:5".
                                    String msg = jsonObject.getString("msg");
                                    ToastUtils.showLong(msg + ":" + code);
                                    Log.i("zzz", code + ":" + msg);
                                    tv_getcode.setClickable(true);
                                }

                            } catch (JSONException e) {
                                e.printStackTrace();
                                ToastUtils.showLong(TextUtils.isEmpty(e.getMessage()) ? "服务器错误" : "服务器错误[" +
                                        e.getMessage() + "]");
                                tv_getcode.setClickable(true);
                            }
                        }
                    });
        }
    }

    // 60 秒倒计时，结束前不可重新获取验证码
    private void initTimer() {
        isFinish = false;
        // Runs 60000 ms with a tick every 1000 ms.
        timer = new CountDownTimer(1000 * 60, 1000) {

            @Override
            public void onTick(long millisUntilFinished) {
                // Whole seconds left by integer division, for example 59400 ms gives 59 and the
                // label "59S后重发".
                int time = (int) (millisUntilFinished / 1000);
                //1.设置字体颜色
                tv_getcode.setTextColor(getResources().getColor(R.color.tv_normal_grey));
                //2.设置tv_getcode显示的内容
                tv_getcode.setText(time + "S后重发");
                //3.设置获取验证码TextView不可点击
                tv_getcode.setClickable(false);
            }


            @Override
            public void onFinish() {
                isFinish = true;
                //1.重新获取可以点击
                tv_getcode.setClickable(true);
                //2.显示可以点击的字体
                tv_getcode.setText("获取验证码");
                //3.设置可以点击的字体颜色
                tv_getcode.setTextColor(getResources().getColor(R.color.colorPrimary));
            }
        };
    }

    /**
     * 取消输入的验证码，清除验证码输入框
     */
    public void doClearCode(View view) {
        // Setting empty text also fires the watcher, which hides the icon anyway.
        et_code.setText("");
        iv_code_delete.setVisibility(View.GONE);
    }

    //隐藏输入法
    private void hideInput() {
        InputMethodManager inputMethodManager =
                (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
        // The keyboard is dismissed through the code field's window token.
        View v = et_code;
        inputMethodManager.hideSoftInputFromWindow(v.getWindowToken(), 0);
    }

    /**
     * 提交
     */
    public void doCommit() {
        // Unlike getCode, this does not check the number against the bound phone, and the number
        // is never sent; the request targets LoginHelper.getUserId() and carries only the code and
        // its type.
        String phoneString = et_phone.getText().toString();
        String codeString = et_code.getText().toString();
        if (TextUtils.isEmpty(phoneString)) {
            ToastUtils.showLong("手机号码不能为空");
            return;
        }
        if (!TextUtil.isPhoneNumber(phoneString)) {
            ToastUtils.showLong("手机号码格式不正确");
            return;
        }

        if (TextUtils.isEmpty(codeString)) {
            ToastUtils.showLong("验证码不能为空");
            return;
        }
        hideInput();
        // This one dialog moves from progress to success or error, so the user always sees the
        // outcome in place.
        SweetAlertDialog dialog = new SweetAlertDialog(this, SweetAlertDialog.PROGRESS_TYPE);
        dialog.setTitleText("正在注销");
        dialog.show();
        String format = String.format("https://api-test.example/hybapp/c/users/%s/logoff",
                LoginHelper.getUserId());
        Map<String, String> parameters = new HashMap<>();
        parameters.put("smsCode", codeString);
        parameters.put("captchaType", smsCodeType + "");
        Disposable subscribe = HttpUtil.getInstance().postData(format, parameters, HttpResult.class)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(httpResult -> {
                    // Throwing inside the success consumer sends the error to the throwable
                    // handler below, so a server failure shows its message in the error dialog.
                    if (!httpResult.isSuccess()) {
                        throw new RuntimeException(httpResult.message);
                    }
                    dialog.changeAlertType(SweetAlertDialog.SUCCESS_TYPE);
                    dialog.setTitleText("注销成功");
                    // Logout and finish happen only on dismissal, after the success title has been
                    // shown.
                    dialog.setOnDismissListener(new DialogInterface.OnDismissListener() {
                        @Override
                        public void onDismiss(DialogInterface dialogInterface) {
                            LoginHelper.loginOut();
                            finish();
                        }
                    });
                    // The dismissal is posted on the decor view to run 1000 ms later, which then
                    // fires the listener above.
                    getWindow().getDecorView().postDelayed(dialog::dismissWithAnimation, 1000);
                }, throwable -> {
                    // The dialog stays open as an error, and the screen stays up so the user can
                    // retry.
                    dialog.changeAlertType(SweetAlertDialog.ERROR_TYPE);
                    dialog.setTitleText("注销失败[" + throwable.getMessage() + "]");
                });
        // The request joins compositeDisposable with the activity's other subscriptions.
        compositeDisposable.add(subscribe);
    }
}
