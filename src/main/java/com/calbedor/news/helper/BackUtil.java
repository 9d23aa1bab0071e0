/*
 * Implements press-back-twice-to-exit: onBackPressed runs the ExitAction when the previous press
 * was less than two seconds ago, otherwise shows a toast and records the press time.
 */
package com.calbedor.news.helper;

import android.content.Context;
import android.widget.Toast;

import com.calbedor.news.ui.TRSApp;
import com.calbedor.nmip.common.util.AppUtil;

public class BackUtil {
    private static final int TIME_EXIT = 2000;

    private long mBackPressed;

    Context ctx;

    private ExitAction exitAction;


    public BackUtil(Context ctx, ExitAction exitAction) {
        this.ctx = ctx;
        this.exitAction = exitAction;
    }

    public void onBackPressed() {
        // mBackPressed starts at 0, so the first press always toasts; presses at 1000 ms and then
        // 2500 ms give 3000 > 2500, which exits.
        if (mBackPressed + TIME_EXIT > System.currentTimeMillis()) {
            exitAction.doExit();
            return;
        } else {
            String text = "再按一次返回键退出" + AppUtil.getAppName(TRSApp.app());
            Toast.makeText(ctx, text, Toast.LENGTH_SHORT).show();

        }
        mBackPressed = System.currentTimeMillis();

    }

    public interface ExitAction {
        void doExit();
    }
}
