/*
 * Shows a full-screen bottom sheet of option rows over a blurred, dimmed backdrop, with an
 * optional content view supplied by an OptionViewAdapter. onCreate sets the layout and strips the
 * sheet's default styling. It then inserts a blur layer behind the sheet, adds the adapter's
 * content view above the blur, adds one view per OptionView into the option list and wires the
 * cancel button to dismiss. onStart sets up the immersion bar, and onStop tears it down and tells
 * each option the dialog has stopped.
 */
package com.calbedor.nmip.common.ui.base.web.option;

import android.app.Activity;
import android.content.DialogInterface;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.LifecycleObserver;

import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.gyf.immersionbar.ImmersionBar;
import com.calbedor.news.R;
import com.calbedor.news.widget.RealtimeBlurView;

import java.util.Collections;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

public class NewsOptionDialogV2 extends BottomSheetDialog implements LifecycleObserver {

    /**
     * Used when no adapter is given: it has no content view and an empty option list, so the
     * dialog shows only its cancel button.
     */
    private static final OptionViewAdapter empty = new OptionViewAdapter() {
        @Override
        public View getContentView(LayoutInflater inflater, ViewGroup contentParent) {
            return null;
        }

        @Override
        public List<OptionView> getOptionViews() {
            return Collections.emptyList();
        }
    };

    protected View dialogContentView;

    /**
     * Holds each option added in addOptions; as a HashSet it stores an option returned twice only
     * once, though that option's view is added twice.
     */
    Set<OptionView> optionViewSet = new HashSet<>(0);

    Activity activity;

    private final OptionViewAdapter optionAdapter;

    public NewsOptionDialogV2(@NonNull Activity context, OptionViewAdapter adapter) {
        super(context);
        activity = context;
        if (adapter == null) {
            adapter = empty;
        }
        optionAdapter = adapter;
    }

    public Activity getActivity() {
        return activity;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.option_dialog_v2);
        dialogContentView = findViewById(R.id.dialog_content_view);

        // Runs after setContentView so the bottom sheet container it looks up already exists.
        clearDefaultStyle();

        FrameLayout contentParent = addBlurViewToDecorView();
        addViewToContent(contentParent);
        addOptions((LinearLayout) findViewById(R.id.option_layout));
        findViewById(R.id.btn_cancel).setOnClickListener(v -> dismiss());
    }

    private void addViewToContent(FrameLayout contentParent) {
        View view = optionAdapter.getContentView(LayoutInflater.from(contentParent.getContext()), contentParent);
        // A null content view from the adapter is allowed and leaves only the blur layer behind
        // the sheet.
        if (view == null) {
            return;
        }
        contentParent.addView(view);
    }

    private void addOptions(LinearLayout layoutOptions) {
        for (OptionView option : optionAdapter.getOptionViews()) {
            layoutOptions.addView(option.getView(getContext(), this, getLayoutInflater(), layoutOptions));
            optionViewSet.add(option);
        }
    }

    @Override
    protected void onStart() {
        // Called before super.onStart so the behavior is configured before the base class starts
        // the sheet.
        expandAll();
        ImmersionBar.with(activity, this).init();
        super.onStart();
    }

    FrameLayout addBlurViewToDecorView() {
        FrameLayout decorView = ((FrameLayout) getWindow().getDecorView());
        FrameLayout contentParent = new FrameLayout(getContext());
        addBlurViewToContentView(contentParent);
        // Index 0 places the new layer beneath the sheet inside the decor view, so the blur and
        // any content view sit behind the options.
        decorView.addView(contentParent, 0, new FrameLayout.LayoutParams(
                FrameLayout.LayoutParams.MATCH_PARENT,
                FrameLayout.LayoutParams.MATCH_PARENT));
        return contentParent;
    }

    protected void addBlurViewToContentView(FrameLayout contentParent) {
        RealtimeBlurView blurView = new RealtimeBlurView(getContext(), null);
        // Semi-transparent black drawn over the blurred image to darken it.
        blurView.setOverlayColor(Color.parseColor("#88000000"));
        blurView.setBlurRadius(200);
        // Index 0 keeps the blur below the adapter's content view, which addViewToContent adds
        // later on top.
        contentParent.addView(blurView, 0,
                new FrameLayout.LayoutParams(
                        FrameLayout.LayoutParams.MATCH_PARENT,
                        FrameLayout.LayoutParams.MATCH_PARENT));
    }

    @Override
    protected void onStop() {
        super.onStop();
        ImmersionBar.destroy(activity, this);
        // The adapter is asked for its options again here rather than reading optionViewSet, so
        // only the instances it returns at this point are told the dialog stopped.
        for (OptionView option : optionAdapter.getOptionViews()) {
            option.onDialogDismiss(this);
        }
    }

    private void expandAll() {
        // With collapsing skipped, a drag down hides the sheet straight from expanded instead of
        // stopping at a peek height.
        getBehavior().setSkipCollapsed(true);
    }

    @Override
    public void setOnDismissListener(@Nullable DialogInterface.OnDismissListener listener) {
        super.setOnDismissListener(listener);
    }

    protected void clearDefaultStyle() {
        getWindow().setGravity(Gravity.CENTER_HORIZONTAL | Gravity.BOTTOM);
        getWindow().getDecorView().setBackground(new ColorDrawable(Color.TRANSPARENT));
        // The material bottom sheet container has its own background; clearing it lets the blur
        // show through.
        getWindow().findViewById(com.music.R.id.design_bottom_sheet).setBackgroundColor(Color.TRANSPARENT);

        getWindow().getDecorView().setPadding(0, 0, 0, 0);
        // Width and height are set to match the parent so the decor view, and the blur inside it,
        // cover the whole window.
        getWindow().getAttributes().width = ViewGroup.LayoutParams.MATCH_PARENT;
        getWindow().getAttributes().height = ViewGroup.LayoutParams.MATCH_PARENT;
    }

}
