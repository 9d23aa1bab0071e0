/*
 * Hashing helpers that return lowercase hex strings. They cover plain digests (MD5, SHA-1,
 * SHA-256, SHA-512), HMACs of the same families, and PBKDF2 with HMAC-SHA1. Digest and HMAC
 * methods hash salt+source through buildMD or buildHmacMD, then format the bytes with toHex. Any
 * failure is printed and returns an empty string instead of throwing.
 */
package com.calbedor.nmip.common.util.net;

import java.security.MessageDigest;

import javax.crypto.Mac;
import javax.crypto.SecretKeyFactory;
import javax.crypto.spec.PBEKeySpec;
import javax.crypto.spec.SecretKeySpec;

public class MDBuilder {
    /**
     * Hash bit size
     */
    private static final int HASH_BIT_SIZE      = 128;
    /**
     * Hash iterations
     */
    private static final int PBKDF2_ITERATIONS  = 54;
    /**
     * Pbkdf2 algorithm
     */
    private static final String PBKDF2_ALGORITHM = "PBKDF2WithHmacSHA1";


    /**
     * One-argument forms hash the salt alone, because source defaults to the empty string;
     * getMD5(x) equals getMD5(x, "").
     */
    public static String getMD5(String salt) {
        return getMD5(salt, "");
    }
    public static String getMD5(String salt, String source) {
        return buildMD(salt, "MD5", source);
    }

    public static String getSHA1(String salt) {
        return getSHA1(salt, "");
    }
    public static String getSHA1(String salt, String source) {
        return buildMD(salt, "SHA-1", source);
    }

    public static String getSHA256(String salt) {
        return getSHA256(salt, "");
    }
    public static String getSHA256(String salt, String source) {
        return buildMD(salt, "SHA-256", source);
    }

    public static String getSHA512(String salt) {
        return getSHA512(salt, "");
    }
    public static String getSHA512(String salt, String source) {
        return buildMD(salt, "SHA-512", source);
    }

    public static String getHmacMD5(String salt, String key) {
        return getHmacMD5(salt, key,"");
    }
    public static String getHmacMD5(String salt, String key, String source) {
        return buildHmacMD(salt, "HmacMD5", key, source);
    }

    public static String getHmacSHA1(String salt, String key) {
        return getHmacSHA1(salt, key, "");
    }
    public static String getHmacSHA1(String salt, String key, String source) {
        return buildHmacMD(salt, "HmacSHA1", key, source);
    }

    public static String getHmacSHA256(String salt, String key) {
        return getHmacSHA256(salt, key,"");
    }
    public static String getHmacSHA256(String salt, String key, String source) {
        return buildHmacMD(salt, "HmacSHA256", key, source);
    }

    public static String getHmacSHA512(String salt, String key) {
        return getHmacSHA512(salt, key,"");
    }
    public static String getHmacSHA512(String salt, String key, String source) {
        return buildHmacMD(salt, "HmacSHA512", key, source);
    }

    /**
     * MD处理(MD5,SHA1,SHA256,SHA512)
     * @param salt
     * @param algorithm
     * @param source
     * @return String
     */
    private static String buildMD(String salt, String algorithm, String source) {
        String strDes = "";
        try {
            // Text is encoded as UTF-8 here, whereas buildHmacMD uses the platform default charset
            // for both key and message.
            strDes = toHex(MessageDigest.getInstance(algorithm).digest(addSalt(salt, source).getBytes("utf-8")));
        } catch (Exception e) {
            e.printStackTrace();
        }
        // Returns an empty string when the algorithm or encoding fails, so an empty result means
        // no digest was computed.
        return strDes;
    }

    /**
     * 签名处理(HmacMD5,HmacSHA1,HmacSHA256,HmacSHA512)
     * @param salt
     * @param algorithm
     * @param key
     * @param source
     * @return String
     */
    private static String buildHmacMD(String salt, String algorithm, String key, String source) {
        String strDes = "";
        try {
            // The key is the raw bytes of key. A null key throws inside the try and also returns
            // an empty string.
            SecretKeySpec secretKey = new SecretKeySpec(key.getBytes(), algorithm);
            Mac mac = Mac.getInstance(algorithm);
            mac.init(secretKey);
            strDes = toHex(mac.doFinal(addSalt(salt, source).getBytes()));
        } catch (Exception e) {
            e.printStackTrace();
        }
        return strDes;
    }

    /**
     * SALT处理
     * @param salt
     * @param source
     * @return String
     */
    private static String addSalt(String salt, String source) {
        // The salt goes first, so ("ab","c") and ("a","bc") produce the same input and the same
        // hash.
        return salt + source;
    }

    /**
     * Uses 54 iterations and 128-bit output, which gives a 32-character hex string.
     */
    public static String getPBKDF2(String salt, String source) {
        return getPBKDF2(salt, source, PBKDF2_ITERATIONS);
    }
    /**
     * pbkdf2加密算法
     * SALT处理
     * @param salt PWD 密码
     * @param source SALT 盐
     * @return String
     */
    public static String getPBKDF2(String salt, String source, int iteration) {
        String strDes = "";
        try {
            // An iteration count of zero or less makes PBEKeySpec throw; the exception is caught
            // and an empty string is returned.
            PBEKeySpec spec = new PBEKeySpec(salt.toCharArray(), source.getBytes(), iteration, HASH_BIT_SIZE);
            strDes = toHex(SecretKeyFactory.getInstance(PBKDF2_ALGORITHM).generateSecret(spec).getEncoded());
        } catch (Exception e) {
            e.printStackTrace();
        }
        return strDes;
    }

    /**
     * 确保每个字节都是两个字符，比如：“07”而不是“7”
     * @param array
     * @return String
     */
    private static String toHex(byte[] array) {
        StringBuilder ret = new StringBuilder();
        for (byte b : array) {
            // Java bytes are signed, so negative values are shifted into 0..255. For example, byte
            // -1 becomes 255 and prints "ff", and 7 gets a leading zero and prints "07".
            int tmp = b;
            if (tmp < 0) tmp+= 256;
            if (tmp < 16) ret.append("0");
            ret.append(Integer.toHexString(tmp));
        }
        return ret.toString();
    }

}
