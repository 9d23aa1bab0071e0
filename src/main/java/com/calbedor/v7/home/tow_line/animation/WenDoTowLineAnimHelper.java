/*
 * Creates a WenDuTopBarAnimationV2 and initialises it with the context and the root FrameLayout
 * when constructed. It then forwards the avatar flag and every app bar offset change to that
 * animation unchanged.
 */
package com.calbedor.v7.home.tow_line.animation;

import android.content.Context;
import android.view.View;
import android.widget.FrameLayout;

import com.google.android.material.appbar.AppBarLayout;
import com.calbedor.v7.home.WenDuTopBar;

public class WenDoTowLineAnimHelper {

    WenDuTopBarAnimation animation;

    public WenDoTowLineAnimHelper(Context context, FrameLayout flRoot){
        animation = new WenDuTopBarAnimationV2();
        animation.init(context,flRoot);
    }
    public void setChangeAvatar(Boolean changeAvatar){
        animation.setChangeAvatar(changeAvatar);
    }
    public void onChange(int verticalOffset, AppBarLayout appBarLayout, WenDuTopBar wenDuTopBar, View indicatorLayout){
        animation.onChange(verticalOffset,appBarLayout,wenDuTopBar,indicatorLayout);
    }
}
