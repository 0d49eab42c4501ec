/*
 * Handles a check-in. It reads the payload as a CheckInEvent, shows a check-in notification bar
 * with the sending device's wear info, then writes the event's location into that device and
 * reloads it. Nothing happens when the payload is null or the udid matches no device.
 */
package com.dallenia.safepath.family.core.notificationhandler;

import android.content.Context;

import com.bumptech.glide.DisplayHelpers;
import com.google.firebase.concurrent.f;
import com.dallenia.safepath.family.core.data.model.notification.CheckInEvent;
import com.dallenia.safepath.family.core.data.model.notification.Notification;
import com.dallenia.safepath.family.core.data.service.DeviceServiceImpl;
import com.dallenia.safepath.family.core.notificationbar.CheckInNotificationBar;
import com.dallenia.safepath.family.shared.data.model.core.device.Device;

public class CheckInEventHandler extends BaseNotificationHandler {

    public CheckInEventHandler(Context context, Notification<?> notification) {
        super(context, notification);
    }

    @Override
    public void handle() {
        super.handle();

        // Wrapping the notification in Notification<CheckInEvent> lets getData() be read as a
        // CheckInEvent.
        Notification<CheckInEvent> checkInNotification = new Notification<>(notification);

        CheckInEvent checkInEvent = checkInNotification.getData();
        if(checkInEvent != null) {
            Device device = ((DeviceServiceImpl) deviceService).findDevice(notification.getUdid());
            if(device != null) {
                CheckInNotificationBar notificationBar = new CheckInNotificationBar(context);
                notificationBar.bindNotification(notification);
                notificationBar.deviceWear = DisplayHelpers.deviceWear(context, device);
                f.of(notificationBar).show();
                // This runs after the bar is shown, so a skipped or failed location update never
                // suppresses the alert. Its null result is ignored, and refreshDevice runs either
                // way.
                updateDeviceLocation(device.getUdid(), checkInEvent.getLocation(), notification.getCreatedAt());
                refreshDevice(device.getUdid());
            }
        }
    }
}
