/*
 * Builds a plain text notification from the bound notification's body. Tapping it opens the back
 * stack from createBackStack. It needs bindNotification with a known device first, because the
 * back stack reads profile and currentProfile. The key is the class's simple name.
 */
package com.dallenia.safepath.family.core.notificationbar;

import android.app.Notification;
import android.content.Context;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.dallenia.safepath.family.core.DrawableIds;
import com.dallenia.safepath.family.shared.data.model.NotificationWear;
import com.dallenia.safepath.family.shared.notificationbar.NotificationBarChannel;

public final class TextNotification extends BaseNotification {

    @NonNull
    @Override
    public final Notification buildNotification() {
        // Set the detailed text
        androidx.core.app.NotificationCompat.BigTextStyle style = new androidx.core.app.NotificationCompat.BigTextStyle();
        // The raw body is used here, not resolvedBody, so any "$address" token appears unchanged.
        // The expanded and collapsed text are always set, even when the body is empty.
        style.bigText(notification.getBody());
        builder.setStyle(style);
        builder.setContentText(notification.getBody());
        // Set the icon
        int iconId = DrawableIds.ic_notification_service_on;
        builder.setSmallIcon(iconId);

        // Set pendingIntent
        builder.setContentIntent(createBackStack().getPendingIntent2());

        Notification notification = builder.build();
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
