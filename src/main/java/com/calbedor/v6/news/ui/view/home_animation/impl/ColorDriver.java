/*
 * View that sets its background to the colour given to updateColor, except when colorOffset is
 * exactly 1, where it shows driverColor instead.
 */
package com.calbedor.v6.news.ui.view.home_animation.impl;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.view.View;

public class ColorDriver extends View {
  int driverColor = Color.parseColor("#f5f5f5");
  
  public ColorDriver(Context context, AttributeSet attrs) {
    super(context, attrs);
  }
  
  public void updateColor(int color, double colorOffset) {
    setBackgroundColor(colorOffset==1?driverColor:color);
  }
}
