/*
 * Makes a bottom sheet dialog fragment open at full height. Once started, it looks up the sheet
 * frame and sets both its layout height and its peek height to getHeight, which by default is the
 * display height in pixels. It also skips the collapsed state. Subclasses can override getHeight
 * and can read behavior after onStart has run.
 */
package com.calbedor.v6.news.ui.impl.douyin.detail.dialog;

import android.os.Bundle;
import android.util.DisplayMetrics;
import android.widget.FrameLayout;

import androidx.coordinatorlayout.widget.CoordinatorLayout;

import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.google.android.material.bottomsheet.BottomSheetDialogFragment;
import com.music.R;

public class BaseBottomSheetDialog extends BottomSheetDialogFragment {

    private FrameLayout bottomSheet;
    /**
     * Null until onStart finds the sheet view.
     */
    protected BottomSheetBehavior<FrameLayout> behavior;


    @Override
    public void onStart() {
        super.onStart();
        bottomSheet = ((BottomSheetDialog) getDialog()).getDelegate()
                .findViewById(R.id.design_bottom_sheet);
        if (bottomSheet != null) {
            CoordinatorLayout.LayoutParams layoutParams = (CoordinatorLayout.LayoutParams) bottomSheet.getLayoutParams();
            layoutParams.height = getHeight();
            bottomSheet.setLayoutParams(layoutParams);
            behavior = BottomSheetBehavior.from(bottomSheet);
            // Peek height equals the full height, so the sheet first shows at full size.
            behavior.setPeekHeight(getHeight());
            behavior.setSkipCollapsed(true);
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setCancelable(true);
    }

    protected int getHeight() {
        DisplayMetrics dm = getResources().getDisplayMetrics();
        return dm.heightPixels;
    }


}
