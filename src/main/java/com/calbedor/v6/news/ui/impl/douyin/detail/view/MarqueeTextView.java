/*
 * Text view that always reports itself as focused; otherwise it only passes the three standard
 * view constructors on to AppCompatTextView.
 */
package com.calbedor.v6.news.ui.impl.douyin.detail.view;

import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatTextView;

public class MarqueeTextView extends AppCompatTextView {
    public MarqueeTextView( Context context) {
        super(context);
    }

    public MarqueeTextView( Context context,  AttributeSet attrs) {
        super(context, attrs);
    }

    public MarqueeTextView( Context context,  AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    /**
     * TextView runs marquee ellipsizing only for a focused or selected view, so returning true
     * keeps the text scrolling without real focus.
     */
    public  boolean isFocused() {
        return true;
    }
}
