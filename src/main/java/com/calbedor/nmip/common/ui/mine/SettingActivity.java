package com.calbedor.nmip.common.ui.mine;

import static android.Manifest.permission.READ_EXTERNAL_STORAGE;
import static android.Manifest.permission.WRITE_EXTERNAL_STORAGE;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.os.Handler;
import android.util.Log;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.Switch;
import android.widget.TextView;

import androidx.lifecycle.Observer;

import cn.jpush.android.api.JPushInterface;
import cn.pedant.SweetAlert.SweetAlertDialog;

import com.blankj.utilcode.util.FileUtils;
import com.blankj.utilcode.util.NotificationUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.blankj.utilcode.util.Utils;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.orhanobut.dialogplus.DialogPlus;
import com.orhanobut.dialogplus.ListHolder;
import com.orhanobut.dialogplus.OnItemClickListener;
import com.tbruyelle.rxpermissions2.RxPermissions;
import com.calbedor.library.font.FontHelper;
import com.calbedor.library.rx2.RxTransformUtil;
import com.calbedor.library.rx2.http.HttpResult;
import com.calbedor.library.rx2.http.HttpUtil;
import com.calbedor.library.skin.SkinHelper;
import com.calbedor.library.util.PermissionUtil;
import com.calbedor.library.util.SettingUtil;
import com.calbedor.library.util.SpUtil;
import com.calbedor.news.R;
import com.calbedor.news.databinding.ActivitySettingBinding;
import com.calbedor.news.ui.TRSApp;
import com.calbedor.nmip.common.ui.base.BaseActivity;
import com.calbedor.nmip.common.ui.login.BiometricAuthLoginUtil;
import com.calbedor.nmip.common.ui.login.bean.SystemConfigBean;
import com.calbedor.nmip.common.ui.mine.adapter.FontListAdapter;
import com.calbedor.nmip.common.ui.news.NewsDetailActivity;
import com.calbedor.nmip.common.ui.user.LogOffAccountActivity;
import com.calbedor.nmip.common.upgrade.UpgradeManager;
import com.calbedor.nmip.common.util.dev.DevModeManager;
import com.calbedor.nmip.common.util.login.LoginHelper;
import com.calbedor.nmip.common.util.net.HttpResultFunc;
import com.calbedor.nmip.common.util.net.HttpSubscriber;
import com.calbedor.nmip.common.widget.dev.ManyTimeClickListener;

import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;

public class SettingActivity extends BaseActivity {

    private ActivitySettingBinding binding;

    Switch sw_push;
    Switch swNight;
    Switch sw_wifi;
    Switch swNoColor;
    Switch sw_flow;
    /**
     * Main-thread handler used to delay dismissing the logout dialog.
     */
    private Handler handler = new Handler();

    /**
     * Created by doLoginOut and set back to null by its first dismiss listener, so a logout
     * attempt after a cancel builds a fresh dialog.
     */
    private SweetAlertDialog mLoginDialog;

    protected Gson gson = new Gson();
    /**
     * Holds the pending logout request so that dismissing the dialog can dispose it.
     */
    private Disposable subscription;
    /**
     * Null until its configuration request succeeds; until then the about row only shows a toast.
     */
    private SystemConfigBean aboutBean;
    private SystemConfigBean copyrightBean;
    private View logffAccount;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivitySettingBinding.inflate(LayoutInflater.from(this));
        setContentView(binding.getRoot());

        sw_push = findViewById(R.id.sw_push);
        swNight = findViewById(R.id.sw_night);
        swNoColor = findViewById(R.id.sw_no_color);
        sw_flow = findViewById(R.id.sw_flow);
        sw_wifi = findViewById(R.id.sw_wifi);
        logffAccount = findViewById(R.id.layout_logoff_account);

        findViewById(R.id.iv_back).setOnClickListener(v->{
           finish();
        });
        //初始化界面
        //判断当前是否是夜间模式
        if (!(SkinHelper.getSkinViewModel().getSkinValue().equals("___"))) {
            swNight.setChecked(true);
        } else {
            swNight.setChecked(false);
        }
        if (SettingUtil.getOnlyWifiLoadImg()) {
            sw_flow.setChecked(true);
        }else {
            sw_flow.setChecked(false);
        }
        swNight.setOnCheckedChangeListener((compoundButton, isChecked) -> {
            // isPressed is false when the checked state is changed from code, as by the skin
            // observer below. Only user taps change the skin, so the observer's setChecked does
            // not loop back into changeSkin.
            if (!compoundButton.isPressed()) {
                return;
            }

            if (isChecked) {
                SkinHelper.changeSkin("_night");
            } else {
                SkinHelper.changeSkin("___");
            }
        });

