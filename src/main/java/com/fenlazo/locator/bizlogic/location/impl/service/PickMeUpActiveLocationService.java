/*
 * The static helpers pass this class to the inherited startLocate and stopLocate. On creation the
 * service injects itself through its component. Each intent then goes to the inherited handler
 * together with a new location state receiver. The notification and its id both come from
 * notificationChannels.
 */
package com.fenlazo.locator.bizlogic.location.impl.service;

import android.app.Notification;
import android.content.Context;
import android.content.Intent;
import android.os.IBinder;

import com.fenlazo.android_location.FusedLocationStreamingService;
import com.fenlazo.locator.R;
import com.fenlazo.locator.android.receivers.LocationStateChangedReceiver;
import com.fenlazo.locator.bizlogic.SdkProvisions;
import com.fenlazo.locator.presentation.notification.NotificationChannels;
import com.fenlazo.locator.presentation.notification.RingNotifications;
import com.fenlazo.ring.common.dagger.ServiceScope;
import com.fenlazo.ring.common.logging.Log;

/**
 * Foreground location service that streams while a pick-me-up is under way. Like
 * ActiveLocationService it streams actively with the inherited update settings, under the
 * background-operation notification.
 */
public class PickMeUpActiveLocationService extends FusedLocationStreamingService {

    /** Component interface. DaggerPickMeUpActiveLocationService_Injector implements it. */
    @ServiceScope
    public interface Injector {
        void inject(PickMeUpActiveLocationService pickMeUpActiveLocationService);
    }

    /**
     * Null until set through setNotificationChannels; getNotification and getNotificationId both
     * dereference it.
     */
    public NotificationChannels notificationChannels;

    /**
     * Both static helpers log first and then pass the context and this class to the inherited
     * startLocate or stopLocate.
     */
    public static void startStreaming(Context context) {
        Log.log("PickMeUpActiveLocationService startStreaming");
        startLocate(context, PickMeUpActiveLocationService.class);
    }

    public static void stopStreaming(Context context) {
        Log.log("PickMeUpActiveLocationService stopStreaming");
        stopLocate(context, PickMeUpActiveLocationService.class);
    }

    public void setNotificationChannels(NotificationChannels notificationChannels) {
        this.notificationChannels = notificationChannels;
    }

    @Override
    public void onServiceCreated() {
        Log.log("PickMeUpActiveLocationService onServiceCreated");
        // Builds a new component on each service creation from what SdkProvisions returns and
        // fills this instance's injected members.
        new DaggerPickMeUpActiveLocationService_Injector.Builder()
                .setSdkProvisions(SdkProvisions.Companion.get())
                .build()
                .inject(this);
    }

    @Override
    public void onHandleIntent(Intent intent) {
        // Each intent gets a fresh LocationStateChangedReceiver, which is handed with the intent
        // to the inherited handleIntent.
        super.handleIntent(intent, new LocationStateChangedReceiver());
    }

    @Override
    public Notification getNotification() {
        final String channelId = notificationChannels.getBackgroundOperationChannelId();
        final String title = getString(R.string.app_name);
        // The app name is the title and also the format argument of the message text.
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
        return false;
    }

    @Override
    public IBinder onBind(Intent intent) {
        // Returning null means no client can bind to this service.
        return null;
    }
}
