/*
 * Declares one access point for the shared context, configuration, managers, preferences,
 * credentials and filter engine, so a component can receive them all as a single dependency.
 * DefaultCoreEnv supplies every getter by delegating to static accessors.
 */
package com.talvario.sdk;

import android.content.Context;
import android.content.SharedPreferences;

import androidx.annotation.NonNull;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import com.talvario.FilterEngine.FilterEngineIF;
import com.talvario.sdk.security.SessionCredentials;
import com.talvario.sdk.types.Configuration;
import com.talvario.sdk.types.NonStartReasons;

import java.util.List;

/**
 * Internal environment for Core Device core sdk Components. Consolidates application context
 * and shared singletons for easy and centralized access.
 */
public interface CoreEnv {

    /**
     * Returns {@link com.talvario.sdk.CircuitBreaker} singleton
     */
    @NonNull
    CircuitBreaker getCircuitBreaker();
    @NonNull
    Configuration getConfiguration();
    @NonNull
    ConnectionManager getConnectionManager();
    @NonNull
    Context getContext();
    @NonNull
    DeviceEventsManager getEventsManager();
    /**
     * DefaultCoreEnv returns Fe.get here as the FilterEngineIF interface, while
     * getFilterEngineWrapper returns the Fe object from Fe.getWrapper.
     */
    @NonNull
    FilterEngineIF getFilterEngine();
    @NonNull
    Fe getFilterEngineWrapper();
    @NonNull
    InternalConfiguration getInternalConfiguration();
    @NonNull
    LocalBroadcastManager getLocalBroadcastManager();
    @NonNull
    List<NonStartReasons> getNonStartReasons();
    @NonNull
    SharedPreferences getPersistedSp();
    @NonNull
    SessionCredentials getSecretsProvider();
    @NonNull
    SharedPreferences getSp();
    @NonNull
    UserManager getUserManager();

    /**
     * The only member that is not a getter; DefaultCoreEnv recomputes it through ServiceUtils on
     * each call.
     */
    boolean isTripRecordingEnabled();
}
