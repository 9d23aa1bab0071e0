/*
 * Base screen for phone-number and SMS-code login: subclasses supply the layout, the code type and
 * the final submission, while this class binds the shared views, caches the last known location as
 * strings, and runs the code request and its countdown. The get-code button calls getCode, which
 * takes a View so it can be wired from the layout. On a zero response code, getCode starts a
 * 60-second timer, and isFinish blocks further requests until the timer ends. The login button
 * runs doCommit, which checks the agreement box and both fields before handing phone, code and
 * invite text to doCommitToServer.
 */
package com.calbedor.nmip.common.ui.login;

import android.os.Bundle;
import android.os.CountDownTimer;
import android.os.Handler;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.Log;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;

import cn.pedant.SweetAlert.SweetAlertDialog;

import com.baidu.location.BDLocation;
import com.blankj.utilcode.util.ToastUtils;
import com.google.gson.Gson;
import com.calbedor.library.rx2.RxTransformUtil;
import com.calbedor.library.rx2.http.HttpUtil;
import com.calbedor.news.R;
import com.calbedor.nmip.common.data.base.JHNetAddress;
import com.calbedor.nmip.common.ui.base.BaseActivity;
import com.calbedor.nmip.common.ui.login.bean.SystemConfigBean;
import com.calbedor.nmip.common.util.login.LoginHelper;
import com.calbedor.nmip.common.util.systemConfig.SystemConfigUtil;
import com.calbedor.v6.map.LocationHelper;

import io.reactivex.disposables.Disposable;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 手机号验证码登录页面基类
 * */

public abstract class LoginBaseActivity extends BaseActivity {

    /**
     * True while no countdown runs; getCode sends a request only when this is true, initTimer
     * clears it, and the timer's onFinish sets it again.
     */
    private boolean isFinish = true;
    private EditText et_phone, et_code;
    private TextView tv_getcode, tv_login;
    private ImageView iv_code_delete;
    private CheckBox cb_agree;
    /**
     * Protected, and may be absent from a subclass layout; every read checks it for null and sends
     * an empty invite instead.
     */
    protected EditText et_invite;

    /**
     * Filled once in onCreate from the cached location: "longitude,latitude" and the address.
     */
    protected String locationLangStr,locationLocationStr;

    //协议&隐私政策
    private SystemConfigBean protocolBean, privacyPolicyBean;

    /**
     * Created fresh by initTimer after each successful send, so it is null until the first
     * successful request.
     */
    private CountDownTimer timer;

    protected Gson gson = new Gson();
    protected Handler handler = new Handler();

    /**
     * Sent as captchaType in the SMS request; the value 2 also turns on the check that the new
     * number differs from the stored one.
     */
    protected abstract int getCodeType();

    protected abstract int getLayoutId();

    /**
     * Receives the trimmed invite text, or an empty string when the layout has no invite field.
     */
    protected abstract void doCommitToServer(String phone,String code,String invite);

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The layout must be set before initView, since every view lookup runs against it.
        DataBindingUtil.setContentView(this, getLayoutId());

        getLocation();

