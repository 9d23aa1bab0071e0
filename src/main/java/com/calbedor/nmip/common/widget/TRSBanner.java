/*
 * Subclasses the youth Banner carousel with only the three standard view constructors, each
 * passing its arguments to Banner, so the view can be built from code or from XML.
 */
package com.calbedor.nmip.common.widget;

import android.content.Context;
import android.util.AttributeSet;

import com.youth.banner.Banner;

public class TRSBanner extends Banner {
    public TRSBanner(Context context) {
        super(context);
    }

    public TRSBanner(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public TRSBanner(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

}
