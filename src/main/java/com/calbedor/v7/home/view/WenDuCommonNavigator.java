/*
 * Extends the library's CommonNavigator with a switch that shows or hides its indicator. It reads
 * the superclass's private helper and indicator container through reflection. After every draw
 * pass it calls the selected or deselected callback for the current index and sets the container
 * visible or invisible to match showEnable. setShowEnable only triggers a redraw when the value
 * actually changes.
 */
package com.calbedor.v7.home.view;

import android.content.Context;
import android.graphics.Canvas;
import android.view.View;

import java.lang.reflect.Field;

import net.lucode.hackware.magicindicator.NavigatorHelper;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator;

public class WenDuCommonNavigator extends CommonNavigator {

    boolean showEnable = true;

    public WenDuCommonNavigator(Context context) {
        super(context);
        try {
            // getSuperclass must be CommonNavigator for this lookup to succeed; if it fails the
            // exception is printed and helper stays null.
            Field mNavigatorHelper = getClass().getSuperclass().getDeclaredField("mNavigatorHelper");
            mNavigatorHelper.setAccessible(true);
            helper = (NavigatorHelper) mNavigatorHelper.get(this);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    protected void dispatchDraw(Canvas canvas) {
        super.dispatchDraw(canvas);
        // Runs after every draw, so indicator visibility always follows the latest showEnable
        // without a separate update path.
        hideView();
    }

    private boolean callHideView = true;
    private NavigatorHelper helper;

    private void hideView() {
        callHideView = false;
        View mIndicatorContainer = null;
        try {
            Field fieldIndicatorContainer = getClass().getSuperclass().getDeclaredField("mIndicatorContainer");
            fieldIndicatorContainer.setAccessible(true);
            mIndicatorContainer = (View) fieldIndicatorContainer.get(this);
        } catch (Exception e) {
            e.printStackTrace();
        }
        if (!showEnable) {
            // Relies on helper having been read in the constructor.
            onDeselected(helper.getCurrentIndex(), helper.getTotalCount());
            if (mIndicatorContainer != null) {
                mIndicatorContainer.setVisibility(INVISIBLE);
            }
        } else {
            onSelected(helper.getCurrentIndex(), helper.getTotalCount());
            if (mIndicatorContainer != null) {
                mIndicatorContainer.setVisibility(VISIBLE);
            }
        }
    }


    public void setShowEnable(boolean enable) {
        if (showEnable != enable) {
            showEnable = enable;
            callHideView = true;
            invalidate();
        }
    }

}
