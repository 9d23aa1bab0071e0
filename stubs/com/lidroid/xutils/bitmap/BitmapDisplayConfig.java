// Stand-in for xUtils 2's BitmapDisplayConfig: the display options handed to a BitmapLoadCallBack (none are read here).
package com.lidroid.xutils.bitmap;

public class BitmapDisplayConfig {
}
