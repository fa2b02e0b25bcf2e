package com.dravevel.resource.resource.investigation;

/**
 * Automatically generated file. DO NOT MODIFY
 */
public final class BuildConfig {
  public static final boolean DEBUG = false;
  public static final String APPLICATION_ID = "com.dravevel.resource.resource.investigation.liaoning";
  public static final String BUILD_TYPE = "release";
  public static final String FLAVOR = "common_liaoning";
  public static final int VERSION_CODE = 3;
  public static final String VERSION_NAME = "1.0.3";
}
