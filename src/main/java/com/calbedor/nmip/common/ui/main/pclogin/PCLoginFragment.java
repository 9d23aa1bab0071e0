/*
 * Confirms a QR-code login for a web session from the phone. checkPCLoginCode pulls a uuid out of
 * scanned QR text. For a signed-in user it opens this screen through WrapperActivity, with the
 * uuid in the arguments, and onViewCreated hands that uuid to the view model. Tapping login calls
 * bindQRCode; an empty bind result then triggers pcLoginGenerateToken, and an empty result from
 * that closes the screen with a success toast. A non-empty result from either step is shown as an
 * inline error tip, and onResume closes the screen whenever the user is no longer signed in.
 */
package com.calbedor.nmip.common.ui.main.pclogin;

import android.content.Context;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.util.Base64;
import android.util.Log;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;

import com.blankj.utilcode.util.ToastUtils;
import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.calbedor.library.fragment.DataBindingFragment;
import com.calbedor.news.R;
import com.calbedor.news.databinding.TrsFragmentPcLoginBinding;
import com.calbedor.news.ui.base.WrapperActivity;
import com.calbedor.nmip.common.ui.base.BaseActivity;
import com.calbedor.nmip.common.ui.main.TopHide;
import com.calbedor.nmip.common.util.login.LoginHelper;

import io.reactivex.disposables.CompositeDisposable;

/**
 * WEB 版扫码登录确认页
 */
public class PCLoginFragment extends DataBindingFragment<PCLoginViewModel, TrsFragmentPcLoginBinding> implements TopHide {
    public static final String KEY_ARG_UUID = "key_arg_uuid";

    @Override
    protected int getLayoutId() {
        return R.layout.trs_fragment_pc_login;
    }

    @Override
    protected Class<PCLoginViewModel> getViewModelClass() {
        return PCLoginViewModel.class;
    }

    @Override
    protected void observeLiveData() {
        // Null or empty means the bind step succeeded, so the token request runs only after a
        // successful bind; a non-empty value is an error text built by the view model.
        viewModel.getBindResultLiveData().observe(this, s -> {
            if (TextUtils.isEmpty(s)) {
                viewModel.pcLoginGenerateToken();
            } else {
                showAlertDialog(s);
            }
        });

        viewModel.getPcLoginResultLiveData().observe(this, s -> {
            if (TextUtils.isEmpty(s)) {
                ToastUtils.showShort("登录成功");
                // Finishing the host activity closes the whole wrapper screen that start opened,
                // not just this fragment.
                getActivity().finish();
            } else {
                showAlertDialog(s);
            }
        });
    }

    public static void start(Context context, String uuid) {
        Bundle bundle = new Bundle();
        bundle.putString(KEY_ARG_UUID, uuid);
        // The context must be an AppCompatActivity or the cast throws ClassCastException; the uuid
        // reaches the new fragment only through this bundle.
        WrapperActivity.go((AppCompatActivity) context, R.color.white, false, true, PCLoginFragment.class.getName(), bundle);
    }

    private CompositeDisposable compositeDisposable = new CompositeDisposable();

    /**
     * 检测登录二维码
     */
    public static boolean checkPCLoginCode(Context context, String qrContent) {
        String uuid = parsePCLoginUUID(qrContent);
        // Returns true whenever the QR text yields a non-empty uuid, even when the user is sent to
        // sign in instead, so the caller treats the code as handled either way; false means it is
        // not a web-login code.
        if (!TextUtils.isEmpty(uuid)) {
            if (!LoginHelper.haveLogin()) {
                ToastUtils.showLong("请先登录!");
                // The sign-in page opens 500 ms later on the main thread; the context must be a
                // BaseActivity or the cast fails when the delayed task runs.
                new Handler(Looper.getMainLooper()).postDelayed(() -> {
                    ((BaseActivity) context).gotoLogin();
                }, 500);
            } else {
                start(context, uuid);
            }
            return true;
        }
        return false;
    }

    private static String parsePCLoginUUID(String qrContent) {
        // A plain text check rejects anything without "pcLogin" before any JSON parsing is
        // attempted.
        if (TextUtils.isEmpty(qrContent) || !qrContent.contains("pcLogin")) {
            return null;
        }
        try {
            Gson gson = new Gson();
            // Expected shape: an outer JSON object whose "content" field is Base64 of an inner
            // UTF-8 JSON object carrying "uuid". A missing field, bad Base64 or malformed JSON
            // throws and is turned into null below.
            JsonObject jsonObject = gson.fromJson(qrContent, JsonObject.class);
            String content = jsonObject.get("content").getAsString();
            String base64Code = new String(Base64.decode(content, Base64.NO_WRAP), "utf-8");
            jsonObject = gson.fromJson(base64Code, JsonObject.class);
            String data = jsonObject.get("uuid").getAsString();
            Log.i("zzz", "uuid str:" + data);
            return data;
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        }
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Exposes this fragment to the layout binding as its handlers object, the holder of the
        // public View-taking click methods below.
        getBinding().setHandlers(this);
        String uuid = null;
        if (getArguments() != null) {
            uuid = getArguments().getString(KEY_ARG_UUID);
        }
        // Without a uuid the screen stays open, but setUuid is never called and the view model
        // keeps a null uuid.
        if (TextUtils.isEmpty(uuid)) {
            ToastUtils.showShort("初始化异常(UUID为空)");
            return;
        }
        viewModel.setUuid(uuid);
    }

    public void onBtnBackClick(View v) {
        getActivity().onBackPressed();
    }


    public void onLogin(View view) {
        viewModel.bindQRCode();
    }


    public void onCancel(View view) {
        getActivity().finish();
    }


    private void showAlertDialog(String errorMsg) {
        // Errors are written into the inline tip text view, and each new error replaces the
        // previous one.
        getBinding().tvErrorTip.setText(errorMsg);
    }

    @Override
    public void onResume() {
        super.onResume();
        // Runs on every resume, including the first, so a session that ended while the app was in
        // the background closes this screen.
        if (!LoginHelper.haveLogin()) {
            ToastUtils.showShort("登录状态已失效");
            getActivity().finish();
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        compositeDisposable.dispose();
    }
}
