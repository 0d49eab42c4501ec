/*
 * Shows a status notification bar for a battery state change, bound to the notification and to the
 * device named by its udid. If that udid matches no known device, nothing is shown. No payload
 * check or device reload is done.
 */
package com.dallenia.safepath.family.core.notificationhandler;

import android.content.Context;

import com.google.firebase.concurrent.f;
import com.dallenia.safepath.family.core.data.model.notification.Notification;
import com.dallenia.safepath.family.core.data.service.DeviceServiceImpl;
import com.dallenia.safepath.family.core.notificationbar.StatusNotificationBar;
import com.dallenia.safepath.family.shared.data.model.core.device.Device;

public class BatteryStateChangedNotificationHandler extends BaseNotificationHandler {

    public BatteryStateChangedNotificationHandler(Context context, Notification<?> notification) {
        super(context, notification);
    }

    @Override
    public void handle() {
        super.handle();

        Device device = ((DeviceServiceImpl) deviceService).findDevice(notification.getUdid());
        if (device != null) {
            // The light-sensor handler builds the same bar and differs only in the integer passed
            // here.
            StatusNotificationBar notificationBar = new StatusNotificationBar(context, 0);
            notificationBar.bindNotification(notification);
            notificationBar.setDevice(device);
            f.of(notificationBar).show();
        }
    }

}
