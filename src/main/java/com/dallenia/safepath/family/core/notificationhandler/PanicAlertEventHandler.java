/*
 * Turns an incoming panic-alert notification into a phone notification and a wear message, then
 * stores the alert's location for the device and refreshes that device. handle() first runs the
 * base handling, then reads the PanicAlertEvent payload and looks up the device by the
 * notification's udid. If either is missing, it stops before anything is posted or stored. The
 * builder is filled from the notification and the device icon, and it produces the phone
 * notification and the wear payload, which are sent independently.
 */
package com.dallenia.safepath.family.core.notificationhandler;

import android.content.Context;
import android.graphics.Bitmap;

import com.google.android.gms.wearable.Asset;
import com.dallenia.safepath.family.core.data.model.Device;
import com.dallenia.safepath.family.core.data.model.notification.Notification;
import com.dallenia.safepath.family.core.data.model.notification.PanicAlertEvent;
import com.dallenia.safepath.family.core.notificationbar.PanicAlertNotificationBuilder;
import com.dallenia.safepath.family.core.util.NotificationManagerProvider;
import com.dallenia.safepath.family.core.util.NotificationUtils;
import com.dallenia.safepath.family.shared.data.model.NotificationWear;


public class PanicAlertEventHandler extends BaseNotificationHandler {

    public PanicAlertEventHandler(Context context, Notification<?> notification) {
        super(context, notification);
    }

    @Override
    public void handle() {
        super.handle();

        // The payload comes from a new Notification built from the received one and is cast to
        // PanicAlertEvent, so a payload of another type throws ClassCastException here.
        PanicAlertEvent data = (PanicAlertEvent) new Notification<>(notification).getData();

        if (data == null) {
            return;
        }

        Device device = deviceService.getDevice(notification.getUdid());

        if (device == null) {
            return;
        }

        PanicAlertNotificationBuilder notificationBuilder = new PanicAlertNotificationBuilder(context);
        notificationBuilder.setNotification(notification);
        // The device icon is assigned before build() and buildWear() are called, so both calls run
        // with it already set.
        notificationBuilder.deviceIcon = NotificationUtils.getDeviceIcon(context, device);

        android.app.Notification systemNotification = notificationBuilder.build();
        NotificationWear wear = notificationBuilder.buildWear();
        NotificationManagerProvider.getNotificationManager(notificationBuilder.context).createNotificationChannel(notificationBuilder.channel);
        if (systemNotification != null) {
            NotificationManagerProvider.getNotificationManager(notificationBuilder.context).notify(notificationBuilder.getTag(), 1, systemNotification);
        }
        if (wear != null) {
            a.d.a("Sending NotificationWear: %s", new Object[]{wear.toString()});
            Bitmap bitmap = notificationBuilder.getIconBitmap(notificationBuilder.largeIcon, true);
            Asset asset = bitmap != null ? NotificationUtils.createAsset(bitmap) : null;
            NotificationUtils.sendToWear(notificationBuilder.context, wear, asset, null);
        }

        // Location and refresh run only after posting has been attempted, and the notification's
        // date is stored as the location's time.
        updateDeviceLocation(device.getUdid(), data.getLocation(), notification.getDate());
        refreshDevice(device.getUdid());
    }

}
