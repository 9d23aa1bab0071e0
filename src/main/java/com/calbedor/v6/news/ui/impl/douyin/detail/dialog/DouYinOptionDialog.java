/*
 * Extends the news option dialog so that it reports to a callback set by the caller how much of
 * its sheet is on screen, as a content height and a ratio. onStart measures the content view and
 * reports ratio 1. Each slide of the sheet reports the sheet height with the slide offset shifted
 * up by one. The window dim is set to zero, and no blur view is added to the content.
 */
package com.calbedor.v6.news.ui.impl.douyin.detail.dialog;

import android.app.Activity;
import android.os.Bundle;
import android.view.View;
import android.view.WindowManager;
import android.widget.FrameLayout;

import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.calbedor.library.callback.action.TRSFunction2;
import com.calbedor.nmip.common.ui.base.web.option.NewsOptionDialogV2;
import com.calbedor.nmip.common.ui.base.web.option.OptionViewAdapter;

public class DouYinOptionDialog extends NewsOptionDialogV2 {

    TRSFunction2<Integer, Float, Void> dialogShowOffsetFunction;

    public DouYinOptionDialog(Activity context, OptionViewAdapter optionViewAdapter) {
        super(context, optionViewAdapter);
    }

    public void setDialogShowOffsetFunction(TRSFunction2<Integer, Float, Void> dialogShowOffsetFunction) {
        this.dialogShowOffsetFunction = dialogShowOffsetFunction;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        getBehavior().addBottomSheetCallback(new BottomSheetBehavior.BottomSheetCallback() {
            @Override
            public void onStateChanged(View bottomSheet, int newState) {

            }

            @Override
            public void onSlide(View bottomSheet, float slideOffset) {
                // Slide offset runs from -1 when hidden to 0 when collapsed, so adding 1 maps
                // hidden to 0 and collapsed to 1.
                dispatchDialogShowOffset(bottomSheet.getHeight(), 1 + slideOffset);
            }
        });
    }

    @Override
    protected void clearDefaultStyle() {
        super.clearDefaultStyle();
        WindowManager.LayoutParams windowParams = getWindow().getAttributes();
        windowParams.dimAmount = 0f;
        getWindow().setAttributes(windowParams);
    }

    @Override
    protected void onStart() {
        super.onStart();
        // A spec of 0 is UNSPECIFIED with size 0, which lets the content view report the height it
        // wants.
        int measureSpec = 0;
        dialogContentView.measure(measureSpec, measureSpec);
        dispatchDialogShowOffset(dialogContentView.getMeasuredHeight(), 1f);
    }

    private void dispatchDialogShowOffset(int dialogContentHeight, float offsetRatio) {
        // Nothing is reported until a callback has been set.
        if (dialogShowOffsetFunction != null) {
            dialogShowOffsetFunction.call(dialogContentHeight, offsetRatio);
        }
    }

    @Override
    protected void addBlurViewToContentView(FrameLayout dialogContentView) {
    }
}
