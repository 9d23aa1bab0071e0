// Stand-in for the old JPush SDK's internal cn.jpush.android.util.StringUtils.
package cn.jpush.android.util;

public class StringUtils {
    public static boolean isEmpty(String s) {
        return s == null || s.trim().isEmpty();
    }
}
