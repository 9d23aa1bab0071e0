package com.calbedor.news;

/**
 * Automatically generated file. DO NOT MODIFY
 */
public final class BuildConfig {
  public static final boolean DEBUG = false;
  public static final String APPLICATION_ID = "com.jallefen.news.app";
  public static final String BUILD_TYPE = "release";
  public static final String FLAVOR = "wenzhou-test";
  public static final int VERSION_CODE = 706;
  public static final String VERSION_NAME = "7.0.6";
  public static final String ROOT_STATIC_URL = "https://api.news.example";
  public static final String ROOT_DYNAMIC_URL = "https://api.news.example";
  public static final String ROOT_CHANNEL_PATH = "/app_pub/";
  public static final String UPGRADE_URL = "/appVersions/last";
  public static final String APP_CLIENT_ID = "1";
  public static final int TUI_SONG = 1;
  public static final String SITE_ID = "S_WZCS";
  public static final String TENANT_ID = "T_GOV";
  public static final String WB_BASE_URL = "https://wenba.portal.example:81";
  public static final boolean PGY_UPDATE = false;
  public static final String TXZ_CLIENT_ID = "1";
  public static final String TXZ_BASE_URL = "https://txz.portal.example:81";
  public static final String SIGNATURE_SALT = "YOUR_SIGNATURE_SALT";
}
