// Stand-in for BottomNavigationBar (com.vincent.bottomnavigationbar.badge.DisplayUtil): dp to pixels.
package com.vincent.bottomnavigationbar.badge;

import android.content.Context;

public class DisplayUtil {

    public static int dp2px(Context context, float dpValue) {
        return (int) (dpValue * context.getResources().getDisplayMetrics().density + 0.5f);
    }
}
