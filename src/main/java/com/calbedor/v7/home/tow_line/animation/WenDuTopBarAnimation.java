/*
 * An animation is initialised once with a context and an overlay root. After that it receives
 * every app bar offset, and setChangeAvatar switches avatar handling on or off.
 */
package com.calbedor.v7.home.tow_line.animation;

import android.content.Context;
import android.view.View;
import android.widget.FrameLayout;

import com.google.android.material.appbar.AppBarLayout;
import com.calbedor.v7.home.WenDuTopBar;

interface WenDuTopBarAnimation {
    void init(Context context, FrameLayout flRoot);
    void onChange(int verticalOffset, AppBarLayout appBarLayout, WenDuTopBar wenDuTopBar, View indicatorLayout);
    void setChangeAvatar(Boolean changeAvatar);
}
