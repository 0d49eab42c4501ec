package com.fenlazo.locator.presentation.notification;

import android.app.NotificationManager;
import android.content.Context;

import com.fenlazo.locator.dagger.ResourceProvider;
import com.fenlazo.locator.presentation.notification.devicedetail.DeviceDetailEventParams;
import com.fenlazo.ring.common.logging.Log;
import com.fenlazo.ring.commons.entities.event.Event;

import javax.inject.Inject;

/**
 * Displays a popup notification for an event about one device of the home network (a new device,
 * a blocked address, a brute-force attack ...), with the title and text of the event's params.
 */
public class DeviceDetailPopupNotification extends PopupNotification {

    public final NotificationChannels channels;

    @Inject
    public DeviceDetailPopupNotification(Context context, NotificationManager notificationManager,
                                         ResourceProvider resources, NotificationChannels channels) {
        super(context, resources, notificationManager);
        this.channels = channels;
    }

    public void showDeviceDetailPopup(Event event, DeviceDetailEventParams params) {
        Log.c("showing popup for %s %s", event.getClass().getSimpleName(), event.getId());
        showEventNotification(event, params.getTitle(), params.getText(), Priority.HIGH);
    }

    @Override
    public String getNotificationChannelId() {
        return channels.getSmartHomeChannelId();
    }
}
