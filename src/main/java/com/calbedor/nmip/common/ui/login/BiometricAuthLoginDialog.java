/*
 * Runs one fingerprint authentication while the dialog is shown, titled for fingerprint or face by
 * the isFinger argument, and reports the outcome through OnBiometricsAuthCallback. onViewCreated
 * starts the scan with a Keystore-backed cipher when one is available. Success or a terminal error
 * dismisses the dialog and calls back, while help messages and failed attempts only update the tip
 * text. isCancelAuth and cancellationSignal tie the two ends together: any dismiss not caused by
 * the scan itself cancels the pending authentication.
 */
package com.calbedor.nmip.common.ui.login;

import android.content.DialogInterface;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.hardware.fingerprint.FingerprintManagerCompat;
import androidx.core.os.CancellationSignal;
import androidx.fragment.app.FragmentManager;

import com.blankj.utilcode.util.ToastUtils;
import com.music.R;
import com.calbedor.news.databinding.DialogBiometricAuthLoginBinding;

import javax.crypto.Cipher;

public class BiometricAuthLoginDialog extends LoginBaseDialog {

    private static final String KEY_ARG_IS_FINGER = "key_arg_is_finger";

    private boolean isFinger;
    /**
     * There is one signal per dialog instance, and once it is cancelled in onDismiss it is not
     * reused.
     */
    private CancellationSignal cancellationSignal = new CancellationSignal();
    /**
     * Stays true until the scan reports success or a terminal error, so onDismiss can tell those
     * cases apart from any other dismiss.
     */
    private boolean isCancelAuth = true;
    private DialogBiometricAuthLoginBinding binding;

    public void setOnBiometricsAuthCallback(OnBiometricsAuthCallback onBiometricsAuthCallback) {
        this.onBiometricsAuthCallback = onBiometricsAuthCallback;
    }

    private OnBiometricsAuthCallback onBiometricsAuthCallback;

    public interface OnBiometricsAuthCallback {
        void onResponse(boolean isSuccess);
    }

    public static BiometricAuthLoginDialog show(FragmentManager fragmentManager, boolean isFinger) {
        BiometricAuthLoginDialog dialog = new BiometricAuthLoginDialog();
        Bundle bundle = new Bundle();
        // The flag travels in the arguments so it survives the fragment being recreated.
        bundle.putBoolean(KEY_ARG_IS_FINGER, isFinger);
        dialog.setArguments(bundle);
        dialog.show(fragmentManager, BiometricAuthLoginDialog.class.getName());
        return dialog;
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        super.onCreateView(inflater, container, savedInstanceState);
        if (getArguments() != null) {
            isFinger = getArguments().getBoolean(KEY_ARG_IS_FINGER);
        }
        binding = DialogBiometricAuthLoginBinding.inflate(inflater, container, false);
        binding.tvTitle.setText("\"" + getString(R.string.app_name) + "\"" + (isFinger ? "指纹认证" : "人脸识别"));
        binding.tvTips.setText(isFinger ? "请验证已有指纹" : "请验证");
        binding.setDialog(this);
        return binding.getRoot();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        Cipher cipher = BiometricAuthLoginUtil.initCipher();
        FingerprintManagerCompat fmc = FingerprintManagerCompat.from(getActivity());
        // With no cipher (below API 23 or when key setup left none), the scan still runs, just
        // without a CryptoObject.
        fmc.authenticate(cipher == null ? null : new FingerprintManagerCompat.CryptoObject(cipher), 0,
                cancellationSignal, new FingerprintManagerCompat.AuthenticationCallback() {
            @Override
            public void onAuthenticationError(int errMsgId, CharSequence errString) {
                super.onAuthenticationError(errMsgId, errString);
                // Errors end the scan, so the flag is cleared before dismiss to keep onDismiss
                // from cancelling an operation that is already over.
                isCancelAuth = false;
                dismiss();
                ToastUtils.showLong(errString);
                if (onBiometricsAuthCallback != null) {
                    onBiometricsAuthCallback.onResponse(false);
                }
            }

            @Override
            public void onAuthenticationHelp(int helpMsgId, CharSequence helpString) {
                super.onAuthenticationHelp(helpMsgId, helpString);
                // Help messages are recoverable: the scan keeps running and only the tip text
                // changes.
                binding.tvTips.setText(helpString);
            }

            @Override
            public void onAuthenticationSucceeded(FingerprintManagerCompat.AuthenticationResult result) {
                super.onAuthenticationSucceeded(result);
                isCancelAuth = false;
                dismiss();
                if (onBiometricsAuthCallback != null) {
                    onBiometricsAuthCallback.onResponse(true);
                }
            }

            @Override
            public void onAuthenticationFailed() {
                super.onAuthenticationFailed();
                // A non-matching finger is not terminal; the sensor keeps listening, so the dialog
                // stays open.
                binding.tvTips.setText("指纹验证失败，请重试!");
            }
        }, null);
    }

    public void onCancel(View view) {
        // Goes through onDismiss, which cancels the scan because isCancelAuth is still true.
        dismiss();
    }

    @Override
    public void onDismiss(@NonNull DialogInterface dialog) {
        super.onDismiss(dialog);
        // The signal is cancelled only on a user-initiated dismiss, in either mode.
        if (isCancelAuth) {
            cancellationSignal.cancel();
        }
    }
}
