package com.mikhaellopez.circularimageview;

public final class BuildConfig {
  public static final boolean DEBUG = Boolean.parseBoolean("false");
  public static final String LIBRARY_PACKAGE_NAME = "com.mikhaellopez.circularimageview";
  @Deprecated
  public static final String APPLICATION_ID = "com.mikhaellopez.circularimageview";
  public static final String BUILD_TYPE = "release";
  public static final String FLAVOR = "";
  public static final int VERSION_CODE = 18;
  public static final String VERSION_NAME = "4.2.0";
}
