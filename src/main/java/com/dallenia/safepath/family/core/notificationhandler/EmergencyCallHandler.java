/*
 * Handles an emergency call notification. When the payload is present and the udid names a known
 * device, it shows an emergency-call bar with that device's wear info and then reloads the device.
 * Unlike the check-in and SOS handlers, it writes no location.
 */
package com.dallenia.safepath.family.core.notificationhandler;

import android.content.Context;

import com.bumptech.glide.DisplayHelpers;
import com.google.firebase.concurrent.f;
import com.dallenia.safepath.family.core.data.model.notification.EmergencyCall;
import com.dallenia.safepath.family.core.data.model.notification.Notification;
import com.dallenia.safepath.family.core.data.service.DeviceServiceImpl;
import com.dallenia.safepath.family.core.notificationbar.EmergencyCallNotification;
import com.dallenia.safepath.family.shared.data.model.core.device.Device;

public class EmergencyCallHandler extends BaseNotificationHandler {

    public EmergencyCallHandler(Context context, Notification<?> notification) {
        super(context, notification);
    }

    @Override
    public void handle() {
        super.handle();

        // The typed wrapper lets getData() be read as an EmergencyCall.
        Notification<EmergencyCall> emergencyCallNotification = new Notification<>(notification);

        EmergencyCall data = emergencyCallNotification.getData();
        if(data != null) {
            Device device = ((DeviceServiceImpl) deviceService).findDevice(notification.getUdid());
            if(device != null) {
                EmergencyCallNotification notificationBar = new EmergencyCallNotification(context);
                notificationBar.bindNotification(notification);
                notificationBar.deviceWear = DisplayHelpers.deviceWear(context, device);
                f.of(notificationBar).show();
                // This comes after show(), so a failed reload, which is only logged, cannot stop
                // the alert.
                refreshDevice(device.getUdid());
            }
        }
    }
}
