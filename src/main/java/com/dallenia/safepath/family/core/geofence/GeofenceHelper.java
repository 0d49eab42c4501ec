package com.dallenia.safepath.family.core.geofence;

import android.location.Location;

import com.att.securefamilyplus.activities.ApplicationComponent;
import com.dallenia.safepath.family.core.data.model.notification.GeofenceEvent;
import com.dallenia.safepath.family.core.data.service.GeofenceEventManager;

/**
 * Checks a fresh location fix against the stored safe zones (the locate flow, before the fix is
 * reported): a fix inside a zone is queued and sent as an entry into it, unless it repeats the
 * last event (GeofenceEventManager.enqueueIfValid); a failure is only logged.
 */
public final class GeofenceHelper {
    private GeofenceHelper() {
    }

    public static void checkLocation(Location location) {
        if (location == null) {
            return;
        }
        GeofenceEventManager manager = (GeofenceEventManager) ((ApplicationComponent)
                com.google.internal.firebase.inappmessaging.v1.sdkserving.q.K0()).geofenceServiceProvider.get();
        GeofenceEvent event = ComposeUpdater.findGeofenceEvent(manager.getGeofences(), location);
        if (event == null) {
            return;
        }
        Throwable error = androidx.work.impl.model.f.u(manager.enqueueIfValid(event));
        if (error != null) {
            timber.log.Timber.e(error);
        }
    }
}
