package com.calbedor.library.newsStyle;

import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.BindingAdapter;

import java.util.Map;
import java.util.WeakHashMap;

/**
 * Binding adapters for the news item styles.
 */
public class UISet {

    private static final Map<View, AspectListener> LISTENERS = new WeakHashMap<>();

    /**
     * Keeps the view's height at its width divided by aspectRadio (width : height), following the
     * width as it is laid out. A ratio of 0 or less leaves the height alone.
     */
    @BindingAdapter("aspectRadio")
    public static void setAspectRadio(View view, float aspectRadio) {
        AspectListener listener = LISTENERS.get(view);
        if (listener == null) {
            listener = new AspectListener();
            LISTENERS.put(view, listener);
            view.addOnLayoutChangeListener(listener);
        }
        listener.aspectRadio = aspectRadio;
        listener.apply(view);
    }

    private static class AspectListener implements View.OnLayoutChangeListener {
        float aspectRadio;

        @Override
        public void onLayoutChange(View v, int left, int top, int right, int bottom,
                                   int oldLeft, int oldTop, int oldRight, int oldBottom) {
            apply(v);
        }

        void apply(View view) {
            int width = view.getWidth();
            if (aspectRadio <= 0 || width <= 0) {
                return;
            }
            int height = (int) (width / aspectRadio);
            ViewGroup.LayoutParams lp = view.getLayoutParams();
            if (lp != null && lp.height != height) {
                lp.height = height;
                view.setLayoutParams(lp);
            }
        }
    }
}
