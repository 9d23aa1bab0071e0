/*
 * Holds the details a UI shows next to a loading state: display text, an optional exception, a
 * retry click listener and a progress value that stays at -1 until set. getInfo picks explicit
 * text first, then the exception message, then an empty string.
 */
package com.calbedor.nmip.common.state;

import android.text.TextUtils;
import android.view.View;

public class BaseState {
    protected Exception exception;
    private String info; //与状态相关联的显示文字，一般会显示在UI上
    private int loadingProgress = NO_SET;// 100是最大,设置成-1就是未设置的意思
    private View.OnClickListener retryListener;

    public BaseState() {
    }

    public void setInfo(String info) {
        this.info = info;
    }


    boolean haveProgressInfo() {
        return loadingProgress != NO_SET;
    }

    private void setProgressInfo(int progress) {
        // Bounds are inclusive, so 0 and 100 pass while -1 or 101 throw, which keeps the unset
        // marker out of stored progress.
        if (progress < 0 || progress > 100) {
            throw new RuntimeException("进度支持0到100,progress=" + progress);
        }
        this.loadingProgress = progress;
    }

    public String getInfo() {
        if (!TextUtils.isEmpty(info)) {
            return info;
        }
        if (exception != null) {
            return exception.getMessage();
        }

        return "";
    }

    public void setException(Exception exception) {
        this.exception = exception;
    }

    private static final int NO_SET = -1;

    public void setRetryListener(View.OnClickListener retryListener) {
        this.retryListener = retryListener;
    }

    public View.OnClickListener getRetryListener() {
        return retryListener;
    }
}
