// Stand-in for Kongzue DialogV3 (com.kongzue.dialog.v3.WaitDialog): a tip box with a spinner that
// stays until dismissed.
package com.kongzue.dialog.v3;

import android.widget.ProgressBar;

import androidx.appcompat.app.AppCompatActivity;

public class WaitDialog extends TipDialog {

    private WaitDialog(AppCompatActivity activity, String message) {
        super(activity, new ProgressBar(activity), message);
    }

    public static WaitDialog show(AppCompatActivity activity, String message) {
        WaitDialog dialog = new WaitDialog(activity, message);
        dialog.showDialog();
        return dialog;
    }
}
