/*
 * Handles a safe-zone event notification: it takes the SafeZoneEvent payload, finds the device it
 * refers to, posts a phone notification and a wear message with the device's icon, and stores the
 * event's location for that device. A missing payload or an unknown udid ends handling before
 * anything is posted or stored. Unlike the panic-alert path, it does not refresh the device
 * afterwards.
 */
package com.dallenia.safepath.family.core.notificationhandler;

import android.content.Context;
import android.graphics.Bitmap;

import com.google.android.gms.wearable.Asset;
import com.dallenia.safepath.family.core.data.model.Device;
import com.dallenia.safepath.family.core.data.model.notification.Notification;
import com.dallenia.safepath.family.core.data.model.notification.SafeZoneEvent;
import com.dallenia.safepath.family.core.notificationbar.SafeZoneNotificationBuilder;
import com.dallenia.safepath.family.core.util.NotificationManagerProvider;
import com.dallenia.safepath.family.core.util.NotificationUtils;
import com.dallenia.safepath.family.shared.data.model.NotificationWear;


public class SafeZoneEventHandler extends BaseNotificationHandler {

    public SafeZoneEventHandler(Context context, Notification<?> notification) {
        super(context, notification);
    }

    @Override
    public void handle() {
        super.handle();

        SafeZoneEvent data = (SafeZoneEvent) new Notification<>(notification).getData();

        if (data == null) {
            return;
        }

        Device device = deviceService.getDevice(notification.getUdid());

        if (device == null) {
            return;
        }

        SafeZoneNotificationBuilder notificationBuilder = new SafeZoneNotificationBuilder(context);
        notificationBuilder.setNotification(notification);
        // The device icon must be set before build() and buildWear() below run.
        notificationBuilder.deviceIcon = NotificationUtils.getDeviceIcon(context, device);

        android.app.Notification systemNotification = notificationBuilder.build();
        NotificationWear wear = notificationBuilder.buildWear();
        NotificationManagerProvider.getNotificationManager(notificationBuilder.context).createNotificationChannel(notificationBuilder.channel);
        if (systemNotification != null) {
            NotificationManagerProvider.getNotificationManager(notificationBuilder.context).notify(notificationBuilder.getTag(), 1, systemNotification);
        }
        if (wear != null) {
            a.d.a("Sending NotificationWear: %s", new Object[]{wear.toString()});
            // When no bitmap is available, the wear message is still sent, with a null asset.
            Bitmap bitmap = notificationBuilder.getIconBitmap(notificationBuilder.largeIcon, true);
            Asset asset = bitmap != null ? NotificationUtils.createAsset(bitmap) : null;
            NotificationUtils.sendToWear(notificationBuilder.context, wear, asset, null);
        }

        // The notification's date, not the time of handling, is saved with the location, so late
        // delivery keeps the time the notification carries.
        updateDeviceLocation(device.getUdid(), data.getLocation(), notification.getDate());
    }

}
