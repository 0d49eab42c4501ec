/*
 * Builds a low-battery notification for the bound device's owner, using the owner's avatar as the
 * large icon and the bound body as expanded text. No notification is built when getProfileBitmap
 * returns null, meaning there is no known device, no signed-in profile, or no picture or name. The
 * key is the device's udid, so getKey needs a binding that found the device.
 */
package com.dallenia.safepath.family.core.notificationbar;

import android.app.Notification;
import android.content.Context;
import android.graphics.Bitmap;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.dallenia.safepath.family.core.DrawableIds;
import com.dallenia.safepath.family.core.data.model.notification.BatteryLevelLow;
import com.dallenia.safepath.family.shared.data.model.NotificationWear;
import com.dallenia.safepath.family.shared.notificationbar.NotificationBarChannel;

public final class BatteryLevelNotification extends BaseNotification {

    @Nullable
    @Override
    public final Notification buildNotification() {
        Notification notification = null;
        // Returning null here lets the caller skip posting when no avatar or initials can be
        // produced. Building the bitmap may block while the image loads.
        final Bitmap bitmap = getProfileBitmap(profile);
        if (bitmap != null) {
            int iconId = DrawableIds.ic_notification_battery;
            builder.setSmallIcon(iconId);

            applyBigTextStyle();

            builder.setLargeIcon(bitmap);
            notification = builder.build();
        }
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
        return device.getUdid();
    }

    @Override
    public final void bindNotification(@NonNull final com.dallenia.safepath.family.core.data.model.notification.Notification notification) {
        // The wrapped data must be a BatteryLevelLow, or the cast throws before the base binding
        // runs.
        BatteryLevelLow data = (BatteryLevelLow) new com.dallenia.safepath.family.core.data.model.notification.Notification<>(notification).getData();

        super.bindNotification(notification);
    }

    public BatteryLevelNotification(@NonNull final Context context, @NonNull final NotificationBarChannel channel) {
        super(context, channel);
    }
}
