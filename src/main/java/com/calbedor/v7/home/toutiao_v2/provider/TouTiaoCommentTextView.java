/*
 * Expandable text view whose content is a single inflated TextView. Once the view has a width, the
 * text is cut to at most three lines with a trailing ellipsis and topic formatting.
 */
package com.calbedor.v7.home.toutiao_v2.provider;

import android.content.Context;
import android.text.Html;
import android.text.Layout;
import android.text.SpannableString;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.TextView;

import com.calbedor.news.R;
import com.calbedor.v6.pyq.provider.CommentsViewProvider;
import com.calbedor.v6.pyq.view.ExpandableTextView;

public class TouTiaoCommentTextView extends ExpandableTextView {
    /**
     * Assigned in init and given no initializer, so a value set while the superclass constructor
     * runs is not reset afterwards.
     */
    private TextView tvContent;

    public TouTiaoCommentTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public void setText(CharSequence text) {
        // Before layout the content view has zero width, so the call retries every 100 after being
        // posted until the view is measured; a retry stops once newer text has been set.
        mContent = text;
        if (tvContent.getWidth() == 0) {
            postDelayed(() -> {
                if (text == mContent) setText(text);
            }, 100);
            return;
        }

        tvContent.setText(text);
        Layout layout = tvContent.getLayout();
        final int lineCount = layout.getLineCount();
        if (lineCount >= 3) {
            // End offset of the third line. If it is 60 and the text has 80 characters, the first
            // 59 are kept and "..." is appended, and the result is then parsed as HTML.
            int lineEnd = layout.getLineEnd(2);
            if (text.length() > lineEnd) {
                String substring = text.toString().substring(0, lineEnd - 1);
                //如果大于3行。只显示3行。并且截取到..
                SpannableString span = CommentsViewProvider.getTopicContent(Html.fromHtml(substring + "..."), tvContent);
                tvContent.setText(span);
            }
        }
    }

    @Override
    protected void init(Context ct, AttributeSet attrs) {
        setOrientation(VERTICAL);
        LayoutInflater.from(ct).inflate(R.layout.toutiao_view_expandable, this);
        tvContent = findViewById(R.id.tv_content);
    }

    @Override
    public TextView getContentTextView() {
        return tvContent;
    }

}
