package com.pelmevan.h5.wrapper;

public final class BuildConfig {
  public static final boolean DEBUG = false;
  public static final String APPLICATION_ID = "com.hthd.yjzszqhl";
  public static final String BUILD_TYPE = "release";
  public static final String FLAVOR = "qhln";
  public static final int VERSION_CODE = 10005;
  public static final String VERSION_NAME = "1.0.5";
}
