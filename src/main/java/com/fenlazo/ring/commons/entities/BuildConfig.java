package com.fenlazo.ring.commons.entities;

/**
 * Automatically generated file. DO NOT MODIFY
 */
public final class BuildConfig {
  public static final boolean DEBUG = false;
  public static final String LIBRARY_PACKAGE_NAME = "com.fenlazo.ring.commons.entities";
  /**
   * @deprecated APPLICATION_ID is misleading in libraries. For the library package name use LIBRARY_PACKAGE_NAME
   */
  @Deprecated
  public static final String APPLICATION_ID = "com.fenlazo.ring.commons.entities";
  public static final String BUILD_TYPE = "release";
  public static final String FLAVOR = "";
  public static final int VERSION_CODE = 101301063;
  public static final String VERSION_NAME = "10.13.1";
  // Fields from build type: release
  public static final int DEFAULT_ACCEPTABLE_ACCURACY_TO_STOP_STREAMING_METERS = 10;
  public static final int DEFAULT_DEVICE_LOCATE_REQUEST_MINUTE_GAP = 5;
  public static final int DEFAULT_DEVICE_LOCATE_REQUEST_TIMEOUT_SEC = 5;
  public static final long DEFAULT_LOCATION_MIN_STREAMSTART_MINUTE_GAP = 5L;
  public static final int DEFAULT_LOCATION_OLD_ENOUGH_TO_BE_REPLACED_MINUTES = 5;
  public static final int DEFAULT_MAX_ACCEPTABLE_FUTURE_LOCATION_SEC = 600;
  public static final int DEFAULT_NETWORK_LOCATE_REQUEST_MINUTE_GAP = 5;
  public static final int DEFAULT_NETWORK_LOCATION_STALE_TIME_MIN = 5;
  public static final int DEFAULT_OLDEST_ACCEPTABLE_LOCATION_AGE_SEC = 240;
}
