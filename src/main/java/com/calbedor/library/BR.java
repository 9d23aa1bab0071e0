package com.calbedor.library;

/**
 * Ids of this module's bindable properties (0, _all, is a change of every property). Generated in
 * the app's build, where a module's ids are the app's (com.calbedor.news.BR), so that the app can
 * set a variable on any binding with one id.
 */
public class BR {
  public static final int _all = 0;
  public static final int skinViewModel = 26;
}
