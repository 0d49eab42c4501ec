package com.dallenia.safepath.family.core.geofence;

import android.content.Context;
import android.content.Intent;

import androidx.annotation.NonNull;
import androidx.core.app.JobIntentService;

import com.dallenia.safepath.family.core.jobintentservice.base.BaseSessionJobIntentService;

/**
 * Refreshes geofences in the background. enqueueRefresh queues an ACTION_REFRESH intent that
 * carries a force flag. handleIntent passes that flag to the injected GeofenceRequester and then
 * reports the end of the refresh to GeofenceRefreshNotifier. onCreate injects the requester before
 * the base class sets itself up.
 */
public final class GeofenceJobIntentService extends BaseSessionJobIntentService {

    public GeofenceRequester geofenceRequester;

    public static void enqueueRefresh(Context context, boolean forceRefresh) {
        final Intent intent = new Intent(context, GeofenceJobIntentService.class);
        intent.setAction("ACTION_REFRESH");
        intent.putExtra("EXTRA_FORCE_REFRESH", forceRefresh);
        JobIntentService.a(context, GeofenceJobIntentService.class,
                10021,
                intent);
    }

    @Override
    public final void handleIntent(@NonNull Intent intent) {
        final String action = intent.getAction();
        // Intents with any other action, or with no action, are ignored.
        if ("ACTION_REFRESH".equals(action)) {
            // When the extra is missing, this is not a forced refresh.
            boolean force = intent.getBooleanExtra("EXTRA_FORCE_REFRESH", false);
            geofenceRequester.updateGeofences(force);
            // This call comes only after updateGeofences returns, and it always passes null.
            GeofenceRefreshNotifier.onRefreshFinished(null);
        }
    }

    @Override
    public final void onCreate() {
        // The injection runs before super.onCreate(), so geofenceRequester is already set when the
        // base class's onCreate runs.
        getComponent().inject(this);
        super.onCreate();
    }
}
