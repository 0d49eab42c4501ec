/*
 * Shows the feedback service's notice of a new support message as a high-priority notification on
 * that service's own channel. The base class builds it from the given title and text. Every notice
 * is shown under the same id, taken from a fixed key, with the current time.
 */
package com.fenlazo.locator.presentation.notification;

import android.app.NotificationManager;
import android.content.Context;

import androidx.core.app.NotificationCompat;

import com.fenlazo.locator.dagger.ResourceProvider;

import java.util.Date;

import javax.inject.Inject;

/**
 * Displays the in-app feedback service's (Apptentive's) notice of a new message from the support
 * team, with the title and text it gives.
 */
public class ApptentivePopupNotification extends PopupNotification {

    /**
     * Its String.hashCode, which Java fixes for a given string, is the notification id of every
     * such notice.
     */
    private static final String NOTIFICATION_KEY = "apptentive_message";

    public final NotificationChannels channels;

    @Inject
    public ApptentivePopupNotification(Context context, ResourceProvider resources,
                                       NotificationManager notificationManager, NotificationChannels channels) {
        super(context, resources, notificationManager);
        this.channels = channels;
    }

    public void showApptentivePopup(String title, String content) {
        NotificationCompat.Builder builder = createNotificationBuilder(title, content, Priority.HIGH);
        // The notice is stamped with the time of display, since no event time is given.
        showNotification(NOTIFICATION_KEY.hashCode(), builder.build(), new Date());
    }

    @Override
    public String getNotificationChannelId() {
        return channels.getApptentiveChannelId();
    }
}
