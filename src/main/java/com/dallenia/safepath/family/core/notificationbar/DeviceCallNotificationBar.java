/*
 * Builds a minimal notification for device-call data: bindNotification checks that the payload is
 * a non-null DeviceCall and hands the original notification to the base class, and
 * buildNotification sets only the service icon plus the device picture when one exists.
 */
package com.dallenia.safepath.family.core.notificationbar;

import android.app.Notification;
import android.content.Context;

import com.dallenia.safepath.family.core.DrawableIds;
import com.dallenia.safepath.family.core.data.model.notification.DeviceCall;
import com.dallenia.safepath.family.core.fragment.callandtext.NullChecks;
import com.dallenia.safepath.family.shared.data.model.NotificationWear;
import com.dallenia.safepath.family.shared.notificationbar.NotificationBarChannel;

public final class DeviceCallNotificationBar extends BaseNotification {
    public DeviceCallNotificationBar(Context context, NotificationBarChannel notificationBarChannel) {
        super(context, notificationBarChannel);
    }

    @Override
    public final Notification buildNotification() {
        builder.setSmallIcon(DrawableIds.ic_notification_service_on);
        if (getDeviceBitmap() != null) {
            builder.setLargeIcon(getDeviceBitmap());
        }
        Notification build = builder.build();
        NullChecks.checkNotNullExpressionValue(build, "build(...)");
        return build;
    }

    @Override
    public final String getKey() {
        // The key ends with the notification id, so every instance bound to the same id produces
        // the same key.
        return DeviceCallNotificationBar.class.getSimpleName() + notification.getId();
    }

    @Override
    public final void bindNotification(com.dallenia.safepath.family.core.data.model.notification.Notification notification) {
        Object data = new com.dallenia.safepath.family.core.data.model.notification.Notification(notification).getData();
        NullChecks.checkNotNullExpressionValue(data, "getData(...)");
        // The cast throws ClassCastException when the payload is another type; the DeviceCall
        // value itself is not kept, and the original notification rather than the copy goes to the
        // base class.
        DeviceCall deviceCall = (DeviceCall) data;
        super.bindNotification(notification);
    }

    @Override
    public final NotificationWear toWear() {
        return null;
    }
}
