/*
 * Turns a bound geofence entry or exit event into an alert notification and a wear payload.
 * bindNotification unpacks the GeofenceEvent before the base class binds. buildNotification then
 * picks an icon by direction and adds the address body, the profile picture, an optional map
 * action and call/SMS actions. toWear maps the same direction to a payload-type string, and both
 * paths use the per-instance random tag, which also serves as the wear dismissal id.
 */
package com.dallenia.safepath.family.core.notificationbar;

import android.app.Notification;
import android.content.Context;
import android.graphics.Bitmap;

import com.dallenia.safepath.family.core.DrawableIds;
import com.dallenia.safepath.family.core.StringResourceIds;
import com.dallenia.safepath.family.core.data.model.notification.GeofenceEvent;
import com.dallenia.safepath.family.core.data.service.ClientConfigAccessor;
import com.dallenia.safepath.family.shared.data.model.NotificationWear;
import com.dallenia.safepath.family.shared.data.model.core.device.DeviceType;
import com.dallenia.safepath.family.shared.data.model.core.device.data.SmartPhoneData;
import com.dallenia.safepath.family.shared.notificationbar.NotificationBarChannel;

import java.util.UUID;

public final class GeofenceNotification extends BaseNotification {

    /**
     * A random UUID made once per instance, used as the wear dismissal id and in the wear payload,
     * so each geofence notification can be dismissed on its own.
     */
    public final String notificationTag;

    public GeofenceEvent geofenceEvent;

    public GeofenceNotification(Context context) {
        super(context, NotificationBarChannel.ALERTS_CHANNEL);
        notificationTag = UUID.randomUUID().toString();
    }

    @Override
    public final Notification buildNotification() {
        // A null event or type yields no notification, so bindNotification must have run first.
        if (geofenceEvent == null || geofenceEvent.getType() == null) {
            return null;
        }

        final int iconRes;
        switch (geofenceEvent.getType()) {
            case IN:
                iconRes = DrawableIds.ic_notification_area_in;
                break;
            case OUT:
                iconRes = DrawableIds.ic_notification_area_out;
                break;
            // Any type other than IN or OUT also yields null.
            default:
                return null;
        }

        applyAddressBody(geofenceEvent.getLocation());
        Bitmap profileBitmap = getProfileBitmap(profile);
        // Without a profile bitmap nothing is built and null is returned, even though the address
        // body was already applied to the builder.
        if (profileBitmap != null) {
            builder.setSmallIcon(iconRes);
            builder.setLargeIcon(profileBitmap);
            builder.setLocalOnly(true);
            applyBigTextStyle();

            // Map button
            final boolean showMapButton = ((ClientConfigAccessor) dataService).isFamilyMapVisible() && currentProfile != null && currentProfile.getData().isFamilyMapEnabled();
            if (showMapButton) {
                builder.addAction(new androidx.core.app.NotificationCompat.Action(DrawableIds.ic_notification_action_place, context.getString(StringResourceIds.notification_action_map), createChildBackStack()
                        .getPendingIntent2()));
            }

            // Call and SMS actions appear only when this phone has phone support, the reported
            // device is a smartphone with telephony, and its udid differs from appId.
            if (com.att.halox.common.utils.PhoneSupportKt.getHasPhoneSupport(context) && device.getType() == DeviceType.SmartPhone && device.getData(SmartPhoneData.class).getHasTelephony()) {
                if (!appId.equals(device.getUdid())) {
                    builder.addAction(NotificationActions.createCallAction(context, device, profile));
                    builder.addAction(NotificationActions.createSmsAction(context, device, profile));
                }
            }

            androidx.core.app.NotificationCompat.WearableExtender extender = new androidx.core.app.NotificationCompat.WearableExtender();
            extender.setDismissalId(notificationTag);
            builder.extend(extender);
            return builder.build();
        }
        return null;
    }

    @Override
    public final NotificationWear toWear() {
        final String payloadType;
        // Expects a bound event with a non-null type; IN and OUT map to distinct payload strings,
        // and any other value gives no wear payload.
        switch (geofenceEvent.getType()) {
            case IN:
                payloadType = "NOTIFICATION_GEOFENCE_IN";
                break;
            case OUT:
                payloadType = "NOTIFICATION_GEOFENCE_OUT";
                break;
            default:
                return null;
        }
        return new NotificationWear(com.dallenia.safepath.family.core.wear.manager.WearManager.currentTimestamp(), notification.getTitle(), notification.getBody(), getKey(), deviceWear, payloadType, NotificationBarChannel.ALERTS_CHANNEL, notificationTag);
    }

    @Override
    public final String getKey() {
        // The key is "r" plus the device udid, e.g. udid "abc" gives "rabc", so all geofence
        // notifications for one device share a key.
        return "r" + device.getUdid();
    }

    @Override
    public final void bindNotification(com.dallenia.safepath.family.core.data.model.notification.Notification notification) {
        // The payload is read as a GeofenceEvent first, then the base class binds the rest.
        geofenceEvent = new com.dallenia.safepath.family.core.data.model.notification.Notification<GeofenceEvent>(notification).getData();
        super.bindNotification(notification);
    }
}
