/*
 * The contract a host gives its child lines: add views to a shared indicator, switch the visible
 * line, and register for line changes.
 */
package com.calbedor.v7.home.tow_line;

import android.view.View;

public interface IndicatorLayout {
    void addView(View view);
    void showLine(int lineNumber);
    void addLineChangeListener(LineChangeListener lineChangeListener);
    void removeLineChangeListener(LineChangeListener lineChangeListener);
}
