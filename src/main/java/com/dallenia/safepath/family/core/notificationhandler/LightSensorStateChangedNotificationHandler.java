/*
 * Shows a status notification bar for a light-sensor state change, bound to the notification and
 * to the device named by its udid. An unknown udid means nothing is shown. It mirrors the battery
 * handler except for the integer passed to the bar.
 */
package com.dallenia.safepath.family.core.notificationhandler;

import android.content.Context;

import com.google.firebase.concurrent.f;
import com.dallenia.safepath.family.core.data.model.notification.Notification;
import com.dallenia.safepath.family.core.data.service.DeviceServiceImpl;
import com.dallenia.safepath.family.core.notificationbar.StatusNotificationBar;
import com.dallenia.safepath.family.shared.data.model.core.device.Device;

public class LightSensorStateChangedNotificationHandler extends BaseNotificationHandler {

    public LightSensorStateChangedNotificationHandler(Context context, Notification<?> notification) {
        super(context, notification);
    }

    @Override
    public void handle() {
        super.handle();

        Device device = ((DeviceServiceImpl) deviceService).findDevice(notification.getUdid());
        if (device != null) {
            StatusNotificationBar notificationBar = new StatusNotificationBar(context, 2);
            notificationBar.bindNotification(notification);
            notificationBar.setDevice(device);
            f.of(notificationBar).show();
        }
    }

}
