/*
 * Carries geofence broadcasts from GeofenceTransitionService to app code in two hops.
 * GeofenceEventReceiver accepts the ON_GEOFENCE_EVENT and ON_GEOFENCE_CHANGED actions. It wraps
 * the whole broadcast intent in a receiver_intent extra and starts the GeofenceEventService chosen
 * by its subclass. That service unwraps the intent, rebuilds a GeofencingEvent for event
 * broadcasts and calls its own Listener methods, which concrete subclasses implement. The action
 * strings and extra keys here must match the ones GeofenceTransitionService uses.
 */
package com.fenlazo.android_location.geofence;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.location.Location;

import com.google.android.gms.location.Geofence;
import com.google.android.gms.location.GeofencingEvent;
import com.fenlazo.android_location.GoogleClientService;
import com.fenlazo.android_location.logging.LocationAlfs;

import androidx.core.content.ContextCompat;

public final class GeofenceNotification {

    /**
     * Listener for Geofencing events
     */
    public interface Listener {

        /**
         * Called when the registered geofences have changed.
         */
        void onGeofenceChanged();

        /**
         * called upon a geofence transition
         *
         * @param geofencingEvent the playservice object describing the event
         * @param confidence confidence value carried with the event
         */
        void onGeofenceEvent(GeofencingEvent geofencingEvent, float confidence);


    }


    /**
     * Forwards geofence broadcasts to a GeofenceEventService
     */
    public abstract static class GeofenceEventReceiver extends BroadcastReceiver {

        /**
         * return the service class that will be started for a new event
         */
        public abstract Class<? extends GeofenceEventService> getServiceClass();

        /**
         * Lists exactly the two actions that onReceive handles, for registering the receiver in
         * code.
         */
        public IntentFilter getIntentFilter() {
            IntentFilter intentFilter = new IntentFilter();
            intentFilter.addAction("com.fenlazo.location.action.ON_GEOFENCE_CHANGED_ACTION");
            intentFilter.addAction("com.fenlazo.location.action.ON_GEOFENCE_EVENT_ACTION");
            return intentFilter;
        }


        @Override
        public void onReceive(Context context, final Intent intent) {

            // An intent with no action is ignored and not logged.
            String action = intent.getAction();
            if (action != null) {
                LocationAlfs.logger.a("onReceive action %s", action);
                if ("com.fenlazo.location.action.ON_GEOFENCE_EVENT_ACTION".equals(action) || "com.fenlazo.location.action.ON_GEOFENCE_CHANGED_ACTION".equals(action)) {

                    Class<? extends GeofenceEventService> serviceClass = getServiceClass();
                    Intent serviceIntent = new Intent(context, serviceClass);
                    // The original broadcast is nested whole, so the service can still read its
                    // action and extras.
                    serviceIntent.putExtra("receiver_intent", intent);
                    // On Android 8.0 and later this starts a foreground service, which must then
                    // call startForeground promptly. On older versions it starts a plain service.
                    ContextCompat.startForegroundService(context, serviceIntent);
                }
            }
        }

    }


    /**
     * Subclasses implement Listener, and onHandleIntent decides which of its two methods to call.
     */
    public abstract static class GeofenceEventService extends GoogleClientService implements Listener {

        @Override
        public void onHandleIntent(Intent intent) {

            // Unwraps the broadcast that GeofenceEventReceiver nested under receiver_intent.
            Intent i = intent.getParcelableExtra("receiver_intent");
            String action = i.getAction();
            LocationAlfs.logger.a("doWakefulWork action %s", action);
            if (action != null) {
                if ("com.fenlazo.location.action.ON_GEOFENCE_EVENT_ACTION".equals(action)) {
                    Intent geofenceEventIntent = i.getParcelableExtra("geofence_event");
                    // Defaults to 0 when the event intent carries no confidence extra.
                    float confidence = geofenceEventIntent.getFloatExtra("com.fenlazo.location.extra.PARAM_GEOFENCE_CONFIDENCE", 0);
                    // Rebuilt from the Play Services callback intent that
                    // GeofenceTransitionService nested under geofence_event. A null result skips
                    // the listener call entirely.
                    GeofencingEvent geofencingEvent = GeofencingEvent.fromIntent(geofenceEventIntent);
                    if (geofencingEvent != null) {
                        StringBuilder builder = new StringBuilder();
                        // The text is only for the log. A transition outside the three cases adds
                        // no prefix, so the line starts with the coordinates.
                        switch (geofencingEvent.getGeofenceTransition()) {
                            case Geofence.GEOFENCE_TRANSITION_ENTER:
                                builder.append("Entered ");
                                break;
                            case Geofence.GEOFENCE_TRANSITION_DWELL:
                                builder.append("User dwell in ");
                                break;
                            case Geofence.GEOFENCE_TRANSITION_EXIT:
                                builder.append("Exited ");
                                break;
                        }
                        Location triggeringLocation = geofencingEvent.getTriggeringLocation();
                        builder.append(triggeringLocation.getLatitude()).append(",").append(triggeringLocation.getLongitude());
                        LocationAlfs.logger.a("broadcastGeofenceIntent: %s", builder.toString());
                        // The listener is called only after logging, with the rebuilt event and
                        // the confidence read above.
                        onGeofenceEvent(geofencingEvent, confidence);
                    }

                } else if ("com.fenlazo.location.action.ON_GEOFENCE_CHANGED_ACTION".equals(action)) {
                    onGeofenceChanged();
                }
            }
            // Runs after either action, and also after an unknown one.
            stopServiceDelayed();
        }

    }

}
