// Stand-in for ShadowLayout (com.lihang.ShadowLayout), not served on Maven Central: a frame that
// holds its content; the shadow is left to the platform's elevation.
package com.lihang;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

public class ShadowLayout extends FrameLayout {

    public ShadowLayout(Context context) {
        super(context);
    }

    public ShadowLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
