/*
 * Handles an SOS. With a payload and a known device, it shows an SOS bar with the device's wear
 * info and writes the SOS location into the device, using the notification's creation time. It
 * then reloads the device. The sequence matches the check-in handler, and a null payload or
 * unknown udid does nothing.
 */
package com.dallenia.safepath.family.core.notificationhandler;

import android.content.Context;

import com.bumptech.glide.DisplayHelpers;
import com.google.firebase.concurrent.f;
import com.dallenia.safepath.family.core.data.model.notification.Notification;
import com.dallenia.safepath.family.core.data.model.notification.Sos;
import com.dallenia.safepath.family.core.data.service.DeviceServiceImpl;
import com.dallenia.safepath.family.core.notificationbar.SosNotification;
import com.dallenia.safepath.family.shared.data.model.core.device.Device;

public class SosHandler extends BaseNotificationHandler {

    public SosHandler(Context context, Notification<?> notification) {
        super(context, notification);
    }

    @Override
    public void handle() {
        super.handle();

        // The typed wrapper lets getData() be read as Sos.
        Notification<Sos> sosNotification = new Notification<>(notification);

        Sos data = sosNotification.getData();
        if(data != null) {
            Device device = ((DeviceServiceImpl) deviceService).findDevice(notification.getUdid());
            if(device != null) {
                SosNotification notificationBar = new SosNotification(context);
                notificationBar.bindNotification(notification);
                notificationBar.deviceWear = DisplayHelpers.deviceWear(context, device);
                f.of(notificationBar).show();
                // The local write comes before the reload. A successfully written position is kept
                // even when refreshDevice fails, since that failure is only logged.
                updateDeviceLocation(device.getUdid(), data.getLocation(), notification.getCreatedAt());
                refreshDevice(device.getUdid());
            }
        }
    }
}
