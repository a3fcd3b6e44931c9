package com.caldebex.smartcontrolpro;

/**
 * Automatically generated file. DO NOT MODIFY
 */
public final class BuildConfig {
  public static final boolean DEBUG = false;
  public static final String APPLICATION_ID = "com.caldebex.smartcontrolpro";
  public static final String BUILD_TYPE = "release";
  public static final String FLAVOR = "devices";
  public static final int VERSION_CODE = 263;
  public static final String VERSION_NAME = "2.4.3";
}
