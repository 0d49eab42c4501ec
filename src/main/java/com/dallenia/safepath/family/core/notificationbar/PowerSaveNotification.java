/*
 * Shows a power-save alert for a device, with its owner's profile picture, the service icon and
 * big-text style. Nothing is produced without a profile bitmap, there is no wear payload, and the
 * key joins the class name with the device udid.
 */
package com.dallenia.safepath.family.core.notificationbar;

import android.app.Notification;
import android.content.Context;
import android.graphics.Bitmap;

import com.dallenia.safepath.family.core.DrawableIds;
import com.dallenia.safepath.family.core.data.model.notification.PowerSaveMode;
import com.dallenia.safepath.family.shared.data.model.NotificationWear;
import com.dallenia.safepath.family.shared.notificationbar.NotificationBarChannel;

public final class PowerSaveNotification extends BaseNotification {

    /**
     * The simple class name, "PowerSaveNotification", is prefixed to the udid in getKey, giving
     * each device one power-save key.
     */
    public static final String tag = PowerSaveNotification.class.getSimpleName();

    public PowerSaveNotification(Context context, NotificationBarChannel channel) {
        super(context, channel);
    }

    @Override
    public final Notification buildNotification() {
        Bitmap b = getProfileBitmap(profile);
        // A missing profile bitmap returns null before any builder change.
        if (b != null) {
            builder.setSmallIcon(DrawableIds.ic_notification_service_on);
            applyBigTextStyle();
            builder.setLargeIcon(b);
            return builder.build();
        }
        return null;
    }

    @Override
    public final NotificationWear toWear() {
        return null;
    }

    @Override
    public final String getKey() {
        return PowerSaveNotification.tag + device.getUdid();
    }

    @Override
    public final void bindNotification(com.dallenia.safepath.family.core.data.model.notification.Notification notification) {
        PowerSaveMode data = new com.dallenia.safepath.family.core.data.model.notification.Notification<PowerSaveMode>(notification).getData();
        super.bindNotification(notification);
    }
}
