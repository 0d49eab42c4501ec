package com.fenlazo.locator.presentation.notification;

import android.app.NotificationManager;
import android.content.Context;

/** Hands the system's notification manager to the locator's notifications. */
public class NotificationModule {

    public NotificationManager notificationManager(Context context) {
        return (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
    }
}
