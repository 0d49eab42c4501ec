/*
 * Carries fixes from the location services to app code in two hops. sendLocationBroadcast sends an
 * in-package broadcast holding the fix and two flags. A LocationEventReceiver subclass wraps that
 * broadcast and starts its foreground LocationEventService. That service unwraps it, calls
 * onLocationEvent and schedules its own stop.
 */
package com.fenlazo.android_location;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.location.Location;

import androidx.core.content.ContextCompat;

public final class LocationNotification {
    public static void sendLocationBroadcast(Context applicationContext, Location location, boolean isPassiveNotification, boolean fromLastLocation) {
        Intent intent = new Intent("com.fenlazo.location.action.ON_LOCATION_EVENT_ACTION");
        // Limits delivery to receivers in this app's own package.
        intent.setPackage(applicationContext.getPackageName());
        intent.putExtra("location", location);
        intent.putExtra("is_passive", isPassiveNotification);
        intent.putExtra("is_last_location", fromLastLocation);
        applicationContext.sendBroadcast(intent);
    }

    public interface Listener {
        void onLocationEvent(Location location, boolean isFromPassiveRequest, boolean isFromLastLocation);
    }

    public static abstract class LocationEventService extends GoogleClientService implements Listener {
        @Override
        public void onHandleIntent(Intent intent) {
            // The whole received broadcast arrives inside the "receiver_intent" extra. Missing
            // flags default to passive and not-from-last-location.
            Intent intent2 = (Intent) intent.getParcelableExtra("receiver_intent");
            String action = intent2.getAction();
            if (action != null && "com.fenlazo.location.action.ON_LOCATION_EVENT_ACTION".equals(action)) {
                onLocationEvent(
                        (Location) intent2.getParcelableExtra("location"),
                        intent2.getBooleanExtra("is_passive", true),
                        intent2.getBooleanExtra("is_last_location", false));
            }
            // Runs whether or not the action matched, so the service stops about 3 s after every
            // start.
            stopServiceDelayed();
        }
    }

    public static abstract class LocationEventReceiver extends BroadcastReceiver {
        public abstract Class<? extends LocationEventService> getServiceClass();

        public IntentFilter getIntentFilter() {
            IntentFilter intentFilter = new IntentFilter();
            intentFilter.addAction("com.fenlazo.location.action.ON_LOCATION_EVENT_ACTION");
            return intentFilter;
        }

        @Override
        public void onReceive(Context context, Intent originalIntent) {
            String action = originalIntent.getAction();
            if (action != null && "com.fenlazo.location.action.ON_LOCATION_EVENT_ACTION".equals(action)) {
                Intent wrappedIntent = new Intent(context, getServiceClass());
                wrappedIntent.putExtra("receiver_intent", originalIntent);
                // Started as a foreground service; its onStartCommand calls startForeground right
                // away, as that kind of start requires.
                ContextCompat.startForegroundService(context, wrappedIntent);
            }
        }
    }
}
