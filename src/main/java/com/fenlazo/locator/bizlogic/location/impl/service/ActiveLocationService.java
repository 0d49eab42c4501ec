/*
 * Runs the active (non-passive) location-streaming service on top of FusedLocationStreamingService
 * and logs its lifecycle callbacks. Callers start and stop it through the static startStreaming
 * and stopStreaming helpers, which pass this class to the base class's startLocate and stopLocate.
 * When the service is created, onServiceCreated fills notificationChannels through
 * DaggerActiveLocationService_Injector. getNotification and getNotificationId read that field, so
 * injection has to happen before either is called. Incoming intents go to the base class together
 * with a new LocationStateChangedReceiver.
 */
package com.fenlazo.locator.bizlogic.location.impl.service;

import android.app.Notification;
import android.content.Context;
import android.content.Intent;
import android.os.IBinder;

import com.google.android.gms.location.FusedLocationProviderClient;
import com.google.android.gms.location.GeofencingClient;
import com.fenlazo.android_location.FusedLocationStreamingService;
import com.fenlazo.locator.R;
import com.fenlazo.locator.android.receivers.LocationStateChangedReceiver;
import com.fenlazo.locator.bizlogic.SdkProvisions;
import com.fenlazo.locator.presentation.notification.NotificationChannels;
import com.fenlazo.locator.presentation.notification.RingNotifications;
import com.fenlazo.ring.common.dagger.ServiceScope;
import com.fenlazo.ring.common.logging.Log;

import javax.inject.Inject;

public class ActiveLocationService extends FusedLocationStreamingService {

    /**
     * Set by onServiceCreated and stays null before that, so the notification methods would throw
     * NullPointerException if they ran earlier.
     */
    @Inject
    public NotificationChannels notificationChannels;

    public static void startStreaming(Context context) {
        Log.log("ActiveLocationService startStreaming");
        startLocate(context, ActiveLocationService.class);
    }

    public static void stopStreaming(Context context) {
        Log.log("ActiveLocationService stopStreaming");
        stopLocate(context, ActiveLocationService.class);
    }

    @Override
    public void onServiceCreated() {
        Log.log("ActiveLocationService onServiceCreated");
        // A new injector is built from the shared SdkProvisions each time the service is created,
        // and setSdkProvisions throws NullPointerException if SdkProvisions.Companion.get()
        // returns null.
        new DaggerActiveLocationService_Injector.Builder()
                .setSdkProvisions(SdkProvisions.Companion.get())
                .build()
                .inject(this);
    }

    @Override
    public boolean onLocationResult(Intent intent) {
        // A null intent is only logged and is still handed to the base class, which decides the
        // returned result.
        if (intent == null) {
            Log.log("ActiveLocationService onLocationUpdated intent is null");
        }
        return super.onLocationResult(intent);
    }

    @Override
    public void onHandleIntent(Intent intent) {
        // Each handled intent gets its own new LocationStateChangedReceiver instance.
        super.handleIntent(intent, new LocationStateChangedReceiver());
    }

    @Override
    public GeofencingClient getGeofencingClient() {
        GeofencingClient client = super.getGeofencingClient();
        // A null client is logged but returned unchanged, so callers must cope with null
        // themselves.
        if (client == null) {
            Log.log("ActiveLocationService GeofencingClient is null");
        }
        return client;
    }

    @Override
    public FusedLocationProviderClient getLocationClient() {
        Log.log("ActiveLocationService getLocationClient");
        return super.getLocationClient();
    }

    @Override
    public Notification getNotification() {
        // The app name serves as the notification title and is also the format argument of the
        // message string.
        final String channelId = notificationChannels.getBackgroundOperationChannelId();
        final String title = getString(R.string.app_name);
        return RingNotifications.
                createNotification(getApplicationContext(), channelId).
                setContentTitle(title).
                setContentText(getString(R.string.notif_bg_operation_message, title)).
                build();
    }

    @Override
    public int getNotificationId() {
        // The id and the channel used in getNotification both come from the injected
        // notificationChannels.
        return notificationChannels.getBackgroundOperationNotificationId();
    }

    @Override
    public boolean isPassive() {
        // false marks the active variant, while PassiveLocationService returns true.
        return false;
    }

    @Override
    public IBinder onBind(Intent intent) {
        if (intent == null) {
            Log.log("ActiveLocationService onBind intent is null");
        }
        // Returning null means no client can bind to this service; a null intent is only logged.
        return null;
    }

    @Override
    public void onDestroy() {
        Log.log("ActiveLocationService onDestroy");
        super.onDestroy();
    }

    @Override
    public void onRebind(Intent intent) {
        if (intent == null) {
            Log.log("ActiveLocationService onRebind intent is null");
        }
        super.onRebind(intent);
    }

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        if (intent == null) {
            Log.log("ActiveLocationService onStartCommand is null");
        }
        // The base class's return value is discarded. START_REDELIVER_INTENT tells Android to
        // restart the service after its process is killed and to redeliver the last intent.
        super.onStartCommand(intent, flags, startId);
        return START_REDELIVER_INTENT;
    }

    @Override
    public boolean onUnbind(Intent intent) {
        if (intent == null) {
            Log.log("ActiveLocationService onUnbind intent is null");
        }
        return super.onUnbind(intent);
    }

    /**
     * Implemented by DaggerActiveLocationService_Injector, which onServiceCreated builds and
     * calls.
     */
    @ServiceScope
    public interface Injector {
        void inject(ActiveLocationService activeLocationService);
    }
}
