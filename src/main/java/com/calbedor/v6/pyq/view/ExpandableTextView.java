/*
 * Shows text in a vertical layout inflated from a resource, collapsing it to a line limit (three
 * by default) and showing a toggle view only when the text needs more lines than that. Counting
 * lines needs a laid-out width, so setText retries every 100 ms while the text view has zero
 * width, and a one-shot global layout listener re-applies the stored content once a width exists.
 * setText measures the text with unlimited lines, then caps it to the limit and resets to the
 * collapsed state. The toggle flips between unlimited lines and the limit and changes its own
 * label. Changing the limit reruns setText on the stored content.
 */
package com.calbedor.v6.pyq.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.ViewTreeObserver;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.calbedor.news.R;

public class ExpandableTextView extends LinearLayout {
    private TextView mContentTextView;
    protected TextView mExpansionButton;

    private int mMaxLine = 3;
    private boolean mIsExpansion;
    protected CharSequence mContent;

    public ExpandableTextView(Context context) {
        super(context);
        init(context, null);
    }

    public ExpandableTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context, attrs);
    }

    public ExpandableTextView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context, attrs);
    }

    protected void init(Context context, AttributeSet attrs) {
        setOrientation(VERTICAL);
        LayoutInflater.from(context).inflate(R.layout.view_expandable, this);
        mContentTextView = findViewById(R.id.tv_content);
        mExpansionButton = findViewById(R.id.v_expansion);
        //创建一个全局监听
        mContentTextView
                .getViewTreeObserver()
                .addOnGlobalLayoutListener(
                        new ViewTreeObserver.OnGlobalLayoutListener() {
                            @Override
                            public void onGlobalLayout() {
                                // Layouts that happen before the text view has a width are
                                // ignored, and the listener stays registered until a layout with a
                                // width arrives.
                                if (mContentTextView.getWidth() == 0) {
                                    return;
                                }
                                mContentTextView
                                        .getViewTreeObserver()
                                        .removeOnGlobalLayoutListener(this);
                                setText(mContent);
                            }
                        });
        mExpansionButton.setOnClickListener(v -> toggleExpansionStatus());
        mExpansionButton.setVisibility(GONE);
    }

    private void toggleExpansionStatus() {
        mIsExpansion = !mIsExpansion;
        if (mIsExpansion) {
            mExpansionButton.setText("收起");
            mContentTextView.setMaxLines(Integer.MAX_VALUE);
        } else {
            mExpansionButton.setText("全文");
            mContentTextView.setMaxLines(mMaxLine);
        }
    }

    public void setMaxLine(int maxLine) {
        mMaxLine = maxLine;
        setText(mContent);
    }

    public void setText(CharSequence text) {
        mContent = text;
        // Line count depends on width, so retry every 100 ms until laid out; each retry resends
        // the text it captured, unless newer text has been set since.
        if (mContentTextView.getWidth() == 0) {
            postDelayed(() -> {
                if (text == mContent) setText(text);
            }, 100);
            return;
        }
        //所有行
        mContentTextView.setMaxLines(Integer.MAX_VALUE);
        mContentTextView.setText(this.mContent);

        int lineCount = mContentTextView.getLineCount();

        // For example, with a limit of 3, a text that wraps to 5 lines shows the toggle as
        // collapsed and caps the view at 3 lines; a text of 3 lines or fewer hides the toggle.
        if (lineCount > mMaxLine) {
            mExpansionButton.setVisibility(VISIBLE);
            mExpansionButton.setText("全文");
            mContentTextView.setMaxLines(mMaxLine);
            mIsExpansion = false;
        } else {
            mExpansionButton.setVisibility(GONE);
        }
    }

    public TextView getContentTextView() {
        return mContentTextView;
    }
}
