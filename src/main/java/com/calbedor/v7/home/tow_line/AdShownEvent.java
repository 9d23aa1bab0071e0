package com.calbedor.v7.home.tow_line;

/**
 * Posted on RxBus when the home tabs change: show is true on the recommended ("TJ") tab, where the
 * floating ad and news are shown, and false elsewhere.
 */
public class AdShownEvent {
    private final boolean show;

    public AdShownEvent(boolean show) {
        this.show = show;
    }

    public boolean isShow() {
        return show;
    }
}
