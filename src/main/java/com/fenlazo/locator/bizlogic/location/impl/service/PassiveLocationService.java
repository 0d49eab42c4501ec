/*
 * Runs the passive location-streaming variant on top of FusedLocationPassiveService, started and
 * stopped through FusedLocationStreamingService's static startLocate and stopLocate.
 * onServiceCreated fills notificationChannels through DaggerPassiveLocationService_Injector, and
 * getNotification and getNotificationId depend on that having happened. The overrides supply
 * relaxed update settings: a 45-minute desired interval, a 5-minute fastest interval and a
 * smallest displacement of 400. Intents are handed to the base class with a new
 * LocationStateChangedReceiver.
 */
package com.fenlazo.locator.bizlogic.location.impl.service;

import android.app.Notification;
import android.content.Context;
import android.content.Intent;

import com.fenlazo.android_location.FusedLocationPassiveService;
import com.fenlazo.android_location.FusedLocationStreamingService;
import com.fenlazo.locator.R;
import com.fenlazo.locator.android.receivers.LocationStateChangedReceiver;
import com.fenlazo.locator.bizlogic.SdkProvisions;
import com.fenlazo.locator.presentation.notification.NotificationChannels;
import com.fenlazo.locator.presentation.notification.RingNotifications;
import com.fenlazo.ring.common.dagger.ServiceScope;

import java.util.concurrent.TimeUnit;

import javax.inject.Inject;

public class PassiveLocationService extends FusedLocationPassiveService {

    /**
     * Null until onServiceCreated runs the injector, so the notification methods depend on it.
     */
    @Inject
    public NotificationChannels notificationChannels;

    public static void startStreaming(Context context) {
        FusedLocationStreamingService.startLocate(context, PassiveLocationService.class);
    }

    public static void stopStreaming(Context context) {
        FusedLocationStreamingService.stopLocate(context, PassiveLocationService.class);
    }

    @Override
    public void onServiceCreated() {
        new DaggerPassiveLocationService_Injector.Builder()
                .setSdkProvisions(SdkProvisions.Companion.get())
                .build()
                .inject(this);
    }

    @Override
    public Notification getNotification() {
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
        return notificationChannels.getBackgroundOperationNotificationId();
    }

    @Override
    public boolean isPassive() {
        // true marks the passive variant, while ActiveLocationService returns false.
        return true;
    }

    @Override
    public long getDesiredUpdateMillis() {
        // TimeUnit converts 45 minutes to 2,700,000 milliseconds.
        return TimeUnit.MINUTES.toMillis(45);
    }

    @Override
    public long getFastestUpdateMillis() {
        // 5 minutes converts to 300,000 milliseconds, a ninth of the desired interval.
        return TimeUnit.MINUTES.toMillis(5);
    }

    @Override
    public float getSmallestDisplacement() {
        // Returned as a fixed float with no unit conversion.
        return 400f;
    }

    @Override
    public void onHandleIntent(Intent intent) {
        super.handleIntent(intent, new LocationStateChangedReceiver());
    }

    @ServiceScope
    public interface Injector {
        void inject(PassiveLocationService passiveLocationService);
    }
}
