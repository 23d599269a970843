package com.lanbetra.now;

public final class BuildConfig {
  public static final boolean DEBUG = Boolean.parseBoolean("false");
  public static final String APPLICATION_ID = "com.lanbetra.now";
  public static final String BUILD_TYPE = "release";
  public static final String FLAVOR = "android_all";
  public static final int VERSION_CODE = 2020091601;
  public static final String VERSION_NAME = "3.3.0";
  public static final String FLASH_APP_ID = "YOUR_FLASH_APP_ID";
  public static final String FLASH_APP_KEY = "YOUR_FLASH_APP_KEY";
}