        initView();
    }

    //获取定位
    private void getLocation() {
        //定位（经度、纬度、地址）
        BDLocation location = LocationHelper.getInstance().getCacheLocation();
        // With no cached location this yields just "," for the coordinates and "" for the address;
        // otherwise a longitude of 116.4 and a latitude of 39.9 give "116.4,39.9".
        locationLangStr = (location == null ? "" : location.getLongitude() + "") //经度
                + "," + (location == null ? "" : location.getLatitude() + "");//纬度
        locationLocationStr = (location == null ? "" : location.getAddrStr() + "");//（地址）
    }

    private void initView() {
        et_phone = $(R.id.et_phone);
        et_code = $(R.id.et_code);
        tv_getcode = $(R.id.tv_getcode);
        et_invite = $(R.id.et_invite);
        iv_code_delete = $(R.id.iv_code_delete);
        tv_login = $(R.id.tv_login);
        // The agreement box may be missing from a layout; doCommitFiler skips the agreement check
        // when it is null.
        cb_agree = $(R.id.tv_protocol_tips);

        et_code.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                if(s.equals("")){
                    iv_code_delete.setVisibility(View.GONE);
                }else{
                    iv_code_delete.setVisibility(View.VISIBLE);
                }
            }

            @Override
            public void afterTextChanged(Editable s) {
            }
        });

        tv_login.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                doCommit();
            }
        });

        // setClickListener ignores ids missing from the subclass layout, so these two links are
        // optional.
        setClickListener(R.id.tv_protocol,v -> SystemConfigUtil.open(this, true, JHNetAddress.SystemConfig.PROTOCOL));
        setClickListener(R.id.tv_privacy_policy,v -> SystemConfigUtil.open(this, true, JHNetAddress.SystemConfig.PRIVACY));
    }

    private void setClickListener(int viewId,View.OnClickListener listener){
        View view = findViewById(viewId);
        if(view != null) {
            view.setOnClickListener(listener);
        }
    }

    public void getCode(View view) {
        String mobile = et_phone.getText().toString();
        if (TextUtils.isEmpty(mobile)) {
            ToastUtils.showLong("手机号码不能为空");
            return;
        }
        // Disabled at once so repeated taps cannot fire while the request is in flight; each
        // failure path below turns it back on.
        tv_getcode.setClickable(false);

        //验证码类型为2时，校验新手机号是否和原手机号相同
        if(2 == getCodeType()){
            // Compares against the user info stored in shared preferences; if none is stored or it
            // has no phone, the request goes ahead.
            if (LoginHelper.getUserInfoFromSP() != null && LoginHelper.getUserInfoFromSP().getMobilePhone() != null && LoginHelper.getUserInfoFromSP().getMobilePhone().equals(mobile)) {
                ToastUtils.showLong("新手机号不能与原手机号相同");
                tv_getcode.setClickable(true);
                return;
            }
        }

        String url = String.format("https://sms-api.example/hybapp/c/sms?mobilePhone=%s&captchaType=%s", mobile,getCodeType()+"");
        // While a countdown runs, no request is sent.
        if (isFinish) {
            Disposable subscribe = HttpUtil.getInstance().getString(url)
                    .compose(RxTransformUtil.defaultSchedulers())
                    .subscribe(s -> {
                        try {
                            JSONObject jso = new JSONObject(s);
                            // A code of 0 means the SMS was sent; any other code is shown after
                            // the server's msg text, for example "busy:5".
                            int code = jso.getInt("code");
                            if(code == 0){
                                ToastUtils.showLong("发送成功");
                                // The timer is rebuilt on each success, so every successful send
                                // starts a fresh 60-second count.
                                initTimer();
                                timer.start();
                                Log.i("zzz","短信验证码发送成功");
                            }else{
                                String errMsg = jso.getString("msg");
                                ToastUtils.showLong(errMsg + ":" + code);
                                Log.i("zzz",code + ":" +errMsg);
                                tv_getcode.setClickable(true);
                            }

                        } catch (JSONException e) {
                            e.printStackTrace();
                            // An unparsable body, or a missing code or msg key, lands here and
                            // re-enables the button.
                            ToastUtils.showLong(TextUtils.isEmpty(e.getMessage()) ? "服务器错误" : "服务器错误[" + e.getMessage() + "]");
                            tv_getcode.setClickable(true);
                        }
                    }, throwable -> {
                        Log.i("zzz",throwable.toString());
                        ToastUtils.showLong(TextUtils.isEmpty(throwable.getMessage()) ? "服务器错误" : "服务器错误[" + throwable.getMessage() + "]");
                        tv_getcode.setClickable(true);
                    });
            // Tracked in the inherited compositeDisposable together with the base activity's other
            // subscriptions.
            compositeDisposable.add(subscribe);
        }
    }

    /**
     * 获取验证码，倒计时器
     */
    private void initTimer() {
        isFinish = false;
        // Runs 60000 ms with 1000 ms ticks; onTick shows whole seconds left, so 59999 ms becomes
        // 59 by integer division.
        timer = new CountDownTimer(60000, 1000) {
            @Override
            public void onTick(long l) {
                int time = (int) (l / 1000);
                tv_getcode.setTextColor(getResources().getColor(R.color.grey));
                tv_getcode.setText(time + "S后重发");
                tv_getcode.setClickable(false);
            }

            @Override
            public void onFinish() {
                // Reopens getCode for a new request and restores the button text and colour.
                isFinish = true;
                //重新设置验证码文字
                tv_getcode.setClickable(true);
                tv_getcode.setText("获取验证码");
                tv_getcode.setTextColor(getResources().getColor(R.color.colorPrimary));
            }
        };
    }

    /**
     * 清空验证码
     *
     * @param view
     */
    public void doClearCode(View view) {
        // The clear icon is hidden directly here, as well as clearing the text.
        et_code.setText("");
        iv_code_delete.setVisibility(View.GONE);
    }

    /**
     * 隐藏软键盘
     */
    private void hideInput() {
        ((InputMethodManager) getSystemService(INPUT_METHOD_SERVICE)).hideSoftInputFromWindow(et_code.getWindowToken(), 0);
    }

    /**
     * Returns true when submission must stop, which happens when the agreement box exists and is
     * unchecked; a warning dialog is shown in that case. Subclasses can override it to add their
     * own checks.
     */
    protected boolean doCommitFiler() {
        if (cb_agree != null && !cb_agree.isChecked()) {
            SweetAlertDialog sADialog = new SweetAlertDialog(this, SweetAlertDialog.WARNING_TYPE);
            sADialog.setTitleText("提示");
            sADialog.setContentText(" 请先阅读并同意《用户服务协议》和《隐私政策》");
            sADialog.setConfirmText("确定");
            sADialog.show();
            return true;
        }
        return false;
    }

    /**
     * 验证码登录手机
     */
    public void doCommit() {
        //是否选中协议
        if (doCommitFiler()) return;

        String phone = et_phone.getText().toString();
        String code = et_code.getText().toString();
        if (TextUtils.isEmpty(phone)) {
            ToastUtils.showLong("手机号码不能为空");
            return;
        } else if (TextUtils.isEmpty(code)) {
            ToastUtils.showLong("验证码不能为空");
            return;
        }

        // The keyboard is hidden after the hand-off, using the code field's window token.
        doCommitToServer(phone, code, et_invite != null ? et_invite.getText().toString().trim() : "");
        hideInput();
    }
}
