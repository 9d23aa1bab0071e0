/*
 * Shows the user's phone number and QQ, WeChat and Weibo binding states, and lets the user bind or
 * unbind each of the three accounts. initView fills the labels from stored user info and wires
 * each row. A click on a bound row asks for confirmation and then calls doBinding with a null
 * account to unbind. A click on any other row calls authorize, whose ShareSDK listener calls
 * doBinding with the platform's user id. doBinding posts the request and, on success, rewrites the
 * row's label, and that label text decides what the next click does.
 */
package com.calbedor.nmip.common.ui.mine;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import cn.sharesdk.framework.Platform;
import cn.sharesdk.framework.PlatformActionListener;
import cn.sharesdk.framework.ShareSDK;
import cn.sharesdk.sina.weibo.SinaWeibo;
import cn.sharesdk.tencent.qq.QQ;
import cn.sharesdk.wechat.friends.Wechat;

import com.blankj.utilcode.util.ToastUtils;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.calbedor.library.rx2.RxTransformUtil;
import com.calbedor.library.rx2.http.HttpResult;
import com.calbedor.library.rx2.http.HttpUtil;
import com.calbedor.news.R;
import com.calbedor.news.databinding.ActivityUserManageBinding;
import com.calbedor.nmip.common.data.bean.login.UserInfo;
import com.calbedor.nmip.common.ui.base.BaseActivity;
import com.calbedor.nmip.common.ui.login.PhoneEditActivity;
import com.calbedor.nmip.common.ui.mine.view.MyAlertDialog;
import com.calbedor.nmip.common.util.login.LoginHelper;
import com.calbedor.nmip.common.util.net.HttpSubscriber;

import io.reactivex.disposables.Disposable;

import java.util.HashMap;

public class UserManageActivity extends BaseActivity {
    private TextView tv_phone;
    private TextView tv_qq;
    private TextView tv_wx;
    private TextView tv_weibo;
    private MyAlertDialog myDialog;
    private Gson gson = new Gson();

