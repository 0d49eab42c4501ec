/*
 * Shows a normal-priority notification on the smart-home channel when the status of a home-network
 * device changes. Title and text are fixed strings, so the event is used only to log its id and to
 * be passed to showEventNotification.
 */
package com.fenlazo.locator.presentation.notification;

import android.app.NotificationManager;
import android.content.Context;

import com.fenlazo.locator.R;
import com.fenlazo.locator.dagger.ResourceProvider;
import com.fenlazo.ring.common.logging.Log;
import com.fenlazo.ring.commons.entities.event.DeviceStatusChangeEvent;

import javax.inject.Inject;

/**
 * Displays a popup notification telling that the status of a device of the home network changed.
 */
public class DeviceStatusChangePopupNotification extends PopupNotification {

    public final NotificationChannels channels;

    @Inject
    public DeviceStatusChangePopupNotification(Context context, NotificationManager notificationManager, ResourceProvider resources, NotificationChannels channels) {
        super(context, resources, notificationManager);
        this.channels = channels;
    }

    public void showDeviceStatusChangePopup(DeviceStatusChangeEvent event) {
        Log.c("showing popup for DeviceStatusChangeEvent %s", event.getId());
        // Normal rather than high priority, unlike the alerts about malicious sites or licences.
        showEventNotification(event, getString(R.string.notification_device_status_change_title), getString(R.string.notification_device_status_change_text), Priority.NORMAL);
    }

    @Override
    public String getNotificationChannelId() {
        // Shares the smart-home channel with the other home-network notices.
        return channels.getSmartHomeChannelId();
    }
}
