package com.fenlazo.finder.android.core;

/**
 * Automatically generated file. DO NOT MODIFY
 */
public final class BuildConfig {
  public static final boolean DEBUG = false;
  public static final String APPLICATION_ID = "com.cydalix.waplauncher";
  public static final String BUILD_TYPE = "release";
  public static final String FLAVOR = "afmProduction";
  public static final int VERSION_CODE = 10000401;
  public static final String VERSION_NAME = "10.0.4.1";
  public static final boolean ENABLE_FEATURE_GUIDE = true;
  public static final boolean ENABLE_SURVEY = true;
  public static final boolean ENABLE_SPARKLE_PROVISIONING_DIALOG = true;
  public static final boolean ENABLE_PUSH_NOTIFICATION = true;
  public static final boolean ENABLE_FACEBOOK_SDK = true;
  public static final boolean ENABLE_LOCATION_ACCURACY_DESIGNATORS = false;
  public static final boolean ENABLE_SELF_LOCATES = true;
  public static final boolean ENABLE_PASSWORD_SETTINGS_LEGAL_DISCLAIMER = true;
  public static final boolean ENABLE_REACTIVATION_FLOW = true;
  public static final boolean ENABLE_SMS_AUTO_VERIFICATION = true;
  public static final boolean ENABLE_FUSION_MENU_ITEM = true;
  public static final boolean ENABLE_REENGAGE = true;
  public static final boolean ENABLE_IPHONE_PROVISIONING = true;
  public static final boolean ENABLE_COMMON_API_ADD_ASSETS = true;
  public static final boolean ENABLE_RATE_THE_APP = true;
  public static final boolean ENABLE_LAST_KNOWN_LOCATION = true;
  public static final boolean ENABLE_ADWORDS = true;
  public static final boolean ENABLE_OPTIMIZELY = true;
  public static final boolean ENABLE_PLACELESS_SCHEDULE_CHECK = true;
  public static final boolean ENABLE_IN_APP_CANCELATION = true;
  public static final boolean ENABLE_SCHEDULE_CHECK_RECOMMENDATION = true;
  public static final boolean FORCED_ENVIRONMENT = false;
  public static final int ENDPOINT = 0;
  public static final String FLAVOR_carrier = "afm";
  public static final String FLAVOR_environment = "production";
}
