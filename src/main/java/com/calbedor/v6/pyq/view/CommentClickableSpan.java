/*
 * A clickable text span whose click does nothing; it keeps the default span styling but draws its
 * text red and without an underline.
 */
package com.calbedor.v6.pyq.view;

import android.text.TextPaint;
import android.text.style.ClickableSpan;
import android.view.View;

public class CommentClickableSpan extends ClickableSpan {
        @Override
        public void onClick(View view) {

        }

        @Override
        public void updateDrawState(TextPaint ds) {
            super.updateDrawState(ds);
            ds.setColor(0xFFFF0000);
            ds.setUnderlineText(false);
        }

    }