        //监听是否切换了
        SkinHelper.getSkinViewModel().getSkin().observe(this, new Observer<String>() {
            @Override
            public void onChanged(String s) {
                swNight.setChecked(SkinHelper.isNightMode());
            }
        });

        sw_push.setOnCheckedChangeListener((compoundButton, isChecked) -> {

        });

        sw_flow.setOnCheckedChangeListener((compoundButton, isChecked) -> {
            // The same press guard applies here: the flag behind SettingUtil.setOnlyWifiLoadImg
            // changes only on a user tap.
            if (!compoundButton.isPressed()) {
                return;
            }
            if (isChecked) {
                sw_flow.setChecked(true);
                SettingUtil.setOnlyWifiLoadImg(this, true);
            } else {
                sw_flow.setChecked(false);
                SettingUtil.setOnlyWifiLoadImg(this, false);
            }
        });


        //sharedpreferences是否自动播放
        boolean isAutoPlay = SpUtil.getBoolean(TRSApp.app(), IS_AUTO_PLAY, true);
        // Defaults to true when nothing is stored yet. IS_AUTO_PLAY is declared further down but,
        // as an instance field initializer, is already set when onCreate runs.
        sw_wifi.setChecked(isAutoPlay);
        sw_wifi.setOnCheckedChangeListener((compoundButton, isChecked) -> {
            if (!compoundButton.isPressed()) {
                return;
            }
            if (isChecked) {
                sw_wifi.setChecked(true);
            } else {
                sw_wifi.setChecked(false);
            }
            // The tapped state is persisted under IS_AUTO_PLAY.
            SpUtil.putBoolean(TRSApp.app(), IS_AUTO_PLAY, isChecked);

        });


        //获取关于
        String about = String.format("https://api.news.example/hybapp/c/systemConfigs/byCode/%s", "about");

        // A failure is only logged; aboutBean then stays null and the row keeps showing the toast.
        HttpUtil.getInstance().<HttpResult<SystemConfigBean>>getData(about, new TypeToken<HttpResult<SystemConfigBean>>() {
        }.getType())
                .compose(RxTransformUtil.defaultSchedulers())
                .flatMap(new HttpResultFunc<SystemConfigBean>())
                .subscribe(new HttpSubscriber<SystemConfigBean>() {
                    @Override
                    public void _onError(RuntimeException e) {
                        Log.i("zzz", "获取协议失败"+e.getMessage());
                    }

                    @Override
                    public void onNext(SystemConfigBean contentResponse) {
                        Log.i("zzz", "获取协议成功"+ gson.toJson(contentResponse));
                        aboutBean = contentResponse;
                    }
                });
        // Until the configuration arrives, the row shows a toast instead of opening the page.
        findViewById(R.id.layout_about).setOnClickListener(view -> {
           if (aboutBean == null){
               ToastUtils.showLong("功能开发中");
               return;
           }
            NewsDetailActivity.openLikeNative(this, aboutBean.getUrl(), "关于");
        });

        // rl_finger_login has to be assigned here because onResume, which runs after onCreate,
        // sets its visibility.
        rl_finger_login = findViewById(R.id.layout_finger_login);
        rl_finger_login.setOnClickListener(view -> {
           FingerLoginSettingFragment.start(this);
        });
        //获取版权声明
        String copyright = String.format("https://api.news.example/hybapp/c/systemConfigs/byCode/%s", "copyrights");

        HttpUtil.getInstance().<HttpResult<SystemConfigBean>>getData(copyright, new TypeToken<HttpResult<SystemConfigBean>>() {
        }.getType())
                .compose(RxTransformUtil.defaultSchedulers())
                .flatMap(new HttpResultFunc<SystemConfigBean>())
                .subscribe(new HttpSubscriber<SystemConfigBean>() {
                    @Override
                    public void _onError(RuntimeException e) {
                        Log.i("zzz", "获取协议失败"+e.getMessage());
                    }

                    @Override
                    public void onNext(SystemConfigBean contentResponse) {
                        Log.i("zzz", "获取协议成功"+ gson.toJson(contentResponse));
                        copyrightBean = contentResponse;
                    }
                });
        findViewById(R.id.layout_copyright).setOnClickListener(view -> {
            if (copyrightBean == null){
                ToastUtils.showLong("功能开发中");
                return;
            }
            NewsDetailActivity.openLikeNative(this, copyrightBean.getUrl(), "版权声明");
        });

