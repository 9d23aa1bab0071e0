/*
 * Shows one SweetAlertDialog that tracks an operation whose label arrives as the data of each
 * StatefulData update. A loading state shows a spinner, a success state shows success and closes
 * itself after one second, and an error state shows failure with the state's info text. The dialog
 * is built lazily, and its cancel and dismiss listeners reset the field to null, so the next
 * update builds a fresh dialog. The hideOptionDialog flag stops a pending auto-close from closing
 * a dialog that has since moved back to loading or error.
 */
package com.calbedor.nmip.common.ui.news.observer;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import androidx.lifecycle.Observer;

import cn.pedant.SweetAlert.SweetAlertDialog;

import com.calbedor.nmip.common.state.StatefulData;
import com.calbedor.nmip.common.state.ViewState;

public class OptionObserver  implements Observer<StatefulData<ViewState, String>> {
    Context context;
    Handler handler;
    private SweetAlertDialog sweetAlertDialog;
    /**
     * Set true only by the success branch and false by loading and error; the delayed close from a
     * success checks it before dismissing.
     */
    private volatile boolean hideOptionDialog = false;
    public OptionObserver(Context context) {
        this.context = context;
        handler = new Handler(Looper.getMainLooper());
    }
    @Override
    public void onChanged(StatefulData<ViewState, String> optionStates) {
        // Null both at first and after any cancel or dismiss, so each new round of updates starts
        // from a newly configured dialog.
        if (sweetAlertDialog == null) {
            sweetAlertDialog = new SweetAlertDialog(context);
            sweetAlertDialog.setCancelable(true);
            sweetAlertDialog.setOnCancelListener(dialog -> {
                sweetAlertDialog = null;
            });
            sweetAlertDialog.setCanceledOnTouchOutside(true);
            sweetAlertDialog.setConfirmClickListener(sDialog -> sDialog.dismissWithAnimation());
            sweetAlertDialog.setOnDismissListener(dialog -> {
                sweetAlertDialog = null;

            });
        }
        // Cleared on every update because only the error branch sets content text, and an old
        // error message would otherwise remain under a later title.
        sweetAlertDialog.setContentText("");
        ViewState state = optionStates.getState();
        switch (state.getState()) {
            case VIEW_LOADING:
                sweetAlertDialog.setTitleText(optionStates.getData() + "执行中");
                sweetAlertDialog.changeAlertType(SweetAlertDialog.PROGRESS_TYPE);
                hideOptionDialog = false;
                sweetAlertDialog.show();
                break;
            case VIEW_SUCCESS:
                sweetAlertDialog.setTitleText(optionStates.getData() + "成功");
                sweetAlertDialog.changeAlertType(SweetAlertDialog.SUCCESS_TYPE);
                sweetAlertDialog.show();
                hideOptionDialog = true;
                // Example: success at 0 ms, then an error at 500 ms sets the flag false, so this
                // check at 1000 ms skips the close and the error stays visible; it also skips if
                // the user already dismissed it.
                handler.postDelayed(() -> {
                    if (hideOptionDialog && sweetAlertDialog != null) {
                        sweetAlertDialog.dismissWithAnimation();
                    }
                }, 1000);
                break;
            case VIEW_ERROR:
                hideOptionDialog = false;
                sweetAlertDialog.setTitleText(optionStates.getData() + "失败");
                sweetAlertDialog.setContentText(state.getInfo());
                sweetAlertDialog.changeAlertType(SweetAlertDialog.ERROR_TYPE);
                sweetAlertDialog.show();
                break;
        }
    }
}
