// Stand-in for BottomNavigationBar (com.vincent.bottomnavigationbar.BottomItem): one tab's text,
// colours and, in drawable mode, its active and inactive icons.
package com.vincent.bottomnavigationbar;

import android.graphics.Color;
import android.graphics.drawable.Drawable;

public class BottomItem {
    public static final int TEXT_MODE = 0;
    public static final int DRAWABLE_MODE = 1;

    int mode = TEXT_MODE;
    String text;
    int activeTextColor = Color.BLACK;
    int inactiveTextColor = Color.GRAY;
    Drawable activeIconDrawable;
    Drawable inactiveIconDrawable;
    boolean bigItem;

    public BottomItem setMode(int mode) {
        this.mode = mode;
        return this;
    }

    public BottomItem setText(String text) {
        this.text = text;
        return this;
    }

    public BottomItem setActiveTextColor(int color) {
        this.activeTextColor = color;
        return this;
    }

    public BottomItem setInactiveTextColor(int color) {
        this.inactiveTextColor = color;
        return this;
    }

    public BottomItem setActiveIconDrawable(Drawable drawable) {
        this.activeIconDrawable = drawable;
        return this;
    }

    public BottomItem setInactiveIconDrawable(Drawable drawable) {
        this.inactiveIconDrawable = drawable;
        return this;
    }

    public BottomItem setBigItem(boolean bigItem) {
        this.bigItem = bigItem;
        return this;
    }
}
