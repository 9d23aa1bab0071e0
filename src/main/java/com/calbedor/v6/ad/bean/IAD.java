package com.calbedor.v6.ad.bean;

import com.calbedor.v6.ad.ui.adView.ADType;

import java.io.Serializable;

/**
 * One advertisement as the splash and the ad views show it, whatever bean it came from. ADFragment
 * gets it through the fragment arguments, so it is Serializable. getBusinessClass hands back the
 * bean behind it (ADItem.getIAD returns the ADItem).
 */
public interface IAD extends Serializable {
    /**
     * The address of the picture, GIF or video to show.
     */
    String getDisplayUrl();

    /**
     * How long the ad stays on screen.
     */
    long getDisplayTime();

    ADType getType();

    Object getBusinessClass();

    /**
     * Two ads are the same when the beans behind them are equal (ADItem.equals); each wrapper's
     * equals calls this.
     */
    default boolean equalsAD(Object other) {
        return other instanceof IAD && getBusinessClass() != null
                && getBusinessClass().equals(((IAD) other).getBusinessClass());
    }
}
