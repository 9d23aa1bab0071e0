/*
 * Turns a text label into a bitmap and shows that bitmap as an inline image in front of a
 * TextView's current text. setTag inflates the tag layout and sets the label on it.
 * convertViewToBitmap lays that view out off-screen and reads its drawing cache. showWithTag then
 * prepends the label characters to the text and covers them with a MyIm span. MyIm sizes that span
 * to the image and centres it vertically in the line. The TextView must already hold its content,
 * because showWithTag reads it before replacing it.
 */
package com.calbedor.v7.home.toutiao_v2.util;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.style.ImageSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import com.calbedor.news.R;

public class TagUtil {

    public static void setTag(String tag, TextView tv, int myPlot) {
        if (TextUtils.isEmpty(tag) || "无".equals(tag)){//如果tag为空或者“无”则不展示
            return;
        }
        // With a null root the view is never attached to a parent; it exists only so it can be
        // drawn into a bitmap.
        TextView inflate = (TextView) LayoutInflater.from(tv.getContext()).inflate(R.layout.view_tag, null, true);
        inflate.setText(tag);
        Bitmap baseBitmap = convertViewToBitmap(inflate);
        BitmapDrawable bd = new BitmapDrawable(baseBitmap);
        showWithTag(tv, bd, tag);
    }

    /**
     * 【根据需要标识的标签,现实一个带有标签的文案】</BR>
     * :param text_tag=标签的名称:</BR>
     * */
    public static void showWithTag(TextView tv, Drawable drawable, String text_tag) {
        String text_content = tv.getText().toString();
        // A null tag becomes empty, so the span covers zero characters and the text is shown
        // unchanged.
        if (text_tag == null) text_tag = "";
        drawable.setBounds(0, 0, drawable.getIntrinsicWidth(), drawable
                .getIntrinsicHeight());
        // The tag characters stay in the text as placeholders under the image: tag "AB" plus
        // "Title" gives "ABTitle", with the span on indices 0 to 2.
        SpannableString ss = new SpannableString(text_tag
                + text_content);
        ImageSpan span= new MyIm(drawable);
        ss.setSpan(span, 0, text_tag.length(),
                Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
        tv.setText(ss);
    }

    public static class MyIm extends ImageSpan {

        public MyIm(Context context, int resourceId) {
            super(context, resourceId);
        }

        public MyIm(Drawable d) {
            super(d);
        }

        /**
         * Changes the line metrics so the line is at least as tall as the image, raised by a
         * quarter of the font height. For a 40px image and a 32px font: quarter 8, ascent -28,
         * descent 12. The width is the image width plus a 15px gap before the text that follows.
         */
        public int getSize(Paint paint, CharSequence text, int start, int end,
                           Paint.FontMetricsInt fm) {
            Drawable drawable = getDrawable();
            Rect rect = drawable.getBounds();
            if (fm != null) {
                Paint.FontMetricsInt fmPaint = paint.getFontMetricsInt();
                int fontHeight = fmPaint.bottom - fmPaint.top;
                int drHeight = rect.bottom - rect.top;

                int fontQuarter = fontHeight / 4;
                fm.ascent = -drHeight / 2 - fontQuarter;
                fm.top = fm.ascent;
                fm.bottom = drHeight / 2 - fontQuarter;
                fm.descent = fm.bottom;
            }
            return rect.right+15;
        }

        @Override
        public void draw(Canvas canvas, CharSequence text, int start, int end,
                         float x, int top, int y, int bottom, Paint paint) {
            Drawable drawable = getDrawable();
            canvas.save();
            // Centres the image between the line's top and bottom: top 0, bottom 48 and image
            // height 40 give transY 4.
            int transY = (bottom - top - drawable.getBounds().bottom) / 2 + top;
            canvas.translate(x, transY);
            drawable.draw(canvas);
            canvas.restore();
        }
    }

    public static Bitmap convertViewToBitmap(View v) {
        // UNSPECIFIED specs let the view take its wrap-content size, and layout must run so the
        // drawing cache has a non-zero size.
        v.measure(View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED),
                View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED));
        v.layout(0, 0, v.getMeasuredWidth(), v.getMeasuredHeight());
        // 生成绘图缓存
        v.buildDrawingCache();
        // 返回缓存的位图
        return v.getDrawingCache();
    }
}
