/*
 * TextView whose text is drawn with the iconfont.ttf asset. Each constructor reloads the font into
 * a static field shared by all instances.
 */
package com.calbedor.v6.news.ui.impl.douyin.detail.view;

import android.content.Context;
import android.graphics.Typeface;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatTextView;

/**
 *  使用 iconfont.ttf 字体显示图标的 TextView
 */
public class IconFontTextView extends AppCompatTextView {

    private static Typeface typeface;

    public IconFontTextView(Context context) {
        super(context);
        typeface = Typeface.createFromAsset(getContext().getAssets(), "iconfont.ttf");
        setTypeface(typeface);
    }

    public IconFontTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
        typeface = Typeface.createFromAsset(getContext().getAssets(), "iconfont.ttf");
        setTypeface(typeface);
    }
}
