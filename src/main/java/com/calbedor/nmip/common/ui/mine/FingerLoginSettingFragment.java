/*
 * A settings screen that turns fingerprint login on or off for the logged-in user, opened in a
 * WrapperActivity through start. When no fingerprint is enrolled, a tap on the switch offers the
 * system fingerprint settings. Otherwise an unchecked switch runs a biometric check and binds a
 * fresh UUID, and a checked switch asks for confirmation and unbinds. A single subscriber handles
 * the result of both flows, updating the switch and the stored finger info. onResume re-syncs the
 * switch from the stored info and closes the screen if the login has expired.
 */
package com.calbedor.nmip.common.ui.mine;

import android.content.ComponentName;
import android.content.Intent;
import android.graphics.Color;
import android.os.Build;
import android.os.Bundle;
import android.provider.Settings;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;

import cn.pedant.SweetAlert.SweetAlertDialog;

import com.blankj.utilcode.util.IntentUtils;
import com.blankj.utilcode.util.RomUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.calbedor.library.fragment.BaseFragment;
import com.calbedor.library.rx2.http.HttpResult;
import com.calbedor.news.databinding.FragmentFingerAuthSettingBinding;
import com.calbedor.news.ui.base.WrapperActivity;
import com.calbedor.nmip.common.ui.login.BiometricAuthLoginDialog;
import com.calbedor.nmip.common.ui.login.BiometricAuthLoginUtil;
import com.calbedor.nmip.common.ui.login.LoginBaseDialog;
import com.calbedor.nmip.common.util.login.LoginHelper;
import com.calbedor.nmip.common.util.net.HttpSubscriber;

import io.reactivex.disposables.Disposable;

import java.util.UUID;

/**
 * Description : 指纹登录设置fragment
 */
public class FingerLoginSettingFragment extends BaseFragment {

    private FragmentFingerAuthSettingBinding binding;
    private SweetAlertDialog progressDialog;

    /**
     * Launches WrapperActivity, which hosts this fragment by its class name.
     */
    public static void start(AppCompatActivity activity) {
        WrapperActivity.go(activity, android.R.color.white,
                true,
                FingerLoginSettingFragment.class.getName(),
                null, false);
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container,
                             Bundle savedInstanceState) {
        binding = FragmentFingerAuthSettingBinding.inflate(inflater, container, false);
        return binding.getRoot();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        // Gives the binding this fragment so the layout can reach onBack and onSwitchFingerLogin.
        binding.setFragment(this);
    }

    public void onBack(View view) {
        getActivity().finish();
    }

    public void onSwitchFingerLogin(View view) {
        int device = BiometricAuthLoginUtil.supportFingerprint(getContext());
        // 0: no fingerprint available on the device
        if (device == 0) {
            SweetAlertDialog warningSD = new SweetAlertDialog(view.getContext())
                    .setTitleText("指纹登录")
                    .setContentText("请先前往系统设置界面添加指纹")
                    .setConfirmText("去设置")
                    .setConfirmClickListener(sweetAlertDialog -> {
                        toSystemFingerSetting();
                        sweetAlertDialog.dismiss();
                    });
            warningSD.setCancelable(true);
            warningSD.setCanceledOnTouchOutside(true);
            warningSD.show();
            return;
        }
        // Captured at tap time and read again inside onNext: false means this tap binds, true
        // means it unbinds.
        boolean checked = binding.swFinger.isChecked();
        // One subscriber serves both the bind and the unbind request. Its onNext branches on the
        // captured checked value, not on the switch's current state.
        HttpSubscriber<HttpResult<Object>> subscriber = new HttpSubscriber<HttpResult<Object>>() {
            @Override
            public void onSubscribe(Disposable d) {
                super.onSubscribe(d);
                progressDialog = new SweetAlertDialog(getActivity(),
                        SweetAlertDialog.PROGRESS_TYPE);
                progressDialog.getProgressHelper()
                        .setBarColor(Color.parseColor("#A5DC86"));
                progressDialog.setTitleText("请求中...");
                progressDialog.setCanceledOnTouchOutside(false);
            }

            @Override
            public void onComplete() {
                super.onComplete();
                if (progressDialog != null && progressDialog.isShowing()) {
                    progressDialog.dismiss();
                }
            }

            // Errors are swallowed here, so a failed request changes neither the switch nor the
            // stored info.
            @Override
            public void _onError(RuntimeException e) {
            }

            @Override
            public void onNext(HttpResult<Object> result) {
                // The bind branch saves tempUUID, which was set just before the request, together
                // with the current user id.
                if (!checked) {
                    //绑定
                    if (result.isSuccess()) {
                        //绑定成功
                        //保存设备关联信息
                        BiometricAuthLoginUtil.setFingerInfo(LoginHelper.getUserId(),
                                tempUUID);
                        //显示成功dialog
                        binding.swFinger.setChecked(true);
                        // The 500 ms delay shows the tip dialog after the switch has visibly
                        // flipped.
                        binding.swFinger.postDelayed(
                                () -> LoginBaseDialog.showFingerSettingTipDialog(
                                        getChildFragmentManager(), false), 500L);
                    } else {
                        ToastUtils.showLong(result.message);
                    }
                } else {
                    //取消
                    if (result.isSuccess()) {
                        binding.swFinger.setChecked(false);
                        BiometricAuthLoginUtil.clearFingerInfo();
                    } else {
                        ToastUtils.showLong(result.message);
                    }
                }
            }
        };
        //验证指纹
        if (!checked) {
            // Binding starts only after a successful biometric check, and a failed or cancelled
            // check sends no request.
            BiometricAuthLoginDialog authLoginDialog = BiometricAuthLoginDialog.show(
                    getChildFragmentManager(), true);
            authLoginDialog.setOnBiometricsAuthCallback(b -> {
                if (b) { //验证成功
                    //绑定
                    tempUUID = UUID.randomUUID().toString();
                    // tempUUID is held in a field so the subscriber's onNext can save the same
                    // value that was sent.
                    BiometricAuthLoginUtil.bindBiometricAuth(tempUUID)
                            .subscribe(subscriber);
                }
            });
        } else {
            // Unbinding asks for confirmation first; bindBiometricAuth(null) is the unbind
            // request.
            LoginBaseDialog.TipDialog fingerTipDialog = LoginBaseDialog.showFingerSettingTipDialog(
                    getChildFragmentManager(), true);
            fingerTipDialog.setOnSureCallback(() -> {
                //解除绑定
                BiometricAuthLoginUtil.bindBiometricAuth(null)
                        .subscribe(subscriber);
            });
        }
    }

