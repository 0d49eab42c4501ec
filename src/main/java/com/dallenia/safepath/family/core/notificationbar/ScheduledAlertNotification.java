/*
 * Builds a notification for a scheduled alert on the bound device. It fills in the body from the
 * alert's location, adds the owner's avatar and expanded text, and sets a back stack that can end
 * at the child map screen. bindNotification must run first, because buildNotification reads the
 * alert's location and the bound notification. getKey needs the device. The key is the class name
 * followed by the device udid, so each device has its own key.
 */
package com.dallenia.safepath.family.core.notificationbar;

import android.app.Notification;
import android.content.Context;
import android.graphics.Bitmap;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.dallenia.safepath.family.core.DrawableIds;
import com.dallenia.safepath.family.core.data.model.notification.ScheduledAlert;
import com.dallenia.safepath.family.shared.data.model.NotificationWear;
import com.dallenia.safepath.family.shared.notificationbar.NotificationBarChannel;

public final class ScheduledAlertNotification extends BaseNotification {

    public ScheduledAlert scheduledAlert;
    public final String tagPrefix;

    public ScheduledAlertNotification(@NonNull final Context context) {
        super(context, NotificationBarChannel.ALERTS_CHANNEL);
        // This prefix combines with the udid into the key, for example
        // "ScheduledAlertNotification" followed by the device's udid.
        tagPrefix = this.getClass().getSimpleName();
    }

    @NonNull
    @Override
    public final Notification buildNotification() {
        // Address substitution runs before the bitmap check, so the body text is set even when no
        // avatar is available.
        applyAddressBody(scheduledAlert.getLocation());

        final int iconId = DrawableIds.ic_notification_action_place;
        final Bitmap bitmap = getProfileBitmap(profile);
        if (bitmap != null) {
            builder.setSmallIcon(iconId);
            builder.setLargeIcon(bitmap);

            applyBigTextStyle();

            // createChildBackStack dereferences profile and currentProfile. Reaching this line
            // with a non-null bitmap guarantees both are set.
            builder.setContentIntent(createChildBackStack().getPendingIntent2());
        }

        // The notification is built even when the bitmap is null. In that case it lacks the icons,
        // big-text style and back-stack intent set in the block above, and keeps the base class's
        // relaunch intent.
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
        return tagPrefix + device.getUdid();
    }

    @Override
    public final void bindNotification(@NonNull final com.dallenia.safepath.family.core.data.model.notification.Notification notification) {
        // The alert is stored before the base binding, so buildNotification can read its location.
        // The data must be a ScheduledAlert, or the cast throws.
        scheduledAlert = (ScheduledAlert) new com.dallenia.safepath.family.core.data.model.notification.Notification<>(notification).getData();

        super.bindNotification(notification);
    }
}
