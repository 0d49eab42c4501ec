/*
 * Builds the ongoing service-status notification on its own channel. Its text is formatted from a
 * string resource with the app name inserted, and its key is fixed to the class's simple name.
 */
package com.dallenia.safepath.family.core.notificationbar;

import android.app.Notification;
import android.content.Context;

import com.dallenia.safepath.family.core.StringResourceIds;
import com.dallenia.safepath.family.core.DrawableIds;
import com.dallenia.safepath.family.shared.data.model.NotificationWear;
import com.dallenia.safepath.family.shared.notificationbar.NotificationBarChannel;

public final class ServiceStatusNotification extends BaseNotification {
    public final String tag;

    public ServiceStatusNotification(Context context) {
        super(context, NotificationBarChannel.SERVICE_STATUS_CHANNEL);
        tag = ServiceStatusNotification.class.getSimpleName();
    }

    @Override
    public final Notification buildNotification() {
        final CharSequence title = context.getString(StringResourceIds.app_name);
        builder.setContentText(context.getString(StringResourceIds.permanent_notification_text, title));
        // Ongoing and not auto-cancelling, so the user can neither swipe it away nor clear it by
        // tapping; it stays until it is cancelled in code.
        builder.setOngoing(true);
        builder.setAutoCancel(false);
        builder.setSmallIcon(DrawableIds.ic_notification_service_on);
        return builder.build();
    }

    @Override
    public final NotificationWear toWear() {
        return null;
    }

    @Override
    public final String getKey() {
        return tag;
    }
}
