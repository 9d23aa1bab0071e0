/*
 * Turns the text view into a simple animated loading label by re-posting a Runnable to itself
 * every delay milliseconds while showLoading is true. Each run writes the prefix followed by 0 to
 * maxDotSize dots.
 */
package com.calbedor.nmip.common.widget;

import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatTextView;

public class LoadingTextView extends AppCompatTextView {
    
    /**
     * 是否显示动画
     */
    boolean showLoading = false;
    
    /**
     * This is the number of dots written on the next run. It cycles from 0 to maxDotSize and is
     * not reset when loading stops.
     */
    int dotSize = 0;
    
    String loadingPrefix = "正在加载";
    
    /**
     * This is the pause, in milliseconds, between two text updates.
     */
    long delay = 200;
    
    int maxDotSize = 3;
    
    public LoadingTextView(Context context) {
        super(context, null);
    }
    
    public LoadingTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /**
     * 显示动态的加载框
     *
     * @param prefix 显示前缀 如 "正在加载" ,最终显示 "正在加载..."
     */
    public void showLoading(String prefix) {
        loadingPrefix = prefix;
        // The loop is posted only when it is not already running. A changed prefix is picked up by
        // the running loop on its next tick.
        if (!showLoading) {
            post(dotRunable);
            showLoading = true;
        }
    }

    /**
     * 设置文本
     */
    @Override
    public void setText(CharSequence text, BufferType type) {
        super.setText(text, type);
    }
    
    
    public void stopLoading() {
        // The next scheduled run sees the flag, returns without posting again and leaves the last
        // text shown.
        showLoading = false;
    }
    
    Runnable dotRunable = new Runnable() {
        @Override
        public void run() {
            if (!showLoading) {
                return;
            }
            StringBuffer stringBuffer = new StringBuffer();
            stringBuffer.append(loadingPrefix);
            for (int i = 0; i < dotSize; i++) {
                stringBuffer.append(".");
            }
            setText(stringBuffer.toString());
            dotSize++;
            // With maxDotSize=3, the text cycles through the prefix with 0, 1, 2 and 3 dots, then
            // starts again at 0.
            if (dotSize > maxDotSize) {
                dotSize = 0;
            }
            postDelayed(dotRunable, delay);
        }
    };
}
