/*
 * Shows the comment list as a bottom sheet without dimming the screen behind it, and reports how
 * far the sheet is open through an optional callback. The callback gets the sheet height and a
 * rate: 1 on start, 0 on stop, and the slide position in between.
 */
package com.calbedor.nmip.common.ui.news.douyin;

import android.view.View;
import android.view.WindowManager;

import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.calbedor.library.callback.action.TRSFunction2;
import com.calbedor.v6.news.ui.impl.comment.CommentListFragment;
import com.calbedor.v6.news.ui.impl.comment.diialog.CommentListDialog;

public class DouYinCommentDialog extends CommentListDialog {
    TRSFunction2<Integer, Float, Void> showCallBack;
    BottomSheetBehavior.BottomSheetCallback bottomSheetCallback = new BottomSheetBehavior.BottomSheetCallback() {
        @Override
        public void onStateChanged(View bottomSheet, int newState) {

        }

        @Override
        public void onSlide(View bottomSheet, float slideOffset) {
            // Bottom sheet offsets run from -1 (hidden) through 0 (collapsed) to 1 (expanded).
            // Adding 1 shifts that range to 0..2, so a sheet halfway hidden at -0.5 reports 0.5.
            dispatchDialogShowOffset(bottomSheet.getHeight(), slideOffset + 1);
        }
    };

    public static DouYinCommentDialog create(String docId) {
        DouYinCommentDialog dialog = new DouYinCommentDialog();
        dialog.setArguments(CommentListFragment.getOpenNewsArg(docId, false, null));
        return dialog;
    }

    @Override
    public void onStart() {
        super.onStart();
        WindowManager.LayoutParams lp = getDialog().getWindow().getAttributes();
        // A zero dim amount leaves the content behind the sheet fully visible.
        lp.dimAmount = 0f;
        getDialog().getWindow().setAttributes(lp);
        // Removing before adding keeps a single registration when onStart runs again after the
        // dialog was stopped.
        behavior.removeBottomSheetCallback(bottomSheetCallback);
        behavior.addBottomSheetCallback(bottomSheetCallback);
        dispatchDialogShowOffset(getHeight(), 1);
    }

    private void dispatchDialogShowOffset(int height, float rate) {
        if (showCallBack != null) {
            showCallBack.call(height, rate);
        }
    }

    public void setShowCallBack(TRSFunction2<Integer, Float, Void> showCallBack) {
        this.showCallBack = showCallBack;
    }

    @Override
    public void onStop() {
        super.onStop();
        dispatchDialogShowOffset(getHeight(), 0);
    }
}
