/*
 * A ViewPager that catches IllegalArgumentException thrown during touch handling, and also
 * ArrayIndexOutOfBoundsException during interception, logs it and reports the event as not handled
 * instead of letting it crash the app.
 */
package com.jallefen.news.app.view;

import android.content.Context;
import android.support.v4.view.ViewPager;
import android.util.AttributeSet;
import android.view.MotionEvent;

import com.jallefen.news.app.utils.MyExceptionUtil;

public class ShowPhotoesViewPager extends ViewPager {
    public ShowPhotoesViewPager(Context context) {
        super(context);
    }

    public ShowPhotoesViewPager(Context context, AttributeSet attrs) {
        super(context, attrs);
    }


    // Exceptions thrown while handling touches are logged and the event is treated as not handled.

    @Override
    public boolean onTouchEvent(MotionEvent ev) {

        try {
            return super.onTouchEvent(ev);
        } catch (IllegalArgumentException e) {
            MyExceptionUtil.exceptionPrintStackTrack(e);
        }
        return false;
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        try {
            return super.onInterceptTouchEvent(ev);
        } catch (IllegalArgumentException e) {
            MyExceptionUtil.exceptionPrintStackTrack(e);
        } catch (ArrayIndexOutOfBoundsException e) {
            MyExceptionUtil.exceptionPrintStackTrack(e);
        }
        // Returning false here means the pager does not intercept, so its children keep receiving
        // the touch stream.
        return false;
    }
}
