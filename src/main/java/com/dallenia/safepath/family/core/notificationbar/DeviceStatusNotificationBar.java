/*
 * Builds a battery-icon notification for device-status data: bindNotification checks that the
 * payload is a non-null DeviceStatus before passing the notification to the base class, and
 * buildNotification adds the device picture as large icon when one exists.
 */
package com.dallenia.safepath.family.core.notificationbar;

import android.app.Notification;
import android.content.Context;
import android.graphics.Bitmap;

import com.dallenia.safepath.family.core.DrawableIds;
import com.dallenia.safepath.family.core.data.model.notification.DeviceStatus;
import com.dallenia.safepath.family.core.fragment.callandtext.NullChecks;
import com.dallenia.safepath.family.shared.data.model.NotificationWear;
import com.dallenia.safepath.family.shared.notificationbar.NotificationBarChannel;

public final class DeviceStatusNotificationBar extends BaseNotification {
    public DeviceStatusNotificationBar(Context context, NotificationBarChannel notificationBarChannel) {
        super(context, notificationBarChannel);
    }

    @Override
    public final Notification buildNotification() {
        // The bitmap is fetched once and reused for both the null test and the large icon.
        Bitmap deviceBitmap = getDeviceBitmap();
        builder.setSmallIcon(DrawableIds.ic_notification_battery);
        if (deviceBitmap != null) {
            builder.setLargeIcon(deviceBitmap);
        }
        Notification build = builder.build();
        NullChecks.checkNotNullExpressionValue(build, "build(...)");
        return build;
    }

    @Override
    public final String getKey() {
        // The key is the bare class name, identical for every instance, so all status
        // notifications share one key.
        return DeviceStatusNotificationBar.class.getSimpleName();
    }

    @Override
    public final void bindNotification(com.dallenia.safepath.family.core.data.model.notification.Notification notification) {
        Object data = new com.dallenia.safepath.family.core.data.model.notification.Notification(notification).getData();
        NullChecks.checkNotNullExpressionValue(data, "getData(...)");
        // The cast throws ClassCastException on any other payload type; the value is not stored.
        DeviceStatus deviceStatus = (DeviceStatus) data;
        super.bindNotification(notification);
    }

    @Override
    public final NotificationWear toWear() {
        return null;
    }
}
