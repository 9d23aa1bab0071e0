/*
 * The callback a host uses to report the old and new visible line numbers.
 */
package com.calbedor.v7.home.tow_line;

public interface LineChangeListener {
    void onShowLineChange(int oldLineNumber,int newLineNumber);
}
