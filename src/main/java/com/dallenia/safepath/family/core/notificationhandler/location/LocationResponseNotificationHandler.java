/*
 * Applies a location reply to a device. The payload is read as a LocationResponse. When it carries
 * a location, the notification's udid, that location and the notification's creation time go to
 * updateDeviceLocation. If a device comes back, a SingleDeviceEvent wrapping it is posted on the
 * event bus.
 */
package com.dallenia.safepath.family.core.notificationhandler.location;

import android.content.Context;

import com.att.securefamilyplus.activities.ApplicationComponent;
import com.google.internal.firebase.inappmessaging.v1.sdkserving.q;
import com.dallenia.safepath.family.core.data.model.notification.LocationResponse;
import com.dallenia.safepath.family.core.data.model.notification.Notification;
import com.dallenia.safepath.family.core.event.SingleDeviceEvent;
import com.dallenia.safepath.family.core.notificationhandler.BaseNotificationHandler;
import com.dallenia.safepath.family.shared.data.model.core.device.Device;

import org.greenrobot.eventbus.EventBus;

public class LocationResponseNotificationHandler extends BaseNotificationHandler {
    /**
     * Fetched from the application component when the handler is created; handle posts through
     * this field.
     */
    private EventBus eventBus = (EventBus) ((ApplicationComponent) q.K0()).eventBusProvider.get();

    public LocationResponseNotificationHandler(Context context, Notification<?> notification) {
        super(context, notification);
    }

    @Override
    public void handle() {
        super.handle();
        // handle relies on the payload being a non-null LocationResponse; the unchecked cast and
        // the getLocation call depend on it.
        LocationResponse data = (LocationResponse) notification.getData();
        if (data.getLocation() != null) {
            Device device = updateDeviceLocation(notification.getUdid(), data.getLocation(), notification.getCreatedAt());
            // A null device from the update means no event is posted.
            if (device != null) {
                this.eventBus.post(new SingleDeviceEvent(device));
            }
        }
    }
}
