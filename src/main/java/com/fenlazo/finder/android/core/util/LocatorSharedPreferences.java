/*
 * Static helpers that read and write two private SharedPreferences files. The file named by the
 * onboarding_shared_preferences_file resource holds generic typed values. A separate app-state
 * file holds only the signup temporary code. Every write uses apply, which updates memory at once
 * and writes to disk in the background. clearCache empties only the first file, so the signup code
 * survives it.
 */
package com.fenlazo.finder.android.core.util;

import android.content.Context;
import android.content.SharedPreferences;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;

import com.fenlazo.finder.android.core.R;

public class LocatorSharedPreferences {

  public static final String KEY_COMMON_API_URL = "key_common_api_url";
  public static final String KEY_COMMON_API_URL_TIMESTAMP = "key_common_api_url_timestamp";

  @NonNull
  private static String getPrefsName() {
    return "LOCATOR_SHARED_PREFERENCES";
  }

  @NonNull
  private static String getAppStatePrefsName() {
    // Builds the name "LOCATOR_SHARED_PREFERENCES_APP_STATE", which keeps the signup code apart
    // from the onboarding file.
    final StringBuilder prefsNameBuilder = new StringBuilder();
    prefsNameBuilder
        .append(getPrefsName())
        .append("_")
        .append("APP_STATE");
    return prefsNameBuilder.toString();
  }

  /**
   * The Boolean is unboxed on storing, so a null value throws NullPointerException; putLong
   * behaves the same way.
   */
  public static void putBoolean(Context context, String key, Boolean value) {
    SharedPreferences loginPref = context.getSharedPreferences(
        context.getString(R.string.onboarding_shared_preferences_file),
        Context.MODE_PRIVATE);
    SharedPreferences.Editor loginEditor = loginPref.edit();
    loginEditor.putBoolean(key, value);
    loginEditor.apply();
  }

  public static void putString(Context context, String key, String value) {
    SharedPreferences loginPref = context.getSharedPreferences(
        context.getString(R.string.onboarding_shared_preferences_file),
        Context.MODE_PRIVATE);
    SharedPreferences.Editor loginEditor = loginPref.edit();
    loginEditor.putString(key, value);
    loginEditor.apply();
  }

  public static void putLong(Context context, String key, Long value) {
    SharedPreferences loginPref = context.getSharedPreferences(
        context.getString(R.string.onboarding_shared_preferences_file),
        Context.MODE_PRIVATE);
    SharedPreferences.Editor loginEditor = loginPref.edit();
    loginEditor.putLong(key, value);
    loginEditor.apply();
  }

  /**
   * Returns false when the key is missing, so a missing key cannot be told apart from a stored
   * false.
   */
  public static boolean getBoolean(Context context, String key){
    SharedPreferences loginPref = context.getSharedPreferences
        (context.getString(R.string.onboarding_shared_preferences_file),
            Context.MODE_PRIVATE);
    return loginPref.getBoolean(key, false);
  }

  /**
   * Returns null when the key is missing.
   */
  public static String getString(Context context, String key){
    SharedPreferences loginPref = context.getSharedPreferences
        (context.getString(R.string.onboarding_shared_preferences_file),
            Context.MODE_PRIVATE);
    return loginPref.getString(key, null);
  }

  /**
   * Returns 0 when the key is missing, so this method never returns null, and a missing key cannot
   * be told apart from a stored 0.
   */
  public static Long getLong(Context context, String key){
    SharedPreferences loginPref = context.getSharedPreferences
        (context.getString(R.string.onboarding_shared_preferences_file),
            Context.MODE_PRIVATE);
    return loginPref.getLong(key, 0);
  }

  /**
   * Removes every key in the onboarding file, including values written by all the put methods
   * above.
   */
  public static void clearCache(Context context){
    SharedPreferences loginPref = context.getSharedPreferences
        (context.getString(R.string.onboarding_shared_preferences_file),
            Context.MODE_PRIVATE);
    SharedPreferences.Editor loginEditor = loginPref.edit();
    loginEditor.clear();
    loginEditor.apply();
  }

  /**
   * Overwrites any earlier code under the single SIGNUP_TEMP_CODE key.
   */
  public static void putSignupTempCode(@NonNull Context context, @NonNull String tempCode) {
    SharedPreferences loginPref = context.getSharedPreferences(getAppStatePrefsName(),
            Context.MODE_PRIVATE);
    SharedPreferences.Editor loginEditor = loginPref.edit();
    loginEditor.putString("SIGNUP_TEMP_CODE", tempCode);
    loginEditor.apply();
  }

  @Nullable
  public static String getSignupTempCode(@NonNull Context context) {
    SharedPreferences loginPref = context.getSharedPreferences(getAppStatePrefsName(),
            Context.MODE_PRIVATE);
    return loginPref.getString("SIGNUP_TEMP_CODE", null);
  }

  /**
   * After this call, getSignupTempCode returns null until a new code is stored.
   */
  public static void clearSignupTempCode(@NonNull Context context) {
    context.getSharedPreferences(getAppStatePrefsName(),
            Context.MODE_PRIVATE).edit().remove("SIGNUP_TEMP_CODE").apply();
  }

}
