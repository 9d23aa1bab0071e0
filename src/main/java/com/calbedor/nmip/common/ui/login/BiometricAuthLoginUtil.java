/*
 * Supports biometric login in four parts. It keeps a single FingerInfo record as JSON in the
 * finger_login preferences and checks fingerprint hardware, lock screen and enrollment. It also
 * builds an AES cipher on an Android Keystore key that needs user authentication, and posts a
 * request binding the biometric account to the logged-in user. keyStore is static and filled
 * lazily, so the first initCipher call generates the key and later calls reuse the loaded store.
 */
package com.calbedor.nmip.common.ui.login;

import android.app.KeyguardManager;
import android.content.Context;
import android.os.Build;
import android.security.keystore.KeyGenParameterSpec;
import android.security.keystore.KeyProperties;
import android.text.TextUtils;
import android.util.Log;

import androidx.annotation.NonNull;
import androidx.core.hardware.fingerprint.FingerprintManagerCompat;

import com.blankj.utilcode.util.SPUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.google.gson.reflect.TypeToken;
import com.calbedor.library.rx2.RxTransformUtil;
import com.calbedor.library.rx2.http.HttpResult;
import com.calbedor.library.rx2.http.HttpUtil;
import com.calbedor.nmip.common.util.gson.TRSGsonUtil;
import com.calbedor.nmip.common.util.login.LoginHelper;

import io.reactivex.Observable;
import io.reactivex.functions.Function;

import java.io.Serializable;
import java.security.KeyStore;
import java.util.HashMap;

import javax.crypto.Cipher;
import javax.crypto.KeyGenerator;
import javax.crypto.SecretKey;

public class BiometricAuthLoginUtil {
    public final static String TAG = BiometricAuthLoginUtil.class.getSimpleName();
    public static final String KEY_DEFAULT_KEY = "default_key";

    /**
     * Set by initKey before any other step, so once KeyStore.getInstance succeeds, initKey is not
     * run again in this process.
     */
    private static KeyStore keyStore;

    public static class FingerInfo implements Serializable {
        public static final String SP_NAME = "finger_login";
        public static final String SP_KEY = "finger";

        /**
         * Gson serializes these fields by name, so renaming them makes earlier stored JSON read
         * back without those values.
         */
        String userId;
        String fingerInfo;

        public String getUserId() {
            return userId;
        }

        public String getFingerInfo() {
            return fingerInfo;
        }

        public void setUserId(String userId) {
            this.userId = userId;
        }

        public void setFingerInfo(String fingerInfo) {
            this.fingerInfo = fingerInfo;
        }
    }

    public static void setFingerInfo(String userId, String fingerInfo) {
        FingerInfo fi = new FingerInfo();
        fi.setUserId(userId);
        fi.setFingerInfo(fingerInfo);
        // Overwrites the one stored record, replacing any other user's entry.
        SPUtils.getInstance(FingerInfo.SP_NAME).put(FingerInfo.SP_KEY, TRSGsonUtil.get().toJson(fi));
    }

    public static void clearFingerInfo(){
        // Writes an empty value rather than removing the key.
        SPUtils.getInstance(FingerInfo.SP_NAME).put(FingerInfo.SP_KEY, "");
    }

