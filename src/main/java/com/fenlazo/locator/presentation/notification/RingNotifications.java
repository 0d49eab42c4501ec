package com.fenlazo.locator.presentation.notification;

import android.content.Context;

import androidx.core.app.NotificationCompat;

import com.fenlazo.locator.R;

/** Starts the locator's notifications: on the given channel, with the app's notification icon. */
public final class RingNotifications {

    private RingNotifications() {
    }

    public static NotificationCompat.Builder createNotification(Context context, String channelId) {
        return new NotificationCompat.Builder(context, channelId)
                .setSmallIcon(R.drawable.icon_notification);
    }
}
