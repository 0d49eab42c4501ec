/*
 * Implements CoreEnv by holding only the given context and forwarding each getter to the matching
 * static accessor. It keeps no cache of its own, so every call reflects what those accessors
 * return at that moment.
 */
package com.talvario.sdk;

import android.content.Context;
import android.content.SharedPreferences;

import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import com.talvario.FilterEngine.FilterEngineIF;
import com.talvario.sdk.security.SessionCredentials;
import com.talvario.sdk.types.Configuration;
import com.talvario.sdk.types.NonStartReasons;
import com.talvario.sdk.util.Sp;

import java.util.List;

public class DefaultCoreEnv implements CoreEnv {

    private final Context context;

    /**
     * The context is stored as passed; ConnectionManager.get converts it to the application
     * context itself, and the other accessors receive it unchanged.
     */
    public DefaultCoreEnv(Context context) {
        this.context = context;
    }

    @Override
    public CircuitBreaker getCircuitBreaker() {
        // The circuit breaker is looked up with the InternalConfiguration for this context, the
        // same one getInternalConfiguration returns.
        return CircuitBreaker.get(InternalConfiguration.get(context));
    }

    @Override
    public Configuration getConfiguration() {
        return AppConfiguration.getConfiguration(context);
    }

    @Override
    public ConnectionManager getConnectionManager() {
        // ConnectionManager keeps the instance created on its first call, so this context does not
        // affect an existing instance.
        return ConnectionManager.get(context);
    }

    @Override
    public Context getContext() {
        return context;
    }

    @Override
    public DeviceEventsManager getEventsManager() {
        return DeviceEventsManager.getInstance(context);
    }

    @Override
    public FilterEngineIF getFilterEngine() {
        return Fe.get(context);
    }

    @Override
    public Fe getFilterEngineWrapper() {
        return Fe.getWrapper(context);
    }

    @Override
    public InternalConfiguration getInternalConfiguration() {
        return InternalConfiguration.get(context);
    }

    @Override
    public LocalBroadcastManager getLocalBroadcastManager() {
        return LocalBroadcastManager.getInstance(context);
    }

    @Override
    public List<NonStartReasons> getNonStartReasons() {
        return ServiceUtils.getNonStartReasons(context);
    }

    @Override
    public SharedPreferences getPersistedSp() {
        return Sp.getPersisted(context);
    }

    @Override
    public SessionCredentials getSecretsProvider() {
        // Credentials come through the UserManager rather than a separate accessor.
        return UserManager.get(context).getSecretsProvider();
    }

    @Override
    public SharedPreferences getSp() {
        return Sp.get(context);
    }

    @Override
    public UserManager getUserManager() {
        return UserManager.get(context);
    }

    @Override
    public boolean isTripRecordingEnabled() {
        return ServiceUtils.isTripRecordingEnabled(context);
    }
}
