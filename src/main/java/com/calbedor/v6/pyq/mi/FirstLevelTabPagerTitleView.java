/*
 * A single-line, centred, end-ellipsized text view serves as a tab title for a MagicIndicator
 * navigator. On selection it switches to the selected colour at 18dip and prefixes the text with
 * "| ", tinting the bar red. Index 0 then gets a left background and every other index a right
 * one. On deselection it returns to the normal colour at 16dip and strips the bar and the
 * background. The getContent* methods report the bounds of the drawn text rather than of the whole
 * view, so an indicator can size itself to the text. Both colours default to 0 until their setters
 * are called.
 */
package com.calbedor.v6.pyq.mi;

import android.content.Context;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Rect;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;
import android.util.TypedValue;
import android.view.Gravity;

import androidx.appcompat.widget.AppCompatTextView;

import com.calbedor.news.R;

import net.lucode.hackware.magicindicator.buildins.UIUtil;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IMeasurablePagerTitleView;

public class FirstLevelTabPagerTitleView extends AppCompatTextView implements IMeasurablePagerTitleView {
    protected int mNormalColor;
    protected int mSelectedColor;

    public FirstLevelTabPagerTitleView(Context context) {

        super(context, null);
        init(context);
    }

    private void init(Context context) {

        setGravity(Gravity.CENTER);
        // Ten dip of padding on the left and right only, converted to pixels for this context.
        int padding = UIUtil.dip2px(context, 10);
        setPadding(padding, 0, padding, 0);
        setSingleLine();
        setEllipsize(TextUtils.TruncateAt.END);
    }

    @Override
    public void onSelected(int index, int totalCount) {
        setTextColor(mSelectedColor);
        setTextSize(TypedValue.COMPLEX_UNIT_DIP, 18);
        // 选中的标题前加一个竖线

        String text = getText().toString().trim();
        // Blank text is left unmarked, and in that case no background is set either.
        if (text.length() > 0) {
            // Any text already holding "|" counts as marked, so repeated onSelected calls do not
            // stack bars.
            if (!text.contains("|")) {
                String markedText = "| " + text;
                SpannableString spannableString = new SpannableString(markedText);
                ForegroundColorSpan colorSpan = new ForegroundColorSpan(Color.parseColor("#F74B37"));
                // Span 0 to 2 covers the bar and the space after it.
                spannableString.setSpan(colorSpan, 0, 2, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                // The character at index 2 gets no span here, but it still shows mSelectedColor
                // because setTextColor was already called.
                spannableString.setSpan(new ForegroundColorSpan(mSelectedColor), 3, markedText.length(), Spannable.SPAN_EXCLUSIVE_INCLUSIVE);
                setText(spannableString);
                // 设置背景
                if (index == 0) {
                    setBackground(getResources().getDrawable(R.drawable.fc_nav_left));
                } else {
                    setBackground(getResources().getDrawable(R.drawable.fc_nav_right));
                }
            }
        }
    }

    @Override
    public void onDeselected(int index, int totalCount) {

        setTextColor(mNormalColor);
        setTextSize(TypedValue.COMPLEX_UNIT_DIP, 16);
        String text = getText().toString().trim();
        // Removing every "|" and trimming turns "| abc" back into "abc", undoing onSelected.
        if (text.contains("|")) {
            text = text.replace("|", "").trim();
            setText(text);
            setBackground(null);
        }
    }

    @Override
    public void onEnter(int index, int totalCount, float enterPercent, boolean leftToRight) {

    }

    @Override
    public void onLeave(int index, int totalCount, float leavePercent, boolean leftToRight) {

    }

    @Override
    public int getContentLeft() {

        Rect bound = new Rect();
        String text = "";
        // For multi-line text the line with the most characters is measured, so "ab\ncdef"
        // measures "cdef".
        if (getText().toString().contains("\n")) {
            String[] split = getText().toString().split("\\n");
            for (String value : split) {
                if (value.length() > text.length()) {
                    text = value;
                }
            }
        } else {
            text = getText().toString();

        }

        getPaint().getTextBounds(text, 0, text.length(), bound);
        int contentWidth = bound.width();
        // This is the view's centre minus half the text width, offset by getLeft into parent
        // coordinates; with left 100, width 200 and text width 80 it gives 100 + (100 - 40) = 160.
        return getLeft() + (getWidth() / 2 - contentWidth / 2);
    }

    @Override
    public int getContentTop() {

        Paint.FontMetrics metrics = getPaint().getFontMetrics();
        // Bottom minus top spans the full font line height rather than the glyph bounds.
        float contentHeight = metrics.bottom - metrics.top;
        // This is relative to the view's own top and adds no getTop, unlike the horizontal bounds;
        // with height 60 and content height 30 it gives 15.
        return (int) (getHeight() / 2 - contentHeight / 2);
    }

    @Override
    public int getContentRight() {

        Rect bound = new Rect();
        String text = "";
        if (getText().toString().contains("\n")) {
            String[] split = getText().toString().split("\\n");
            for (String value : split) {
                if (value.length() > text.length()) {
                    text = value;
                }
            }
        } else {
            text = getText().toString();

        }

        getPaint().getTextBounds(text, 0, text.length(), bound);
        int contentWidth = bound.width();
        // This mirrors getContentLeft; with the same numbers it gives 100 + (100 + 40) = 240.
        return getLeft() + (getWidth() / 2 + contentWidth / 2);
    }

    @Override
    public int getContentBottom() {

        Paint.FontMetrics metrics = getPaint().getFontMetrics();
        float contentHeight = metrics.bottom - metrics.top;
        // This mirrors getContentTop; with height 60 and content height 30 it gives 30 + 15 = 45.
        return (int) (getHeight() / 2 + contentHeight / 2);
    }

    public int getSelectedColor() {
        return mSelectedColor;
    }

    public void setSelectedColor(int mSelectedColor) {
        this.mSelectedColor = mSelectedColor;
    }

    public int getNormalColor() {
        return mNormalColor;
    }

    public void setNormalColor(int mNormalColor) {
        this.mNormalColor = mNormalColor;
    }
}