        // tv_login is kept for onResume, which hides it when nobody is logged in.
        tv_login = $(R.id.tv_login_out);
        $(R.id.tv_login_out).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                doLoginOut();
            }
        });

        logffAccount.setOnClickListener(v -> startActivity(new Intent(this, LogOffAccountActivity.class)));

        setDevFunction();
    }

    private void setDevFunction(){
        // The action is wrapped in a ManyTimeClickListener built with 3 and 1000. When it fires,
        // it reveals both the push ID row and the developer-mode row.
        $(R.id.tv_title).setOnClickListener(new ManyTimeClickListener(3, 1000, v -> {
            ToastUtils.showLong("开发功能已开启");
            showPushId();
            showDevMode();
        }));
    }

    private void showPushId() {
        $(R.id.layout_push_id).setVisibility(View.VISIBLE);
        TextView tv_push_id = $(R.id.tv_push_id);
        // The registration ID is read once, and tapping the text copies that same value.
        String registrationID = JPushInterface.getRegistrationID(this);
        tv_push_id.setText(registrationID);
        tv_push_id.setClickable(true);
        tv_push_id.setOnClickListener(v -> copy(registrationID));
    }

    private void copy(String s){
        ClipboardManager cm = (ClipboardManager)getSystemService(CLIPBOARD_SERVICE);
        // Places a plain-text clip with no label.
        cm.setPrimaryClip(ClipData.newPlainText(null,s));

        ToastUtils.showShort("复制成功");
    }

    private void showDevMode() {
        $(R.id.layout_dev_mode).setVisibility(View.VISIBLE);
        Switch sw_dev_mode = findViewById(R.id.sw_dev_mode);
        // The switch starts from the current dev-mode state. The listener is attached after
        // setChecked, so setting that initial value does not enter or exit dev mode.
        sw_dev_mode.setChecked(DevModeManager.isDevMode());
        sw_dev_mode.setOnCheckedChangeListener((buttonView, isChecked) -> {
            if (isChecked) {
                ToastUtils.showShort("进入开发模式");
                DevModeManager.enterDevMode();
            } else {
                ToastUtils.showShort("退出开发模式");
                DevModeManager.exitDevMode();
            }
        });
    }


    /**
     * Builds the font list from the file names in the assets "fonts" folder. If listing throws,
     * fonts stays null and no dialog opens.
     */
    public void onFontClick(View view) {
        String[] fonts = null;
        try {
            fonts = Utils.getApp().getAssets().list("fonts");
        } catch (IOException e) {
            e.printStackTrace();
        }
        if (fonts == null) return;

        // The empty entry inserted first stands for the default font; picking it passes the path
        // "fonts/" with nothing after it.
        List<String> list = new ArrayList<>(Arrays.asList(fonts));
        //添加默认字体
        list.add(0, "");
        DialogPlus.newDialog(this)
                .setHeader(R.layout.item_font_header)
                .setContentWidth(getResources().getDimensionPixelSize(R.dimen.px_400))
                .setContentBackgroundResource(R.drawable.bg_font_dialog)
                .setAdapter(new FontListAdapter(list, FileUtils.getFileName(FontHelper.getSpFont())))
                .setContentHolder(new ListHolder())
                .setCancelable(true)
                .setOnItemClickListener(new OnItemClickListener() {
                    @Override
                    public void onItemClick(DialogPlus dialog, Object item, View view, int position) {
                        // The picked name is prefixed with "fonts/" to form the asset path, and
                        // the font is applied starting from the window's decor view.
                        FontHelper.changFont(getWindow().getDecorView(), "fonts/" + (String) item);
                        dialog.dismiss();
                    }
                })
                .setGravity(Gravity.CENTER)
                .setExpanded(false)
                .create()
                .show();
    }

    //注销登录
    private void doLoginOut() {
        // Its dismiss listener clears the field and disposes the pending request, so tapping
        // outside the dialog also cancels the logout call.
        if (mLoginDialog == null) {
            mLoginDialog = new SweetAlertDialog(this, SweetAlertDialog.PROGRESS_TYPE);
            mLoginDialog.getProgressHelper().setBarColor(Color.parseColor("#A5DC86"));
            mLoginDialog.setTitleText("正在退出...");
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
        mLoginDialog.show();

        // The user ID is concatenated with "" so String.format receives a string for %s.
        String url = String.format("https://api.news.example/hybapp/c/users/%s/logout", LoginHelper.getUserId() + "");

        HttpUtil.getInstance()
                .postString(url, new HashMap<>())
                .compose(RxTransformUtil.defaultSchedulers())
                .subscribe(new HttpSubscriber<String>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        // The Disposable arrives here while subscribe runs, which lets the dismiss
                        // listener and the compositeDisposable.add call below reach this request.
                        subscription = d;
                    }


                    @Override
                    public void _onError(RuntimeException e) {
                        // A null dialog means it was dismissed before the reply, so nothing more
                        // happens.
                        if(mLoginDialog == null) {
                            return;
                        }
                        // Even on a request error, the local login is cleared and the dialog
                        // reports success.
                        LoginHelper.loginOut();

                        Log.i("zzz", "退出失败:"+e.getMessage());
                        mLoginDialog.changeAlertType(SweetAlertDialog.SUCCESS_TYPE);
                        mLoginDialog.setTitleText("退出成功");

                        // After 800 ms the dialog is dismissed with animation. The listener set
                        // just below replaces the earlier one before that delay ends, so this
                        // dismiss finishes the activity instead of only clearing the field.
                        handler.postDelayed(() -> {
                            if (mLoginDialog != null) {
                                mLoginDialog.dismissWithAnimation();
                            }
                        }, 800);

                        mLoginDialog.setOnDismissListener((dialog)->{
                            finish();
                        });
                    }

                    @Override
                    public void onNext(String contentResponse) {
                        if(mLoginDialog == null) {
                            return;
                        }

                        // The raw reply is parsed into HttpResult<Object> only to read its success
                        // flag, code and message.
                        HttpResult<Object> response =
                                gson.fromJson(contentResponse, new TypeToken<HttpResult<Object>>() {}.getType());

                        // Both branches do the same work: the local login is cleared and success
                        // is shown whatever result the server returns.
                        if (response.isSuccess()) {

                            LoginHelper.loginOut();


                            Log.i("zzz", response.code +response.message);

                            mLoginDialog.changeAlertType(SweetAlertDialog.SUCCESS_TYPE);
                            mLoginDialog.setTitleText("退出成功");

                            handler.postDelayed(() -> {
                                if (mLoginDialog != null) {
                                    mLoginDialog.dismissWithAnimation();
                                }
                            }, 800);
                            mLoginDialog.setOnDismissListener((dialog)->{
                                finish();
                            });
                        } else {

                            LoginHelper.loginOut();


                            Log.i("zzz", response.code + response.message);

                            mLoginDialog.changeAlertType(SweetAlertDialog.SUCCESS_TYPE);
                            mLoginDialog.setTitleText("退出成功");

                            handler.postDelayed(() -> {
                                if (mLoginDialog != null) {
                                    mLoginDialog.dismissWithAnimation();
                                }
                            }, 800);
                            mLoginDialog.setOnDismissListener((dialog)->{
                                finish();
                            });

                        }
                    }
                });
        // Relies on subscription having been set by onSubscribe during the subscribe call above.
        compositeDisposable.add(subscription);
    }

    private PermissionUtil.OnGrantedAction onStorageGrantedToast;
    private UpgradeManager mUpgradeManager;
    private PermissionUtil.OnGrantedAction onStorageGranted;
    private NotificationUtils notificationUtils;
    /**
     * Preference key for the auto-play flag that sw_wifi reads and writes.
     */
    private final String IS_AUTO_PLAY = "is_auto_play";
    RelativeLayout rl_finger_login;
    TextView tv_login;
    /**
     * Disposed in onDestroy, which ends the logout request and the permission subscription added
     * to it.
     */
    CompositeDisposable compositeDisposable = new CompositeDisposable();
    @Override
    protected void onResume() {
        super.onResume();
        // This runs on every resume, so returning from another screen updates these rows to the
        // current login state.
        if (LoginHelper.haveLogin()) {
            tv_login.setVisibility(View.VISIBLE);
            logffAccount.setVisibility(View.VISIBLE);
            // The fingerprint row appears only when the user is logged in and
            // supportFingerprint(this, true) returns zero or more.
            if (BiometricAuthLoginUtil.supportFingerprint(this,true)>=0) {
                rl_finger_login.setVisibility(View.VISIBLE);
            } else {
                rl_finger_login.setVisibility(View.GONE);
            }
        } else {
            tv_login.setVisibility(View.GONE);
            logffAccount.setVisibility(View.GONE);
            rl_finger_login.setVisibility(View.GONE);
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        compositeDisposable.dispose();
    }

    /**
     * Creates UpgradeManager on first use, then requests both storage permissions. The upgrade
     * check runs only when they are granted; otherwise a toast is shown, and an error from the
     * request itself toasts its message.
     */
    public void checkUpgradeToast() {
        if (mUpgradeManager == null) {
            mUpgradeManager = new UpgradeManager(this);
        }
        //判断一下是否有权限, 没有权限则请求
        Disposable disposable = new RxPermissions(this).request(WRITE_EXTERNAL_STORAGE, READ_EXTERNAL_STORAGE).subscribe(granted -> {
            if (granted) {
                //有权限直接用
                mUpgradeManager.checkUpgrade("https://api.news.example/hybapp/c/appVersions/lastWithForce?systemType=1", true, false);
            } else {
                ToastUtils.showLong("没有权限 无法使用此功能");
            }

        }, throwable -> {
            ToastUtils.showLong("权限获取失败:" + throwable.getMessage());
        });

        compositeDisposable.add(disposable);
    }
}
