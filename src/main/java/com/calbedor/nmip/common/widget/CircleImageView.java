package com.calbedor.nmip.common.widget;

import android.content.Context;
import android.util.AttributeSet;

/**
 * The round avatar image of the nmip layouts: hdodenhof's CircleImageView under the app's name.
 */
public class CircleImageView extends de.hdodenhof.circleimageview.CircleImageView {

    public CircleImageView(Context context) {
        super(context);
    }

    public CircleImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public CircleImageView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }
}
