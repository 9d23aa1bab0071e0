/*
 * Maps each UIData state from a LiveData stream onto a Gloading holder, switching its loading,
 * success, empty or failed view. On success the listener gets the payload before the success view
 * shows. On error the cause is logged, and its message, prefixed with the operation name, is
 * handed to the holder before the failed view.
 */
package com.calbedor.v7.common.observer;

import androidx.lifecycle.Observer;

import com.calbedor.app.datasource.UIData;
import com.calbedor.app.datasource.UIState;
import com.calbedor.library.widget.statusview.Gloading;

public class HolderObserver<T> implements Observer<UIData<T>> {
    Gloading.Holder holder;
    OnSuccessListener<T> onSuccessListener;
    String opName;

    public HolderObserver(Gloading.Holder holder, String opName, OnSuccessListener<T> onSuccessListener) {
        this.holder = holder;
        this.opName = opName;
        this.onSuccessListener = onSuccessListener;
    }

    @Override
    public void onChanged(UIData<T> data) {
        UIState uiState = data.getUiState();
        switch (uiState) {
            case loading:
                holder.showLoading();
                break;
            case success:
                if (onSuccessListener != null) {
                    onSuccessListener.onSuccess(data.getData());
                }
                holder.showLoadSuccess();
                break;
            case empty:
                holder.showEmpty();
                break;
            case error:
                Throwable error = data.getError();
                // error must be non-null here; the suppressed marker names the operation in the
                // printed stack trace.
                error.addSuppressed(new RuntimeException(opName + "失败"));
                error.printStackTrace();
                holder.withData(opName + "失败," + error.getMessage());
                holder.showLoadFailed();
                break;
        }
    }

    public interface OnSuccessListener<T> {
        void onSuccess(T t);
    }
}
