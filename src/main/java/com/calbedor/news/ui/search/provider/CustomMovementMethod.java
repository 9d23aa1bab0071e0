/*
 * Routes taps inside a TextView to the clickable span under the finger, through one shared
 * instance. A touch point is shifted by padding and scroll into layout coordinates, then mapped to
 * a line and a character offset. On lift, the first ClickableSpan covering that offset is clicked.
 */
package com.calbedor.news.ui.search.provider;

import android.text.Layout;
import android.text.Spannable;
import android.text.method.BaseMovementMethod;
import android.text.style.ClickableSpan;
import android.view.MotionEvent;
import android.widget.TextView;

public class CustomMovementMethod extends BaseMovementMethod {
    private static CustomMovementMethod customMovementMethod;

    private CustomMovementMethod() {
    }

    /**
     * Creates the instance on the first call; the lock and the second null check keep two threads
     * from each creating one.
     */
    public static CustomMovementMethod getInstance() {
        if (customMovementMethod == null) {
            synchronized (CustomMovementMethod.class) {
                if (customMovementMethod == null) {
                    customMovementMethod = new CustomMovementMethod();
                }
            }
        }
        return customMovementMethod;
    }

    @Override
    public boolean onTouchEvent(TextView widget, Spannable buffer, MotionEvent event) {
        int action = event.getAction();

        // Down and up are both consumed, but only up fires the click, so pressing a span does
        // nothing until the finger lifts.
        if (action == MotionEvent.ACTION_UP ||
                action == MotionEvent.ACTION_DOWN) {
            int x = (int) event.getX();
            int y = (int) event.getY();

            // Event coordinates are relative to the view; removing padding and adding scroll gives
            // coordinates within the text layout.
            x -= widget.getTotalPaddingLeft();
            y -= widget.getTotalPaddingTop();

            x += widget.getScrollX();
            y += widget.getScrollY();

            Layout layout = widget.getLayout();
            int line = layout.getLineForVertical(y);
            int off = layout.getOffsetForHorizontal(line, x);

            ClickableSpan[] link = buffer.getSpans(off, off, ClickableSpan.class);

            if (link.length != 0) {
                if (action == MotionEvent.ACTION_UP) {
                    link[0].onClick(widget);
                }
            }
            return true;
        }
        // Every other action, such as move or cancel, is also reported as handled.
        return true;
    }
}