    public static void resetFingerInfoIfAnotherUserLogin(String userId) {
        try {
            String fingerJson = SPUtils.getInstance(FingerInfo.SP_NAME).getString(FingerInfo.SP_KEY);
            FingerInfo fingerInfo = TRSGsonUtil.get().fromJson(fingerJson, FingerInfo.class);
            // Example: a stored user "A" with a login by "B" clears the record, a login by "A"
            // keeps it, and a record with no user id is never cleared here. Parse errors are
            // caught and logged, leaving the stored value untouched.
            if (fingerInfo != null && !TextUtils.isEmpty(fingerInfo.userId)) {
                if (!fingerInfo.userId.equals(userId)) {
                    SPUtils.getInstance(FingerInfo.SP_NAME).put(FingerInfo.SP_KEY, "");
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public static FingerInfo getFingerInfo() {
        try {
            String fingerJson = SPUtils.getInstance(FingerInfo.SP_NAME).getString(FingerInfo.SP_KEY);
            // Returns whatever the parser yields for the stored string, or null when parsing
            // throws, so callers must handle null.
            return TRSGsonUtil.get().fromJson(fingerJson, FingerInfo.class);
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        }
    }

    /**
     * 是否支持指纹
     */
    public static int supportFingerprint(Context context) {
        // This overload shows toasts when the device is not ready.
        return supportFingerprint(context, false);
    }

    /**
     * 是否支持指纹
     *
     * @return 1 支持，0 未设置锁屏或指纹，-1 设备不支持
     */
    public static int supportFingerprint(Context context, boolean isSilent) {
        // Check order matters for the message: a device with neither a lock screen nor a
        // fingerprint gets only the lock-screen toast and 0. Below API 23, or without sensor
        // hardware, it returns -1 with no toast.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            KeyguardManager keyguardManager = context.getSystemService(KeyguardManager.class);
            FingerprintManagerCompat fingerprintManagerCompat = FingerprintManagerCompat.from(context);
            if (!fingerprintManagerCompat.isHardwareDetected()) {
                return -1;
            } else {
                if (!keyguardManager.isKeyguardSecure()) {
                    if (!isSilent) {
                        ToastUtils.showShort("您还未设置锁屏，请先设置锁屏并添加一个指纹");
                    }
                    return 0;
                }
                if (!fingerprintManagerCompat.hasEnrolledFingerprints()) {
                    if (!isSilent) {
                        ToastUtils.showShort("您至少需要在系统设置中添加一个指纹");
                    }
                    return 0;
                }
                return 1;
            }
        }
        return -1;
    }

    private static void initKey() {
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.M) {
            return;
        }
        try {
            keyStore = KeyStore.getInstance("AndroidKeyStore");
            //keyStore初始化
            keyStore.load(null);
            KeyGenerator keyGenerator = KeyGenerator
                    .getInstance(KeyProperties.KEY_ALGORITHM_AES, "AndroidKeyStore");
            // The key can only encrypt or decrypt after the user authenticates. Its CBC mode with
            // PKCS7 padding must match the transformation requested in initCipher.
            KeyGenParameterSpec keyGenParameterSpec = new KeyGenParameterSpec.Builder(KEY_DEFAULT_KEY,
                    KeyProperties.PURPOSE_ENCRYPT | KeyProperties.PURPOSE_DECRYPT)
                    .setBlockModes(KeyProperties.BLOCK_MODE_CBC)
                    .setUserAuthenticationRequired(true)
                    .setEncryptionPaddings(KeyProperties.ENCRYPTION_PADDING_PKCS7)
                    .build();
            keyGenerator.init(keyGenParameterSpec);
            // Generates the key under KEY_DEFAULT_KEY in the Android Keystore; the key material
            // stays there and is looked up by alias.
            keyGenerator.generateKey();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public static Cipher initCipher() {
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.M) {
            return null;
        }
        SecretKey key;
        if (keyStore == null) {
            initKey();
        }
        // initKey leaves keyStore null below API 23 or when getInstance throws. In that case no
        // cipher is offered and the dialog authenticates without a CryptoObject.
        if (keyStore == null) {
            return null;
        }
        Cipher cipher = null;
        try {
            key = (SecretKey) keyStore.getKey(KEY_DEFAULT_KEY, null);
            //指定我们的验证方式
            cipher = Cipher.getInstance("AES/CBC/PKCS7Padding");
            // Using ENCRYPT_MODE without an IV lets the cipher generate its own IV for CBC.
            cipher.init(Cipher.ENCRYPT_MODE, key);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return cipher;
    }

    /**
     * 绑定人脸/指纹
     */
    public static Observable<HttpResult<Object>> bindBiometricAuth(String thirdAccount) {
        HashMap<String, String> param = new HashMap<>();
        if (null == thirdAccount) {
            // A null account is sent as an empty string so the form always carries both keys.
            param.put("thirdAccount", "");
        } else {
            param.put("thirdAccount", thirdAccount);
        }

        param.put("accountType", "faceorfinger");
        // The account value is masked in the log.
        Log.i("zzz", "\n" + "thirdAccount=***" + "\naccountType=faceorfinger");

        String bindAddress = "https://api.example/hybapp/c/users/%s/thirdAccount";
        // The logged-in user's id fills the %s path segment.
        bindAddress = String.format(bindAddress, LoginHelper.getUserId() + "");
        Log.i("zzz", "\n解绑、绑定地址" + bindAddress);
        return HttpUtil.getInstance()
                .postString(bindAddress, param)
                .compose(RxTransformUtil.defaultSchedulers())
                .map(new Function<String, HttpResult<Object>>() {
                    @Override
                    public HttpResult<Object> apply(@NonNull String s) throws Exception {
                        Log.i("zzz", s);
                        // The TypeToken keeps the generic HttpResult<Object> type for Gson, and a
                        // parse exception thrown here reaches the subscriber as an error.
                        return TRSGsonUtil.get().fromJson(s, new TypeToken<HttpResult<Object>>() {
                        }.getType());
                    }
                });
    }


}
