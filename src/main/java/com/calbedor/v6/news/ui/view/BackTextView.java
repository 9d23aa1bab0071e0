/*
 * A text view that closes its Activity when clicked.
 */
package com.calbedor.v6.news.ui.view;

import android.app.Activity;
import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatTextView;

public class BackTextView extends AppCompatTextView {

    public BackTextView(Context context) {
        this(context, null);
    }

    public BackTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOnClickListener(v -> {
            // Only a context that is itself an Activity is finished, and any other context makes
            // the click do nothing.
            if (context instanceof Activity) {
                ((Activity) context).finish();
            }
        });


    }
}
