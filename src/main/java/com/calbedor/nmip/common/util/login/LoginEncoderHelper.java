/*
 * Encrypts login data with a fixed RSA public key and PKCS#1 v1.5 padding, then returns the
 * ciphertext as Base64 text.
 */
package com.calbedor.nmip.common.util.login;

import android.util.Base64;

import java.security.KeyFactory;
import java.security.PublicKey;
import java.security.spec.X509EncodedKeySpec;

import javax.crypto.Cipher;

public class LoginEncoderHelper {
    private static String PUBLIC_KEY = "MFwwDQYJKoZIhvcNAQEBBQADSwAwSAJBAI+9vb6TUG2MNkDzv8v/CO6vg4LPV8EpGknsD4b5LzFXedFyx6+ck6/N+TwjDlx30dhDmrGsjL9rtz2+sklEU9MCAwEAAQ==";
    private static String ECB_PKCS1_PADDING = "RSA/ECB/PKCS1Padding";

    // Encrypts the value with the RSA public key and returns it Base64-encoded, or "" on failure.
    public static String getLoginEncoder(String data) {
        try {
            // The key text is Base64 of an X.509 SubjectPublicKeyInfo structure, which must be
            // decoded before KeyFactory can build the key.
            X509EncodedKeySpec x509KeySpec = new X509EncodedKeySpec(Base64.decode(PUBLIC_KEY, Base64.NO_WRAP));
            KeyFactory keyFactory = KeyFactory.getInstance("RSA");
            PublicKey publicKey = keyFactory.generatePublic(x509KeySpec);
            Cipher cipher = Cipher.getInstance(ECB_PKCS1_PADDING);
            cipher.init(Cipher.ENCRYPT_MODE, publicKey);
            // With PKCS#1 padding, the UTF-8 input must be at most the key length minus 11 bytes.
            // Longer input makes doFinal throw, so the method returns "".
            byte[] result = cipher.doFinal(data.getBytes("utf-8"));
            // NO_WRAP keeps the output on one line, with no newline characters.
            return Base64.encodeToString(result, Base64.NO_WRAP);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return "";
    }
}