    /**
     * Shared by all three platforms: on completion it matches the platform name to choose the
     * label that doBinding updates, so a platform outside these three is authorized but never
     * bound.
     */
    private PlatformActionListener actionListener = new PlatformActionListener() {
        public void onComplete(final Platform platform, int status, HashMap<String, Object> res) {
            Log.i("zzz", "授权已经完成");
            String thirdType = LoginHelper.getThirdType(platform);
            // The user id that ShareSDK stores locally after authorization is the value sent to
            // the server as thirdAccount.
            String thirdAccount = platform.getDb().getUserId();
            if (platform.getName().equals(Wechat.NAME)) {
                doBinding(thirdType, thirdAccount, tv_wx);
            }
            if (platform.getName().equals(SinaWeibo.NAME)) {
                doBinding(thirdType, thirdAccount, tv_weibo);
            }
            if (platform.getName().equals(QQ.NAME)) {
                doBinding(thirdType, thirdAccount, tv_qq);
            }
        }

        public void onError(Platform platform, int status, Throwable t) {
            Log.i("zzz", "授权失败" + t.getMessage());
            ToastUtils.showLong(platform.getName() + "授权失败");
        }

        public void onCancel(Platform platform, int status) {
            Log.i("zzz", "授权取消");
            ToastUtils.showLong("取消授权");
        }
    };

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ActivityUserManageBinding binding = ActivityUserManageBinding.inflate(LayoutInflater.from(this));
        setContentView(binding.getRoot());
        initView();
    }

    private void initView() {
        tv_phone = $(R.id.tv_phone);
        tv_qq = $(R.id.tv_qq);
        tv_wx = $(R.id.tv_wx);
        tv_weibo = $(R.id.tv_weibo);
        // Must run after the four labels are looked up, because it writes their text.
        initBindStatus();

        // One dialog instance serves all three rows; each click sets its title, message and
        // buttons again before showing it.
        myDialog = new MyAlertDialog(this).builder();

        $(R.id.rl_edit_qq).setOnClickListener(v -> {
            Platform platform = ShareSDK.getPlatform(QQ.NAME);
            String plat = LoginHelper.getThirdType(platform);
            // The label text is the only binding state kept here. It is written by initBindStatus
            // and by a successful doBinding, so the bound text opens the unbind confirmation and
            // any other text starts authorization.
            if (tv_qq.getText().equals("已绑定")) {
                myDialog.setGone()
                        .setTitle("确定要解绑吗？")
                        .setMsg("解绑后，将不能通过该第三方账号登录当前账号")
                        .setNegativeButton("取消", null)
                        .setPositiveButton("确定", R.color.colorPrimary, confirm -> doBinding(plat, null, tv_qq)).show();
            } else {
                authorize(platform);
            }
        });

        // Same flow as the QQ row, applied to WeChat and its label.
        $(R.id.rl_edit_wx).setOnClickListener(v -> {
            Platform platform = ShareSDK.getPlatform(Wechat.NAME);
            String plat = LoginHelper.getThirdType(platform);
            if (tv_wx.getText().equals("已绑定")) {
                myDialog.setGone()
                        .setTitle("确定要解绑吗？")
                        .setMsg("解绑后，将不能通过该第三方账号登录当前账号")
                        .setNegativeButton("取消", null)
                        .setPositiveButton("确定", R.color.colorPrimary, confirm -> doBinding(plat, null, tv_wx)).show();
            } else {
                authorize(platform);
            }
        });

        // Same flow as the QQ row, applied to Weibo and its label.
        $(R.id.rl_edit_weibo).setOnClickListener(v -> {
            Platform platform = ShareSDK.getPlatform(SinaWeibo.NAME);
            String plat = LoginHelper.getThirdType(platform);
            if (tv_weibo.getText().equals("已绑定")) {
                myDialog.setGone()
                        .setTitle("确定要解绑吗？")
                        .setMsg("解绑后，将不能通过该第三方账号登录当前账号")
                        .setNegativeButton("取消", null)
                        .setPositiveButton("确定", R.color.colorPrimary, confirm -> doBinding(plat, null, tv_weibo)).show();
            } else {
                authorize(platform);
            }
        });

    }

    /**
     * A null thirdAccount selects unbinding: the request carries an empty thirdAccount, and the
     * label becomes the unbound text on success. Any non-null value binds. For example, confirming
     * the QQ unbind sends thirdAccount "" with the QQ account type, and on success tv_qq shows the
     * unbound text.
     */
    private void doBinding(String accountType, String thirdAccount, TextView tv) {
        HashMap<String, String> paramMap = new HashMap<>();
        String strTips;
        String strStatus;
        if (thirdAccount == null) {
            paramMap.put("thirdAccount", "");
            strTips = "解绑";
            strStatus = "未绑定";
        } else {
            paramMap.put("thirdAccount", thirdAccount);
            strTips = "绑定";
            strStatus = "已绑定";
        }
        paramMap.put("accountType", accountType);
        Log.i("zzz", "\nthirdAccount=" + thirdAccount + "\naccountType=" + accountType);
        String url = String.format("https://news-api.example/hybapp/c/users/%s/thirdAccount", "" + LoginHelper.getUserId());
        Log.i("zzz", "\n解绑、绑定地址" + url);
        HttpUtil.getInstance()
                .postString(url, paramMap)
                .compose(RxTransformUtil.defaultSchedulers())
                .subscribe(new HttpSubscriber<String>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        // Registering the subscription with the activity's compositeDisposable
                        // lets the activity dispose of it with its other requests.
                        compositeDisposable.add(d);
                    }

                    @Override
                    public void _onError(RuntimeException e) {
                        Log.i("zzz", e.getMessage());
                        ToastUtils.showLong("服务器错误:[" + e.getMessage() + "]");
                    }

                    @Override
                    public void onNext(String s) {
                        Log.i("zzz", s);
                        // Only isSuccess and message of the parsed result are read. strTips and
                        // strStatus were fixed before the request, so the toast and the new label
                        // always match the direction that was asked for.
                        HttpResult result = gson.fromJson(s, new TypeToken<HttpResult<Object>>() {
                        }.getType());
                        if (result.isSuccess()) {
                            ToastUtils.showLong(strTips + "成功");
                            tv.setText(strStatus);
                        } else {
                            ToastUtils.showLong(result.message);
                        }
                    }
                });
    }

    /**
     * A platform counts as bound when its stored value is neither null nor empty, and the phone
     * row shows the number itself. When no user info is stored, only the defaults written before
     * the check remain.
     */
    private void initBindStatus() {
        UserInfo userInfo = LoginHelper.getUserInfoFromSP();
        tv_wx.setText("未绑定");
        tv_wx.setText("未绑定");
        tv_wx.setText("未绑定");
        tv_phone.setText("未绑定");
        if (userInfo != null) {
            boolean hasPhone = (userInfo.getMobilePhone() != null && !TextUtils.isEmpty(userInfo.getMobilePhone()));
            tv_phone.setText(hasPhone ? userInfo.getMobilePhone() : "未绑定");

            boolean isBinderWeChat = (userInfo.getWechat() != null && !TextUtils.isEmpty(userInfo.getWechat()));
            tv_wx.setText(isBinderWeChat ? "已绑定" : "未绑定");

            boolean isBinderQQ = (userInfo.getQq() != null && !TextUtils.isEmpty(userInfo.getQq()));
            tv_qq.setText(isBinderQQ ? "已绑定" : "未绑定");

            boolean isBinderWeibo = (userInfo.getWeibo() != null && !TextUtils.isEmpty(userInfo.getWeibo()));
            tv_weibo.setText(isBinderWeibo ? "已绑定" : "未绑定");
        }
    }

    /**
     * An existing valid session is removed first so the user authorizes again. showUser then
     * requests the user's info, and its result or failure arrives in actionListener.
     */
    private void authorize(Platform platform) {
        if (platform == null) {
            return;
        }
        if (platform.isAuthValid()) {
            platform.removeAccount(true);
        }
        platform.setPlatformActionListener(actionListener);
        platform.SSOSetting(false);
        platform.showUser(null);
    }

    /**
     * Public with a single View parameter, the form Android requires for a handler named in a
     * layout's onClick attribute.
     */
    public void doChangePhone(View view) {
        startActivity(new Intent(this, PhoneEditActivity.class));
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Reading the phone again on every resume makes a number changed in PhoneEditActivity
        // appear after returning here.
        tv_phone.setText(LoginHelper.getUserPhoneFromSP());
    }
}
