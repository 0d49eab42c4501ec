package com.dallenia.safepath.family.core.services.foreground;

import android.app.Notification;
import android.content.Context;

import androidx.core.app.b0;

import com.dallenia.safepath.family.core.DrawableIds;
import com.dallenia.safepath.family.core.StringIds;
import com.dallenia.safepath.family.core.notificationbar.BaseNotification;
import com.dallenia.safepath.family.shared.data.model.NotificationWear;
import com.dallenia.safepath.family.shared.notificationbar.NotificationBarChannel;

/**
 * Ongoing foreground notification shown while location updates run.
 */
public final class LocationUpdateNotification extends BaseNotification {
    public LocationUpdateNotification(Context context, NotificationBarChannel channel) {
        super(context, channel);
    }

    @Override
    public final String getKey() {
        // Fixed key, so every instance counts as the same notification.
        return "LOCATION_UPDATE";
    }

    @Override
    public final Notification buildNotification() {
        String title = context.getString(StringIds.notification_location_update_foreground_title);
        String content = context.getString(StringIds.notification_location_update_foreground_content);

        b0 builder = this.builder;
        builder.f(title);
        builder.e(content);
        builder.u.icon = DrawableIds.ic_notification_service_on;
        // These settings make the notification ongoing, so the user can't swipe it away while the
        // service runs.
        builder.n = true;
        builder.g(0x2, true);

        return builder.b();
    }

    @Override
    public final NotificationWear toWear() {
        // Null means nothing is sent to a wearable.
        return null;
    }
}
