// Stand-in for Kongzue DialogV3 (com.kongzue.dialog.v3.TipDialog), not served on Maven Central: a
// small centred box with a mark for the tip's type and its message; it closes by itself after a
// while unless showNoAutoDismiss() was called, and isShow tells whether it is on screen.
package com.kongzue.dialog.v3;

import android.app.Dialog;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.os.Handler;
import android.os.Looper;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

public class TipDialog {

    public enum TYPE {
        WARNING, SUCCESS, ERROR
    }

    private static final long AUTO_DISMISS_MILLIS = 1500;

    public boolean isShow;

    private final Dialog mDialog;
    private final Handler mHandler = new Handler(Looper.getMainLooper());
    private final Runnable mAutoDismiss = this::doDismiss;

    TipDialog(AppCompatActivity activity, View mark, String message) {
        mDialog = new Dialog(activity);
        LinearLayout box = new LinearLayout(activity);
        box.setOrientation(LinearLayout.VERTICAL);
        box.setGravity(Gravity.CENTER);
        int padding = (int) (20 * activity.getResources().getDisplayMetrics().density);
        box.setPadding(padding, padding, padding, padding);
        // The box is always this dark rounded shape, with none of DialogV3's styles or light and
        // dark themes from DialogSettings.
        GradientDrawable background = new GradientDrawable();
        background.setColor(0xCC000000);
        background.setCornerRadius(padding / 2f);
        box.setBackground(background);
        box.addView(mark);
        if (message != null) {
            TextView text = new TextView(activity);
            text.setText(message);
            text.setTextColor(Color.WHITE);
            text.setGravity(Gravity.CENTER);
            box.addView(text);
        }
        mDialog.setContentView(box);
        mDialog.setCancelable(false);
        if (mDialog.getWindow() != null) {
            mDialog.getWindow().setBackgroundDrawableResource(android.R.color.transparent);
        }
        mDialog.setOnDismissListener(d -> {
            isShow = false;
            mHandler.removeCallbacks(mAutoDismiss);
        });
    }

    public static TipDialog show(AppCompatActivity activity, String message, TYPE type) {
        TextView mark = new TextView(activity);
        // The mark is a plain text glyph here, not the icon DialogV3 draws for each type.
        mark.setText(type == TYPE.SUCCESS ? "\u2713" : type == TYPE.ERROR ? "\u2715" : "!");
        mark.setTextColor(Color.WHITE);
        mark.setTextSize(TypedValue.COMPLEX_UNIT_SP, 32);
        mark.setGravity(Gravity.CENTER);
        TipDialog dialog = new TipDialog(activity, mark, message);
        dialog.showDialog();
        dialog.mHandler.postDelayed(dialog.mAutoDismiss, AUTO_DISMISS_MILLIS);
        return dialog;
    }

    void showDialog() {
        mDialog.show();
        isShow = true;
    }

    /** Keeps the dialog on screen until doDismiss(). */
    public void showNoAutoDismiss() {
        mHandler.removeCallbacks(mAutoDismiss);
        if (!isShow) {
            showDialog();
        }
    }

    public void doDismiss() {
        mHandler.removeCallbacks(mAutoDismiss);
        if (mDialog.isShowing()) {
            mDialog.dismiss();
        }
        isShow = false;
    }
}
