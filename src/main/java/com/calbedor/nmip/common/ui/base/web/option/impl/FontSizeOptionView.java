/*
 * Shows a four-step font size slider whose dot is moved by taps, and reports the chosen size when
 * the dialog stops. getView inflates the row and installs the tap handler; on the first pre-draw
 * it divides the touch area into equal slots and places the dot on the starting size. Taps set
 * selectedFontSize and move the dot, and onDialogDismiss posts the callback with that size to the
 * main thread.
 */
package com.calbedor.nmip.common.ui.base.web.option.impl;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;

import com.calbedor.library.callback.action.TRSFunction2;
import com.calbedor.news.R;
import com.calbedor.nmip.common.ui.base.web.option.NewsOptionDialogV2;
import com.calbedor.nmip.common.ui.base.web.option.OptionView;

public class FontSizeOptionView implements OptionView {

    FontSize selectedFontSize;

    FontSize initSize;
    /**
     * -1 means not measured yet; set once from the laid-out width.
     */
    int itemWidth = -1;
    TRSFunction2<NewsOptionDialogV2, FontSize, Void> fontSizeChangeFunction;

    public FontSizeOptionView(FontSize defaultSize, TRSFunction2<NewsOptionDialogV2, FontSize, Void> callback) {
        this.fontSizeChangeFunction = callback;
        this.initSize = defaultSize;
    }


    @Override
    public View getView(Context context, NewsOptionDialogV2 dialog, LayoutInflater inflater, ViewGroup parent) {
        View v = inflater.inflate(R.layout.font_size_option_view, parent, false);
        View touchLayout = v.findViewById(R.id.touch_layout);
        View ivDot = v.findViewById(R.id.v_dot);

        initClickEvent(dialog, touchLayout, ivDot);
        touchLayout.getViewTreeObserver().addOnPreDrawListener(new ViewTreeObserver.OnPreDrawListener() {
            @Override
            public boolean onPreDraw() {
                if (itemWidth < 0) {
                    // The width is divided by four, one slot per FontSize, so a touch area 400 px
                    // wide gives 100 px slots.
                    itemWidth = touchLayout.getWidth() / 4;
                }
                setFontSizeByIndex(initSize.ordinal(), dialog, ivDot);
                touchLayout.getViewTreeObserver().removeOnPreDrawListener(this);
                // Returning false cancels this frame so the dot is next drawn at its new margin;
                // the listener removes itself so this runs only once.
                return false;
            }
        });
        return v;
    }

    private void initClickEvent(NewsOptionDialogV2 dialog, View touchLayout, View ivDot) {
        touchLayout.setFocusable(true);
        touchLayout.setClickable(true);
        touchLayout.setOnTouchListener(new View.OnTouchListener() {
            final int touchSlop = ViewConfiguration.get(ivDot.getContext()).getScaledTouchSlop();
            int downX;

            @Override
            public boolean onTouch(View view, MotionEvent event) {
                if (event.getAction() == MotionEvent.ACTION_DOWN) {
                    downX = (int) event.getX();
                } else if (event.getAction() == MotionEvent.ACTION_UP) {
                    // Only a press and release within touch slop counts as a tap, so drags are
                    // ignored.
                    int distanceX = Math.abs((int) (downX - event.getX()));
                    if (distanceX < touchSlop) {
                        // a tap in the leftover pixels past the last item still selects the last size
                        int i = Math.min(downX / itemWidth, FontSize.values().length - 1);
                        setFontSizeByIndex(i, dialog, ivDot);
                    }
                }
                // Returning true consumes ACTION_DOWN, which is needed to receive the later
                // ACTION_UP.
                return true;
            }
        });
    }

    private void setFontSizeByIndex(int i, NewsOptionDialogV2 dialog, View ivDot) {
        // Centers the dot in slot i: with 100 px slots and a 20 px dot, i = 2 gives 200 + 50 - 10
        // = 240 px.
        int left = itemWidth * i + (itemWidth / 2 - ivDot.getWidth() / 2);
        ViewGroup.MarginLayoutParams lp = (ViewGroup.MarginLayoutParams) ivDot.getLayoutParams();
        lp.leftMargin = left;
        ivDot.setLayoutParams(lp);
        selectedFontSize = FontSize.values()[i];
    }

    @Override
    public void onDialogDismiss(NewsOptionDialogV2 dialog) {
        // Posting with zero delay runs the callback on a later pass of the main loop, after onStop
        // has returned.
        dialog.getActivity().getWindow().getDecorView().postDelayed(() -> {
            if (fontSizeChangeFunction != null) {
                fontSizeChangeFunction.call(dialog, selectedFontSize);
            }
        }, 0);
    }


    public enum FontSize {
        small("小"),
        normal("正常"),
        big("大"),
        large("特大");

        String desc;

        FontSize(String desc) {
            this.desc = desc;
        }

        public String getDesc() {
            return desc;
        }
    }

}
