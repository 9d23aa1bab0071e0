/*
 * Wraps an Android Dialog built from the view_alert_dialog binding. builder() creates both and
 * must run before any setter, since the setters write to binding and dialog directly and would
 * fail on null. The setters only fill text and record which parts were set. show() turns those
 * flags into visibilities, so what appears is decided when the dialog is shown, not as each part
 * is set.
 */
package com.calbedor.nmip.common.ui.mine.view;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

import androidx.core.content.ContextCompat;

import com.calbedor.news.databinding.ViewAlertDialogBinding;

/**
 * The app's confirm dialog (layout view_alert_dialog): a title, a message and up to two buttons.
 * Build it with builder(), set the parts to show, then show(); parts never set stay hidden, and a
 * button closes the dialog after running its listener.
 */
public class MyAlertDialog {

    private final Context context;
    private Dialog dialog;
    private ViewAlertDialogBinding binding;
    /**
     * These four flags are cleared by setGone and read only by show().
     */
    private boolean showTitle = false;
    private boolean showMsg = false;
    private boolean showPosBtn = false;
    private boolean showNegBtn = false;

    public MyAlertDialog(Context context) {
        this.context = context;
    }

    public MyAlertDialog builder() {
        binding = ViewAlertDialogBinding.inflate(LayoutInflater.from(context));
        dialog = new Dialog(context);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(binding.getRoot());
        Window window = dialog.getWindow();
        if (window != null) {
            window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
            WindowManager.LayoutParams lp = window.getAttributes();
            // The dialog takes 85% of the screen width, e.g. 1080 px gives 918. The transparent
            // window background leaves only the layout's own background drawn.
            lp.width = (int) (context.getResources().getDisplayMetrics().widthPixels * 0.85);
            window.setAttributes(lp);
        }
        // builder() ends with setGone, so a fresh dialog shows nothing until parts are set.
        setGone();
        return this;
    }

    /**
     * Hides every part again, so a dialog kept for reuse starts empty.
     */
    public MyAlertDialog setGone() {
        if (binding != null) {
            binding.txtTitle.setVisibility(View.GONE);
            binding.txtMsg.setVisibility(View.GONE);
            binding.btnNeg.setVisibility(View.GONE);
            binding.btnPos.setVisibility(View.GONE);
            binding.imgLine.setVisibility(View.GONE);
        }
        showTitle = false;
        showMsg = false;
        showPosBtn = false;
        showNegBtn = false;
        return this;
    }

    public MyAlertDialog setTitle(String title) {
        showTitle = true;
        // An empty or null title shows the default "提示" instead of a blank header.
        binding.txtTitle.setText(TextUtils.isEmpty(title) ? "提示" : title);
        return this;
    }

    public MyAlertDialog setMsg(String msg) {
        showMsg = true;
        // A null message is set as empty text, and the message part still shows, because setMsg
        // marks it shown either way.
        binding.txtMsg.setText(msg == null ? "" : msg);
        return this;
    }

    public MyAlertDialog setCancelable(boolean cancelable) {
        dialog.setCancelable(cancelable);
        return this;
    }

    public MyAlertDialog setPositiveButton(String text, View.OnClickListener listener) {
        showPosBtn = true;
        setButton(binding.btnPos, text, "确定", listener);
        return this;
    }

    public MyAlertDialog setPositiveButton(String text, int colorRes, View.OnClickListener listener) {
        setPositiveButton(text, listener);
        // Delegates to the plain variant and then overrides the color. colorRes is a color
        // resource id, resolved against the context.
        binding.btnPos.setTextColor(ContextCompat.getColor(context, colorRes));
        return this;
    }

    public MyAlertDialog setNegativeButton(String text, View.OnClickListener listener) {
        showNegBtn = true;
        setButton(binding.btnNeg, text, "取消", listener);
        return this;
    }

    public MyAlertDialog setNegativeButton(String text, int colorRes, View.OnClickListener listener) {
        setNegativeButton(text, listener);
        binding.btnNeg.setTextColor(ContextCompat.getColor(context, colorRes));
        return this;
    }

    private void setButton(android.widget.Button button, String text, String defaultText, View.OnClickListener listener) {
        button.setText(TextUtils.isEmpty(text) ? defaultText : text);
        // The caller's listener runs first, then the dialog closes whatever the listener did; with
        // a null listener the button just closes it.
        button.setOnClickListener(v -> {
            if (listener != null) {
                listener.onClick(v);
            }
            dialog.dismiss();
        });
    }

    public void show() {
        binding.txtTitle.setVisibility(showTitle ? View.VISIBLE : View.GONE);
        binding.txtMsg.setVisibility(showMsg ? View.VISIBLE : View.GONE);
        binding.btnPos.setVisibility(showPosBtn ? View.VISIBLE : View.GONE);
        binding.btnNeg.setVisibility(showNegBtn ? View.VISIBLE : View.GONE);
        // the divider stands between two buttons only
        binding.imgLine.setVisibility(showPosBtn && showNegBtn ? View.VISIBLE : View.GONE);
        dialog.show();
    }

    /**
     * Does nothing before builder(), while the dialog is still null.
     */
    public void dismiss() {
        if (dialog != null) {
            dialog.dismiss();
        }
    }
}
