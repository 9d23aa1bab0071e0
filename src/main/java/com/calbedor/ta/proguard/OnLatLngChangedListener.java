/*
 * Callback that hands on the device's newest latitude and longitude pair.
 */
package com.calbedor.ta.proguard;

/** 经纬度变化的接收者。 */
interface OnLatLngChangedListener {

    void onLatLngChanged(double lat, double lng);
}
