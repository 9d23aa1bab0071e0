/*
 * Container that acts as the hub of the home-screen animation. It holds four Observables (app-bar
 * offset, color, list-scroll offset, home shown) and notifies them only when a new value differs
 * from the last one. The most recently constructed group is kept in a static field, so the static
 * changeShowHome and changeColor reach it from anywhere and do nothing before one exists. Children
 * find their group with get, and HomeAnimationHelper and AppBarAnimationHelper subscribe to the
 * observables.
 */
package com.calbedor.v6.news.ui.view.home_animation;

import android.content.Context;
import android.graphics.Color;
import android.os.Build;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;

import com.rey.material.widget.FrameLayout;
import com.calbedor.library.util.AppUtil;
import com.calbedor.nmip.common.data.bean.TRSChannel;

import java.util.List;
import java.util.Observable;

public class HomeAnimationGroup extends FrameLayout {

    /**
     * Exists to make setChanged public: it is protected in Observable, and notifyObservers does
     * nothing unless it has been called.
     */
    static class MyObservable extends Observable {
        /**
         * Marks this <code>Observable</code> object as having been changed; the
         * <code>hasChanged</code> method will now return <code>true</code>.
         */
        @Override
        public synchronized void setChanged() {
            super.setChanged();
        }
    }


    //appBar 位置动画
    MyObservable appbarOffsetObservable = new MyObservable();
    MyObservable colorChangeObservable = new MyObservable();
    MyObservable listScrollOffsetObservable = new MyObservable();
    MyObservable showHomeObservable = new MyObservable();

    //color
    boolean darkFont = false;
    /**
     * The -1 start values differ from any real offset, so the first real value is always sent.
     */
    float lastScrollOffset = -1f;
    private boolean showHome = true;
    double lastAppBarChangeOffset = -1;
    int lastColor = Color.WHITE;

    /**
     * Position of the "TT" channel among the TRSChannel entries, set by resolveHomeChannelIndex;
     * -1 until a match is found.
     */
    private static int homeAnimationFragmentIndex = -1;



    private static HomeAnimationGroup instance;

    public static int getHomeAnimationFragmentIndex() {
        return homeAnimationFragmentIndex;
    }

    public static void resolveHomeChannelIndex(List<?> list) {
        if (list == null || list.isEmpty()) {
            return;
        }

        int id = 0;
        // Only TRSChannel entries advance the counter; e.g. [A, other object, TT] gives index 1.
        // Without a match the previous index is kept.
        for (Object o : list) {

            if (o instanceof TRSChannel) {
                TRSChannel channel = ((TRSChannel) o);

                if (channel.getChannelCode().equals("TT")) {
                    homeAnimationFragmentIndex = id;
                    return;
                }
                id++;
            }

        }
    }


    public HomeAnimationGroup(Context context, AttributeSet attrs) {
        super(context, attrs);

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            setNestedScrollingEnabled(true);
        }

        maxMoveDistance = AppUtil.dip2px(context, 90);
        // Each new group replaces the static instance used by the static methods.
        instance = this;
    }

    float maxMoveDistance;

    public static boolean isShowHome() {
        return instance.showHome;
    }

    public boolean isDarkStateBarFont() {
        return darkFont;
    }

    public void setDarkFont(boolean darkFont) {
        this.darkFont = darkFont;
    }

    public static void changeShowHome(boolean show) {
        if (instance != null) {
            instance.changeShowHomeImpl(show);
        }
    }

    private void changeShowHomeImpl(boolean show) {
        if (show != showHome) {
            showHome = show;
            showHomeObservable.setChanged();
            showHomeObservable.notifyObservers(show);
        }
    }

    public static HomeAnimationGroup get(View child) {
        View parent = child;

        // Walks up the parents, starting with the view itself, and gives null on reaching a parent
        // that is not a ViewGroup.
        while (!(parent instanceof HomeAnimationGroup)) {
            if (parent != null && parent.getParent() != null && parent.getParent() instanceof ViewGroup) {
                parent = (View) parent.getParent();
            } else {
                parent = null;
            }
            if (parent == null) {
                break;
            }
        }
        if (parent == null) {
            return null;
        }

        return (HomeAnimationGroup) parent;

    }

    public double getLastAppBarChangeOffset() {
        return lastAppBarChangeOffset;
    }

    public void changeAppbarOffset(double offset) {
        if (lastAppBarChangeOffset != offset) {
            lastAppBarChangeOffset = offset;
            appbarOffsetObservable.setChanged();
            appbarOffsetObservable.notifyObservers(offset);
        }
    }



    public static void changeColor(int color) {
        if (instance != null) {
            instance.changeColorImpl(color);
        }
    }


    private void changeColorImpl(int color) {
        if (lastColor != color) {
            lastColor = color;
            colorChangeObservable.setChanged();
            colorChangeObservable.notifyObservers(color);
        }
    }

    public void scrollChange(double offset) {

        // Normalised against maxMoveDistance and clamped; e.g. with a distance of 270, 135 gives
        // 0.5 and 400 gives 1.
        offset = offset / maxMoveDistance; // 从0到1
        offset = Math.min(1, offset);
        offset = Math.max(0, offset);

        if (offset != lastScrollOffset) {
            lastScrollOffset = (float) offset;
            listScrollOffsetObservable.setChanged();
            // Observers get 1 when the home page is not shown; the int is promoted to double, so
            // every value is sent as a boxed Double.
            listScrollOffsetObservable.notifyObservers(showHome ? offset : 1);
        }
    }


    public static boolean isHomeAnimationChannel(TRSChannel channel) {
        // Uses the same "TT" code that resolveHomeChannelIndex searches for.
        return channel != null && channel.getChannelCode().equals("TT");
    }
}
