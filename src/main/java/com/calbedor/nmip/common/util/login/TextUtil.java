/*
 * Validates login and profile inputs against anchored patterns, and escapes regex metacharacters
 * so user text can be matched literally.
 */
package com.calbedor.nmip.common.util.login;

import android.text.TextUtils;

import java.util.regex.Pattern;

/**
 * Checks of the login and profile inputs.
 */
public class TextUtil {

    private static final Pattern PWD = Pattern.compile("^[0-9A-Za-z]{8,20}$");//8-20位数字或字母
    private static final Pattern NICKNAME = Pattern.compile("^[\\u4e00-\\u9fa5A-Za-z0-9]{2,10}$");//2-10位字符或数字
    private static final Pattern PHONE = Pattern.compile("^1\\d{10}$");//11位手机号

    public static boolean isPwd(String pwd) {
        // A null input fails instead of throwing, and matches() needs the whole string to fit:
        // "abc1234" (7 chars) fails, twenty digits pass.
        return pwd != null && PWD.matcher(pwd).matches();
    }

    public static boolean isNickname(String nickname) {
        return nickname != null && NICKNAME.matcher(nickname).matches();
    }

    public static boolean isPhoneNumber(String phone) {
        return phone != null && PHONE.matcher(phone).matches();
    }

    /**
     * 转义正则特殊字符 （$()*+.[]?\^{},|）
     */
    public static String escapeExprSpecialWord(String keyword) {
        // Null or empty input comes back unchanged.
        if (TextUtils.isEmpty(keyword)) {
            return keyword;
        }
        // The backslash must come first; if it were later, the backslashes just added before other
        // characters would be escaped again. Example: "a.b" becomes "a\.b".
        String[] fbsArr = {"\\", "$", "(", ")", "*", "+", ".", "[", "]", "?", "^", "{", "}", "|"};
        for (String key : fbsArr) {
            if (keyword.contains(key)) {
                keyword = keyword.replace(key, "\\" + key);
            }
        }
        return keyword;
    }
}
