/*
 * A LinearLayout that claims every touch gesture for itself, so its children never receive touch
 * events.
 */
package com.calbedor.nmip.common.ui.base.web.option.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.widget.LinearLayout;

public class IntercepteLinearLayout extends LinearLayout {
    /**
     * Only this XML-inflation constructor is declared; there is no Context-only constructor.
     */
    public IntercepteLinearLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /**
     * 拦截所有触摸事件，子View不会收到触摸事件
     * @return 始终返回true
     */
    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        return true;
    }
}
