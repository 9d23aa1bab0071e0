/*
 * A frame whose nestedScrollingEnabled attribute, true by default, chooses an inner
 * EnableNestedScrollableHost or DisableNestedScrollableHost. Children added later, including those
 * inflated from layout XML, are moved into that inner host, so its touch rules apply to them.
 */
package com.calbedor.v6.news.ui.view;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.calbedor.news.R;

public class NestedScrollableHost extends FrameLayout {

    private boolean nestedScrollable;
    ViewGroup proxyView;

    public NestedScrollableHost(Context context) {
        this(context,null);
    }

    public NestedScrollableHost(Context context, AttributeSet attrs) {
        super(context, attrs);
        TypedArray typedAttr = context.obtainStyledAttributes(attrs, new int[]{R.attr.nestedScrollingEnabled});
        nestedScrollable = typedAttr.getBoolean(0,true);
        if (nestedScrollable){
            proxyView = new EnableNestedScrollableHost(context);
        }else {
            proxyView = new DisableNestedScrollableHost(context);
        }
        // proxyView is assigned before this call so that the addView override below can recognise
        // it and attach it to this frame directly.
        this.addView(proxyView, LayoutParams.MATCH_PARENT,LayoutParams.MATCH_PARENT);
        typedAttr.recycle();
    }



    @Override
    public void addView(View child, int index, ViewGroup.LayoutParams params) {
        // Any other child goes into the inner host with its index and layout params unchanged.
        if(child != proxyView){
            proxyView.addView(child, index, params);
        }else{
            super.addView(child, index, params);
        }
    }
}
