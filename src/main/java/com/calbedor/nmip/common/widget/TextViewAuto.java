/*
 * Text view that caps its line count to fit its height. setAutoText sets the text, then after a
 * delay divides the available height by the first line's height and passes the result to
 * setMaxLines. onMeasure applies that cap to the StaticLayout that DynamicLayout keeps in a static
 * field: it writes getMaxLines into that layout's hidden mMaximumVisibleLineCount for the duration
 * of measuring, then sets it back to Integer.MAX_VALUE.
 */
package com.calbedor.nmip.common.widget;

import android.content.Context;
import android.graphics.Rect;
import android.text.DynamicLayout;
import android.text.StaticLayout;
import android.util.AttributeSet;
import android.widget.TextView;

import com.calbedor.news.R;

import java.lang.reflect.Field;

public class TextViewAuto extends TextView {

    private Rect mRect;

    public TextViewAuto(Context context) {
        super(context);
    }

    public TextViewAuto(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public TextViewAuto(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    public void setAutoText(CharSequence text) {
        setText(text);
        // The 300 ms delay gives layout time to run, so getHeight and the line bounds reflect the
        // new text.
        postDelayed(() -> {
            int heigh = getHeight();
            float lineHeigh = LineHeight();
            // A result of -1 means the text has no lines yet; returning here avoids dividing by
            // zero or by a negative height.
            if (lineHeigh <= 0) return;
            // Example: height 300, top and bottom padding of 10 each, a first line of 40 px and
            // the px_29 dimension d give line = (300 + d - 20) / 40, truncated.
            int line = (int) ((heigh + getResources().getDimension(R.dimen.px_29) - (getPaddingTop() + getPaddingBottom())) / lineHeigh);
            // One more line is added when the space left after the whole lines exceeds a line
            // height minus the extra spacing, so a nearly complete last line still shows.
            if (heigh - line * lineHeigh > lineHeigh - getLineSpacingExtra())
                ++line;
            setMaxLines(line);
        }, 300);
    }

    /**
     * @return 文字高度
     */
    public int LineHeight() {
        // Stays -1 when the text has no lines, which setAutoText treats as no height available.
        int result = -1;

        mRect = new Rect();
        // 那么第一行的高度 就是 这样子的.
        if (getLineCount() > 0) {
            getLayout();
            getLineBounds(0, mRect);//注意,此时 getLineBounds 本质调用的 layout.getLineBounds()
            result = mRect.height();
        }
        return result;
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        StaticLayout staticLayout = null;
        Field maximumVisibleLineCount = null;

        try {
            Field staticField = DynamicLayout.class.getDeclaredField("sStaticLayout");

            staticField.setAccessible(true);
            // The field is static, so the argument passed to get is ignored.
            staticLayout = (StaticLayout) staticField.get(DynamicLayout.class);
        } catch (NoSuchFieldException e) {
            e.printStackTrace();
        } catch (IllegalAccessException e) {
            e.printStackTrace();
        }
        // If the field cannot be read, measuring runs with no line cap applied.
        if (staticLayout != null) {
            try {
                maximumVisibleLineCount = StaticLayout.class.getDeclaredField("mMaximumVisibleLineCount");
                maximumVisibleLineCount.setAccessible(true);
                maximumVisibleLineCount.setInt(staticLayout, getMaxLines());
            } catch (NoSuchFieldException e) {
                e.printStackTrace();
            } catch (IllegalAccessException e) {
                e.printStackTrace();
            }
        }
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);

        if (staticLayout != null && maximumVisibleLineCount != null) {
            try {
                // Reset after measuring because this StaticLayout is shared by every
                // DynamicLayout.
                maximumVisibleLineCount.setInt(staticLayout, Integer.MAX_VALUE);
            } catch (IllegalAccessException e) {
                e.printStackTrace();
            }
        }
    }



}
