/*
 * Wraps an Android Dialog built from the dialog_edit_user binding. builder() must run before any
 * setter, since the setters use binding and dialog directly. Unlike MyAlertDialog, no part is
 * hidden and no text gets a default; each setter writes straight into the layout's views.
 */
package com.calbedor.nmip.common.ui.mine.view;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.text.InputFilter;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.EditText;

import com.calbedor.news.databinding.DialogEditUserBinding;

/**
 * A dialog with a title and one input line (layout dialog_edit_user). The confirm button hands
 * the input to its listener and leaves the dialog open; the caller closes it when the input was
 * taken.
 */
public class OneEditTextDialog {

    /**
     * Called with the input when the confirm button is pressed.
     */
    public interface onSureClickListener {
        /**
         * Receives the EditText itself, so the listener can read getText() and mark an error on
         * the field before dismissing the dialog.
         */
        void doClick(EditText mEditText);
    }

    private final Context context;
    private Dialog dialog;
    private DialogEditUserBinding binding;

    public OneEditTextDialog(Context context) {
        this.context = context;
    }

    public OneEditTextDialog builder() {
        binding = DialogEditUserBinding.inflate(LayoutInflater.from(context));
        dialog = new Dialog(context);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(binding.getRoot());
        Window window = dialog.getWindow();
        if (window != null) {
            window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
            WindowManager.LayoutParams lp = window.getAttributes();
            // The dialog takes 85% of the screen width, e.g. 720 px gives 612.
            lp.width = (int) (context.getResources().getDisplayMetrics().widthPixels * 0.85);
            window.setAttributes(lp);
        }
        return this;
    }

    public OneEditTextDialog setGravity(int gravity) {
        Window window = dialog.getWindow();
        if (window != null) {
            window.setGravity(gravity);
        }
        return this;
    }

    public OneEditTextDialog setTitle(String title) {
        binding.tvTitle.setText(title);
        return this;
    }

    /**
     * The text the input starts with, cursor at its end.
     */
    public OneEditTextDialog setContent(String content) {
        binding.etContent.setText(content);
        if (content != null) {
            // Puts the cursor after the set text, e.g. "abc" gives selection 3; null content skips
            // this step.
            binding.etContent.setSelection(binding.etContent.getText().length());
        }
        return this;
    }

    public OneEditTextDialog setMaxLength(int maxLength) {
        // Replaces every filter on the input with this single length filter. setText runs the
        // filters, so calling this before setContent cuts the starting text, e.g. a limit of 8
        // shortens a 10-character text to 8. Called after setContent, it limits only new input.
        binding.etContent.setFilters(new InputFilter[]{new InputFilter.LengthFilter(maxLength)});
        return this;
    }

    public OneEditTextDialog setHintContent(String hint) {
        binding.etContent.setHint(hint);
        return this;
    }

    public OneEditTextDialog setCancelable(boolean cancelable) {
        dialog.setCancelable(cancelable);
        return this;
    }

    public OneEditTextDialog setNegativeButton(String text, int color, View.OnClickListener listener) {
        binding.dialogCancel.setText(text);
        // color is a resolved color value passed straight to setTextColor, not a resource id as in
        // MyAlertDialog.
        binding.dialogCancel.setTextColor(color);
        binding.dialogCancel.setOnClickListener(v -> {
            // With a listener, the dialog stays open unless the listener closes it; only a null
            // listener dismisses it.
            if (listener != null) {
                listener.onClick(v);
            } else {
                dialog.dismiss();
            }
        });
        return this;
    }

    public OneEditTextDialog setPositiveButton(String text, onSureClickListener listener) {
        binding.dialogSure.setText(text);
        binding.dialogSure.setOnClickListener(v -> {
            // With a null listener the confirm button does nothing, and this button never closes
            // the dialog itself.
            if (listener != null) {
                listener.doClick(binding.etContent);
            }
        });
        return this;
    }

    public void show() {
        dialog.show();
    }

    public void dismiss() {
        if (dialog != null) {
            dialog.dismiss();
        }
    }
}
