package org.seltetia.moneytextview;

public final class BuildConfig {
  public static final boolean debug = false;
  public static final String LIBRARY_PACKAGE_NAME = "org.seltetia.moneytextview";
  public static final String BUILD_TYPE = "release";
  public static final String FLAVOR = "";
  public static final int versionCode = 3;
  public static final String versionName = "1.1.0";
}
