/*
 * Turns progress updates of a named option into a pop-up, restyling one shared dialog for running,
 * success and failure. Only option names accepted by the filter are shown. The dialog is created
 * lazily and dropped when cancelled or dismissed, so the next update builds a new one. A success
 * closes the dialog after one second unless another update arrives first.
 */
package com.calbedor.nmip.common.ui.news.douyin;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import androidx.lifecycle.Observer;

import cn.pedant.SweetAlert.SweetAlertDialog;

import com.calbedor.library.callback.action.TRSFunction;
import com.calbedor.nmip.common.state.StatefulData;
import com.calbedor.nmip.common.state.ViewState;

public class DouYinOptionObserver implements Observer<StatefulData<ViewState, String>> {
    private SweetAlertDialog sweetAlertDialog;
    Handler handler;
    Context context;
    TRSFunction<String,Boolean> filterFunction;
    /**
     * Set on success and cleared by loading or error. The delayed dismiss checks it, so a new run
     * started within that second keeps the dialog open.
     */
    private volatile boolean hideOptionDialog = false;

    public DouYinOptionObserver(Context context, TRSFunction<String,Boolean> filterFunction) {
        this.context = context;
        this.filterFunction = filterFunction;
        // Bound to the main looper so the delayed dismiss runs on the UI thread.
        handler = new Handler(Looper.getMainLooper());
    }


    @Override
    public void onChanged(StatefulData<ViewState, String> optionState) {
        final String optionName = optionState.getData();
        // Only options accepted by the filter are shown; without a filter nothing is shown
        if (filterFunction == null || !filterFunction.call(optionName)) {
            return;
        }
        if (sweetAlertDialog == null) {
            sweetAlertDialog = new SweetAlertDialog(context);
            sweetAlertDialog.setCancelable(true);
            // Clearing the field on cancel and on dismiss makes the next update create a fresh
            // dialog instead of reusing a closed one.
            sweetAlertDialog.setOnCancelListener(dialog -> sweetAlertDialog = null);
            sweetAlertDialog.setCanceledOnTouchOutside(true);
            sweetAlertDialog.setConfirmClickListener(SweetAlertDialog::dismissWithAnimation);
            sweetAlertDialog.setOnDismissListener(dialog -> sweetAlertDialog = null);
        }
        // Clears any error detail left by an earlier failure before the dialog is restyled.
        sweetAlertDialog.setContentText("");
        switch (optionState.getState().getState()) {
            case VIEW_LOADING:
                sweetAlertDialog.setTitleText(optionState.getData() + "执行中");
                sweetAlertDialog.changeAlertType(SweetAlertDialog.PROGRESS_TYPE);
                hideOptionDialog = false;
                sweetAlertDialog.show();
                break;
            case VIEW_SUCCESS:
                sweetAlertDialog.setTitleText(optionState.getData() + "成功");
                sweetAlertDialog.changeAlertType(SweetAlertDialog.SUCCESS_TYPE);
                sweetAlertDialog.show();
                hideOptionDialog = true;
                // Example: a success at t=0 schedules this for t=1000 ms; a loading update at
                // t=500 clears the flag, so nothing is dismissed.
                handler.postDelayed(() -> {
                    if (hideOptionDialog) {
                        if (sweetAlertDialog != null) {
                            sweetAlertDialog.dismissWithAnimation();
                        }
                    }
                }, 1000);
                break;
            case VIEW_ERROR:
                hideOptionDialog = false;
                sweetAlertDialog.setTitleText(optionState.getData() + "失败");
                sweetAlertDialog.setContentText(optionState.getState().getInfo());
                sweetAlertDialog.changeAlertType(SweetAlertDialog.ERROR_TYPE);
                sweetAlertDialog.show();
                break;
        }
    }
}
