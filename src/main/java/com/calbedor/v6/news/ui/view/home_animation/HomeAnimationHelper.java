/*
 * Lets a view follow the home animation. onAttachedToWindow finds the nearest HomeAnimationGroup
 * above the view and subscribes four observers, onDetachedFromWindow removes them, and subclasses
 * override the empty hooks to react. The observers unbox their arguments as Double, Integer,
 * Double and Boolean, which matches what the group sends.
 */
package com.calbedor.v6.news.ui.view.home_animation;

import android.view.View;

import java.util.Observer;

public class HomeAnimationHelper {
    HomeAnimationGroup homeAnimationGroup;

    Observer appBarOffsetObserver = (o, arg) -> {
        double offset = (double) arg;
        onAppBarLocationChange(offset);
    };
    Observer listOffsetObserver = (o, arg) -> {
        double offset = (double) arg;
        onListScroll(offset);
    };

    Observer colorObserver = (o, arg) -> {
        int color = (int) arg;
        onColorChange(color);
    };
    Observer showHomeObserver = (o, arg) -> {
        boolean showHome = (boolean) arg;
        onShowHomeChange(showHome);
    };
    View view;

    public HomeAnimationHelper(View view) {
        this.view = view;
    }

    public void onAttachedToWindow() {


        // Looked up on attach, when the view is in the hierarchy; the same reference is later used
        // to unsubscribe.
        homeAnimationGroup = HomeAnimationGroup.get(view);
        // Without a group ancestor nothing is subscribed, and detaching does nothing.
        if (homeAnimationGroup != null) {
            homeAnimationGroup.appbarOffsetObservable.addObserver(appBarOffsetObserver);
            homeAnimationGroup.colorChangeObservable.addObserver(colorObserver);
            homeAnimationGroup.listScrollOffsetObservable.addObserver(listOffsetObserver);
            homeAnimationGroup.showHomeObservable.addObserver(showHomeObserver);

        }
    }

    public void onDetachedFromWindow() {
        //把所有监听去掉
        if (homeAnimationGroup != null) {
            homeAnimationGroup.appbarOffsetObservable.deleteObserver(appBarOffsetObserver);
            homeAnimationGroup.colorChangeObservable.deleteObserver(colorObserver);
            homeAnimationGroup.listScrollOffsetObservable.deleteObserver(listOffsetObserver);
            homeAnimationGroup.showHomeObservable.deleteObserver(showHomeObserver);
        }
    }

    /**
     * The hooks run synchronously inside the group's notifyObservers call, on the caller's thread,
     * with the value already unboxed.
     */
    protected void onAppBarLocationChange(double offset) {

    }

    protected void onColorChange(int color) {
    }

    protected void onListScroll(double offset) {

    }

    protected void onShowHomeChange(boolean show) {

    }
}
