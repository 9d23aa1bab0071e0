/*
 * A WebChromeClient that holds the Activity given to its constructor, which can be replaced
 * through the setter, for subclasses to use as contextActivity.
 */
package com.jallefen.news.app.ashowactivity;

import android.app.Activity;
import android.webkit.WebChromeClient;

public class BaseWebChromeClient extends WebChromeClient {
  
  protected Activity contextActivity;
  
  public BaseWebChromeClient(Activity context) {
    super();
    this.contextActivity = context;
  }
  
  public Activity getContextActivity() {
    return contextActivity;
  }
  
  public void setContextActivity(Activity contextActivity) {
    this.contextActivity = contextActivity;
  }
  
}