    /**
     * Picks an explicit settings component for Huawei, Xiaomi and Oppo ROMs. Other ROMs get the
     * fingerprint-enroll action on Android P and above, and the security settings action below it.
     * If the built intent cannot be resolved, the main Settings activity is opened instead.
     */
    private void toSystemFingerSetting() {

        Intent intent = new Intent();

        // Empty defaults: packageName stays empty on the generic branch, which is what the check
        // below relies on.
        String action = "";
        String packageName = "";
        String className = "";

        if (RomUtils.isHuawei()) {
            packageName = "com.android.settings";
            className = "com.android.settings.fingerprint.FingerprintSettingsActivity";
        } else if (RomUtils.isXiaomi()) {
            packageName = "com.android.settings";
            className = "com.android.settings.NewFingerprintActivity";
        } else if (RomUtils.isOppo()) {
            packageName = "com.coloros.fingerprint";
            className = "com.coloros.fingerprint.FingerprintSettings";
        } else {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
                action = Settings.ACTION_FINGERPRINT_ENROLL;
            } else {
                action = Settings.ACTION_SECURITY_SETTINGS;
            }
        }

        // A ROM-specific component always gets ACTION_VIEW, replacing any action chosen above.
        if (!TextUtils.isEmpty(packageName)) {
            action = Intent.ACTION_VIEW;
            intent.setComponent(new ComponentName(packageName, className));
        }

        intent.setAction(action);

        // Checks that some activity can handle the intent, so startActivity is not called on an
        // intent with no target.
        if (IntentUtils.isIntentAvailable(intent)) {
            startActivity(intent);
        } else {
            //resort to original setting
            Intent originIntent = new Intent();
            originIntent.setComponent(new ComponentName("com.android.settings",
                    "com.android.settings.Settings"));
            originIntent.setAction(Intent.ACTION_VIEW);
            startActivity(originIntent);
        }
    }

    /**
     * UUID of the bind attempt in progress, set in the biometric callback and read in onNext.
     */
    private String tempUUID;

    @Override
    public void onResume() {
        super.onResume();
        // Runs on every return to the screen, so a login that expired while the user was away
        // closes it.
        if (!LoginHelper.haveLogin()) {
            ToastUtils.showShort("登录失效");
            getActivity().finish();
            return;
        }

        BiometricAuthLoginUtil.FingerInfo fingerInfo = BiometricAuthLoginUtil.getFingerInfo();
        if (fingerInfo != null) {
            // The switch is on only when the stored info belongs to the current user. For example,
            // info saved for user "A" while "B" is logged in leaves it off.
            if (LoginHelper.getUserId().equals(fingerInfo.getUserId())) {
                binding.swFinger.setChecked(true);
            } else {
                binding.swFinger.setChecked(false);
            }
        } else {
            binding.swFinger.setChecked(false);
        }
    }
}
