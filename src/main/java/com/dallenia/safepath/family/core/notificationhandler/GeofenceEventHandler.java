/*
 * Handles a single geofence event. With a payload and a known device, it shows a geofence bar with
 * the device's wear info. It then stores the event's location on the device, stamped with the
 * notification's creation time. No reload from the server follows, unlike in the check-in and SOS
 * handlers.
 */
package com.dallenia.safepath.family.core.notificationhandler;

import android.content.Context;

import com.bumptech.glide.DisplayHelpers;
import com.google.firebase.concurrent.f;
import com.dallenia.safepath.family.core.data.model.notification.GeofenceEvent;
import com.dallenia.safepath.family.core.data.model.notification.Notification;
import com.dallenia.safepath.family.core.data.service.DeviceServiceImpl;
import com.dallenia.safepath.family.core.notificationbar.GeofenceNotification;
import com.dallenia.safepath.family.shared.data.model.core.device.Device;

public class GeofenceEventHandler extends BaseNotificationHandler {

    public GeofenceEventHandler(Context context, Notification<?> notification) {
        super(context, notification);
    }

    @Override
    public void handle() {
        super.handle();

        // The typed wrapper lets getData() be read as a GeofenceEvent.
        Notification<GeofenceEvent> geofenceNotification = new Notification<>(notification);

        GeofenceEvent data = geofenceNotification.getData();
        if(data != null) {
            Device device = ((DeviceServiceImpl) deviceService).findDevice(notification.getUdid());
            if(device != null) {
                GeofenceNotification notificationBar = new GeofenceNotification(context);
                notificationBar.bindNotification(notification);
                notificationBar.deviceWear = DisplayHelpers.deviceWear(context, device);
                f.of(notificationBar).show();
                // The return value is ignored. A null location or a device without LocationData
                // leaves the device unchanged, and the bar has already been shown.
                updateDeviceLocation(device.getUdid(), data.getLocation(), notification.getCreatedAt());
            }
        }
    }
}
