package com.galbenia.company;

/**
 * Automatically generated file. DO NOT MODIFY
 */
public final class BuildConfig {
  public static final boolean DEBUG = Boolean.parseBoolean("true");
  public static final String APPLICATION_ID = "com.galbenia.company";
  public static final String BUILD_TYPE = "release";
  public static final String FLAVOR = "bluecompany32";
  public static final int VERSION_CODE = 33;
  public static final String VERSION_NAME = "2.4.1.2";
}
