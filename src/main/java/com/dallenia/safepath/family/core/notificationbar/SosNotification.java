/*
 * Turns a bound SOS event into an alert notification. bindNotification stores the Sos payload.
 * buildNotification then adds the location body, the profile picture and a back-stack content
 * intent, a clear-SOS action for admin viewers, and call/SMS actions when a number is reachable. A
 * random per-instance tag is the key and is passed to the clear receiver; there is no wear form.
 */
package com.dallenia.safepath.family.core.notificationbar;

import android.app.Notification;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;

import com.dallenia.safepath.family.core.DrawableIds;
import com.dallenia.safepath.family.core.StringResourceIds;
import com.dallenia.safepath.family.core.broadcast.ClearSosReceiver;
import com.dallenia.safepath.family.core.data.model.notification.Sos;
import com.dallenia.safepath.family.shared.data.model.NotificationWear;
import com.dallenia.safepath.family.shared.data.model.core.device.DeviceType;
import com.dallenia.safepath.family.shared.data.model.core.device.data.SmartPhoneData;
import com.dallenia.safepath.family.shared.data.model.core.profile.ProfileType;
import com.dallenia.safepath.family.shared.notificationbar.NotificationBarChannel;

import java.util.UUID;

public final class SosNotification extends BaseNotification {

    /**
     * A random UUID made per instance, so separate SOS notifications get distinct keys even for
     * the same device.
     */
    public final String notificationTag;

    public Sos sosAlertEvent;

    public SosNotification(Context context) {
        super(context, NotificationBarChannel.ALERTS_CHANNEL);
        this.notificationTag = UUID.randomUUID().toString();
    }

    @Override
    public final Notification buildNotification() {
        Bitmap profileBitmap = getProfileBitmap(profile);
        if (profileBitmap != null) {
            // sosAlertEvent must be bound before this runs; its location feeds the address body.
            applyAddressBody(sosAlertEvent.getLocation());
            builder.setSmallIcon(DrawableIds.ic_notification_service_alert);
            builder.setLargeIcon(getProfileBitmap(profile));
            applyBigTextStyle();
            builder.setContentIntent(createBackStack().getPendingIntent2());

            if (currentProfile != null && currentProfile.getType() == ProfileType.Admin) {
                // Admins get an action that clears the SOS for this device
                Intent clearIntent = new Intent(context, ClearSosReceiver.class);
                // The clear intent carries the device udid and this notification's tag, so the
                // action names both the device and this exact notification.
                clearIntent.putExtra("EXTRA_DEVICE_UDID", device.getUdid());
                clearIntent.putExtra("EXTRA_NOTIFICATION_TAG", notificationTag);
                clearIntent.putExtra("EXTRA_NOTIFICATION_ID", 1);
                PendingIntent clearPendingIntent = NotificationActions.getBroadcastPendingIntent(context, clearIntent);
                builder.addAction(new androidx.core.app.NotificationCompat.Action(DrawableIds.ic_alert_sos, context.getString(StringResourceIds.notification_clear_sos), clearPendingIntent));
            }

            SmartPhoneData smartPhoneData = device.getData(SmartPhoneData.class);
            // Call and SMS need phone support, a smartphone with telephony, a profile different
            // from currentProfile, and a number on either the device data or the profile, matching
            // the number fallback in NotificationActions.
            if (com.att.halox.common.utils.PhoneSupportKt.getHasPhoneSupport(context) && device.getType() == DeviceType.SmartPhone && smartPhoneData.getHasTelephony() && !(currentProfile != null && profile.getId() == currentProfile.getId()) && (smartPhoneData.getPhoneNumber() != null || profile.getPhoneNumber() != null)) {
                builder.addAction(NotificationActions.createCallAction(context, device, profile));
                builder.addAction(NotificationActions.createSmsAction(context, device, profile));
            }
            return builder.build();
        }
        return null;
    }

    @Override
    public final NotificationWear toWear() {
        return null;
    }

    @Override
    public final String getKey() {
        return notificationTag;
    }

    @Override
    public final void bindNotification(com.dallenia.safepath.family.core.data.model.notification.Notification notification) {
        sosAlertEvent = new com.dallenia.safepath.family.core.data.model.notification.Notification<Sos>(notification).getData();
        super.bindNotification(notification);
    }
}
