package com.dallenia.safepath.family.core.notificationbar;

import android.app.Notification;
import android.content.Context;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.dallenia.safepath.family.core.DrawableIds;
import com.dallenia.safepath.family.shared.data.model.NotificationWear;
import com.dallenia.safepath.family.shared.notificationbar.NotificationBarChannel;

/**
 * Plain text notification whose expanded and collapsed text both come from the body.
 */
public final class TextNotification extends BaseNotification {

    @NonNull
    @Override
    public final Notification buildNotification() {
        // Set the detailed text
        androidx.core.app.z style = new androidx.core.app.z(0);
        // Needs bindNotification first, since notification is read directly.
        style.c = androidx.core.app.b0.d(notification.getBody());
        builder.j(style);
        builder.e(notification.getBody());
        // Set the icon
        int iconId = DrawableIds.ic_notification_service_on;
        builder.u.icon = iconId;

        // Set pendingIntent
        builder.g = createBackStack().getPendingIntent2();

        Notification notification = builder.b();
        return notification;
    }

    @Nullable
    @Override
    public final NotificationWear toWear() {
        return null;
    }

    @NonNull
    @Override
    public final String getKey() {
        return this.getClass().getSimpleName();
    }

    public TextNotification(@NonNull final Context context, @NonNull final NotificationBarChannel channel) {
        super(context, channel);
    }
}
