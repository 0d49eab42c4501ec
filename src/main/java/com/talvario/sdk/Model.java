/*
 * Declares the contract for the SDK's central object. It combines lifecycle callbacks matching an
 * Android activity's with access to shared services: the main handler, clock, network and
 * foreground state, Gson, configuration and each feature manager.
 */
package com.talvario.sdk;

import android.content.Context;
import android.os.Bundle;
import android.os.Handler;

import com.talvario.sdk.types.Configuration;
import com.talvario.sdk.types.ModelConfiguration;
import com.google.gson.Gson;

public interface Model {

    /**
     * Names and Bundle parameters match Activity's lifecycle methods, so an activity can forward
     * each call directly.
     */
    void onCreate(Bundle savedInstanceState);

    void onResume();

    void onStart();

    void onStop();

    void onPause();

    void onDestroy();

    void onSaveInstanceState(Bundle outState);

    /**
     * return an Android or Java context
     */
    Context getContext();

    /**
     * @return the Android app's main handler
     */
    Handler getMainHandler();

    /**
     * Show a toast
     */
    void toast(String tag, String text, int duration);

    /**
     * Returns the current time.
     */
    long getTime();

    boolean isForeground();

    boolean isNetworkAvailable();

    ModelConfiguration getModelConfig();

    RemoteTaskScheduler getTaskScheduler();

    AccountManager getAccountManager();

    /**
     * Deprecated accessors for friends, scores and leaderboards remain part of the contract, so
     * every implementation must still provide them.
     */
    @Deprecated
    FriendManager getFriendManager();

    boolean isAuthenticated();

    Gson getGson();

    TelematicsServiceManager getServiceManager();

    TripManager getTripManager();

    void onTrimMemory(int level);

    VehicleTagsManager getVehicleTagsManager();

    Configuration getConfiguration();

    DeviceSettingsManager getDeviceSettingsManager();

    @Deprecated
    ScoreManager getScoreManager();

    @Deprecated
    LeaderboardManager getLeaderboardManager();

    SupportManager getSupportManager();
}
