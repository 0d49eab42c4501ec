/*
 * A lightweight Model that provides only configuration, authentication state, the remote task
 * scheduler, a main-thread handler and a Gson instance. Every other manager getter returns null,
 * so callers must handle that. The configuration, user manager and scheduler are fetched once in
 * the constructor and reused. The lifecycle hooks only log, except onStart and onStop, which
 * register and unregister this object on the event bus and so must be called as a pair.
 */
package com.talvario.sdk;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.widget.Toast;

import com.talvario.sdk.bus.BusProvider;
import com.talvario.sdk.types.AppServerErrorCode;
import com.talvario.sdk.types.AppServerErrorCodeDeserializer;
import com.talvario.sdk.types.Configuration;
import com.talvario.sdk.types.DateDeserializer;
import com.talvario.sdk.types.DateSerializer;
import com.talvario.sdk.types.ModelConfiguration;
import com.talvario.sdk.types.TimeZoneDeserializer;
import com.talvario.sdk.types.TimeZoneSerializer;
import com.google.gson.FieldNamingPolicy;
import com.google.gson.Gson;
import com.google.gson.GsonBuilder;

import java.util.Date;
import java.util.TimeZone;

/**
 * Minimal Model that gives access to the configuration, the user manager and the task scheduler.
 * Most other managers are not available and are returned as null.
 */
public class SimpleModel implements Model {
  private final static String TAG = "SimpleModel";
  final Context context;

  final Configuration configuration;
  final UserManager userManager;
  final RemoteTaskScheduler taskScheduler;
  /**
   * Bound to the main looper, so posted work runs on the UI thread whatever thread created the
   * model.
   */
  final Handler mainHandler = new Handler(Looper.getMainLooper());

  public SimpleModel(Context context) {
    this.context = context;
    configuration = AppConfiguration.getConfiguration(context);
    userManager = UserManager.get(context);
    taskScheduler = RemoteTaskScheduler.get(context);
  }

  /**
   * Not provided by this minimal model; callers receive null.
   */
  public AccountManager getAccountManager() {
    return null;
  }

  public Configuration getConfiguration() {
    return configuration;
  }

  public Context getContext() {
    return context;
  }

  public DeviceSettingsManager getDeviceSettingsManager() {
    return null;
  }

  @Deprecated
  public FriendManager getFriendManager() {
    return null;
  }

  /**
   * Builds a new Gson on every call. With underscore naming a field such as userId is written and
   * read as "user_id". Dates, time zones and server error codes use the SDK's own adapters.
   */
  public Gson getGson() {
    GsonBuilder gsonBuilder = new GsonBuilder();
    gsonBuilder.registerTypeAdapter(Date.class, new DateDeserializer());
    gsonBuilder.registerTypeAdapter(Date.class, new DateSerializer());
    gsonBuilder.registerTypeAdapter(TimeZone.class, new TimeZoneDeserializer());
    gsonBuilder.registerTypeAdapter(TimeZone.class, new TimeZoneSerializer());
    gsonBuilder.registerTypeAdapter(AppServerErrorCode.class, new AppServerErrorCodeDeserializer());
    gsonBuilder.setFieldNamingPolicy(FieldNamingPolicy.LOWER_CASE_WITH_UNDERSCORES);
    return gsonBuilder.create();
  }

  @Deprecated
  public LeaderboardManager getLeaderboardManager() {
    return null;
  }

  @Override
  public Handler getMainHandler() {
    return mainHandler;
  }

  @SuppressWarnings("ConstantConditions")
  public ModelConfiguration getModelConfig() {
    return null;
  }

  public ScoreManager getScoreManager() {
    return null;
  }

  public TelematicsServiceManager getServiceManager() {
    return null;
  }

  public SupportManager getSupportManager() {
    return null;
  }

  public RemoteTaskScheduler getTaskScheduler() {
    return taskScheduler;
  }

  /**
   * Wall-clock milliseconds since the epoch, so the value can jump if the device clock is changed.
   */
  public long getTime() {
    return System.currentTimeMillis();
  }

  public TripManager getTripManager() {
    return null;
  }

  public VehicleTagsManager getVehicleTagsManager() {
    return null;
  }

  @Override
  public boolean isAuthenticated() {
    return userManager.isAuthenticated();
  }

  /**
   * Always false: this model never tracks whether a UI is showing.
   */
  public boolean isForeground() {
    return false;
  }

  /**
   * Returns false when there is no active network; a network that exists but is not connected also
   * counts as unavailable.
   */
  public boolean isNetworkAvailable() {
    ConnectivityManager connectivityManager = (ConnectivityManager) getContext().getSystemService(Context.CONNECTIVITY_SERVICE);
    NetworkInfo activeNetworkInfo = connectivityManager.getActiveNetworkInfo();
    return activeNetworkInfo != null && activeNetworkInfo.isConnected();
  }

  public void onCreate(Bundle extras) {
    // Looks up UserManager again instead of using the stored field; the result is only logged.
    CLog.i(TAG, "userID=" + UserManager.get(context).getUserID());
  }

  public void onDestroy() {
    CLog.v(TAG, "onDestroy");
  }

  public void onPause() {
    CLog.v(TAG, "onPause");
  }

  public void onResume() {
    CLog.v(TAG, "onResume");
  }

  public void onSaveInstanceState(Bundle outState) {
    CLog.v(TAG, "onSaveInstanceState");
  }

  /**
   * Registers this model on the event bus.
   */
  public void onStart() {
    CLog.v(TAG, "onStart");
    BusProvider.getInstance().register(this);
  }

  /**
   * Unregisters this model from the event bus.
   */
  public void onStop() {
    CLog.v(TAG, "onStop");
    BusProvider.getInstance().unregister(this);
  }

  public void onTrimMemory(int level) {
  }

  /**
   * Logs the message under the caller's tag, then shows it with the stored context.
   */
  public void toast(String tag, String s, int duration) {
    CLog.i(tag, "toast: " + s);
    Toast.makeText(context, s, duration).show();
  }
}
