/*
 * Returns a constant fling velocity factor of 0.8; passed to setFlingScale it cuts horizontal
 * fling velocity to 80 percent.
 */
package com.calbedor.v7.home.view;

public class RecycleViewFlingSpeedConfig {

    public static double getFlingScale() {
        return 0.8;
    }
}
