/*
 * Dialog fragments for fingerprint-login tips. The base class removes the title bar and gives the
 * window a rounded white background. In onStart it sets the window to a fixed width and a top
 * offset, centred horizontally. TipDialog passes its text through fragment arguments under
 * "title", inflates its own binding, and on the sure tap dismisses itself before calling any
 * registered callback.
 */
package com.calbedor.nmip.common.ui.login;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentManager;

import com.blankj.utilcode.util.Utils;
import com.music.R;
import com.calbedor.news.databinding.DialogBiometricAuthTipBinding;

public class LoginBaseDialog extends DialogFragment {
    public static TipDialog showFingerSettingTipDialog(FragmentManager fragmentManager, boolean isClose) {
        // When isClose is true the text asks the user to confirm cancelling fingerprint login;
        // when false it reports that fingerprint authentication was enabled, quoting the app name.
        return TipDialog.createAndShow(fragmentManager, isClose ? "确定取消指纹登录吗?" : "\"" + Utils.getApp().getString(R.string.app_name) + "\"指纹认证开通成功");
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        getDialog().requestWindowFeature(Window.FEATURE_NO_TITLE);
        getDialog().getWindow().setBackgroundDrawable(getResources().getDrawable(com.calbedor.news.R.drawable.bg_shape_corner_35px_white));
        // Returns no view; subclasses call this for the window setup and then return their own
        // content.
        return null;
    }

    @Override
    public void onStart() {
        super.onStart();
        Window window = getDialog().getWindow();
        if (window != null) {
            WindowManager.LayoutParams layoutParams = window.getAttributes();
            // Width and vertical offset come from dimension resources; TOP gravity makes y an
            // offset from the top edge.
            layoutParams.width = getResources().getDimensionPixelSize(com.calbedor.news.R.dimen.px_788);
            layoutParams.y = getResources().getDimensionPixelSize(com.calbedor.news.R.dimen.px_449);
            window.setGravity(Gravity.TOP | Gravity.CENTER_HORIZONTAL);
            window.setAttributes(layoutParams);
        }
    }


    public static class TipDialog extends LoginBaseDialog {
        /**
         * Set through setOnSureCallback after createAndShow; unlike the title, it is not stored in
         * the fragment arguments.
         */
        private OnSureCallback onSureCallback;
        private DialogBiometricAuthTipBinding binding;

        public static TipDialog createAndShow(FragmentManager fragmentManager, String text) {
            TipDialog dialog = new TipDialog();
            Bundle bundle = new Bundle();
            bundle.putString("title", text);
            dialog.setArguments(bundle);
            // The dialog is returned so the caller can chain setOnSureCallback on it.
            dialog.show(fragmentManager, null);
            return dialog;
        }

        public interface OnSureCallback {
            void onSure();
        }

        public TipDialog setOnSureCallback(OnSureCallback onSureCallback) {
            this.onSureCallback = onSureCallback;
            return this;
        }

        @Nullable
        @Override
        public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
            super.onCreateView(inflater, container, savedInstanceState);
            binding = DialogBiometricAuthTipBinding.inflate(inflater, container, false);
            String title = null;
            if (getArguments() != null) {
                title = getArguments().getString("title");
            }
            // An empty or missing title leaves the layout's own text in place.
            if (!TextUtils.isEmpty(title)) {
                binding.tvTitle.setText(title);
            }
            binding.tvSure.setOnClickListener(this::onSure);
            return binding.getRoot();
        }

        public void onSure(View view) {
            // The dialog is dismissed before the callback runs; with no callback set, the tap only
            // closes it.
            dismiss();
            if (onSureCallback != null) {
                onSureCallback.onSure();
            }
        }
    }
}
