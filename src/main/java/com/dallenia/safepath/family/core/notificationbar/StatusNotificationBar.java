/*
 * One class covers four status notifications, chosen by the int type fixed at construction. Types
 * 0 (battery) and 2 (light) need a device bitmap. Type 1 is a service-status notification that
 * opens the main screen, and any other value is a VPN re-establish notice. The type picks the
 * channel, the build branch and the key, while bindNotification only delegates to the base class.
 */
package com.dallenia.safepath.family.core.notificationbar;

import android.app.Notification;
import android.content.Context;
import android.graphics.Bitmap;

import com.dallenia.safepath.family.core.DrawableIds;
import com.dallenia.safepath.family.core.StringResourceIds;
import com.dallenia.safepath.family.shared.data.model.NotificationWear;
import com.dallenia.safepath.family.shared.notificationbar.NotificationBarChannel;

public final class StatusNotificationBar extends BaseNotification
{
    public final int type;
    
    public StatusNotificationBar(final Context context, final int type) {
        // The channel follows the type: 1 gives SERVICE_STATUS_CHANNEL, 3 gives VPN_CHANNEL, and
        // anything else gives ALERTS_CHANNEL. For example, type 4 builds the VPN text on
        // ALERTS_CHANNEL.
        super(context, (type == 1) ? NotificationBarChannel.SERVICE_STATUS_CHANNEL : ((type == 3) ? NotificationBarChannel.VPN_CHANNEL : NotificationBarChannel.ALERTS_CHANNEL));
        this.type = type;
    }
    
    @Override
    public final Notification buildNotification() {
        switch (this.type) {
            case 0: {
                final Bitmap profileBitmap = this.getDeviceBitmap();
                if (profileBitmap != null) {
                    this.builder.setSmallIcon(DrawableIds.ic_notification_battery);
                    this.builder.setLargeIcon(profileBitmap);
                    return this.builder.build();
                }
                // No device bitmap means no notification, so callers get null for types 0 and 2 in
                // that case.
                return null;
            }
            case 1: {
                this.builder.setSmallIcon(DrawableIds.ic_notification_service_on);
                final NavigationIntentBuilder navigationIntentBuilder = new NavigationIntentBuilder(this.context);
                // This branch adds only the main-screen intent and needs no bitmap, so it always
                // builds.
                navigationIntentBuilder.addMainIntent(false, true);
                this.builder.setContentIntent(navigationIntentBuilder.getPendingIntent2());
                return this.builder.build();
            }
            case 2: {
                final Bitmap profileBitmap = this.getDeviceBitmap();
                if (profileBitmap != null) {
                    this.builder.setSmallIcon(DrawableIds.ic_notification_light);
                    this.builder.setLargeIcon(profileBitmap);
                    return this.builder.build();
                }
                return null;
            }
            default: {
                this.builder.setContentTitle(this.context.getString(StringResourceIds.notification_local_vpn_reestablish_foreground_title));
                this.builder.setContentText(this.context.getString(StringResourceIds.notification_local_vpn_reestablish_foreground_content));
                this.builder.setSmallIcon(DrawableIds.ic_notification_service_on);
                this.builder.setLocalOnly(true);
                // The VPN notice is ongoing and local only, with a fixed title and text from
                // string resources.
                this.builder.setOngoing(true);
                return this.builder.build();
            }
        }
    }
    
    @Override
    public final NotificationWear toWear() {
        return null;
    }
    
    @Override
    public final String getKey() {
        switch (this.type) {
            case 1: {
                return StatusNotificationBar.class.getSimpleName();
            }
            case 0:
            case 2: {
                // Types 0 and 2 both use the device udid as key, so a battery alert and a light
                // alert for the same device share one key.
                return this.device.getUdid();
            }
            default: {
                // Every type other than 0, 1 and 2 shares this fixed key.
                return "VPN_REESTABLISH";
            }
        }
    }
    
    @Override
    public final void bindNotification(final com.dallenia.safepath.family.core.data.model.notification.Notification notification) {
        switch (this.type) {
            case 0: {
                super.bindNotification(notification);
                return;
            }
            case 1: {
                super.bindNotification(notification);
                return;
            }
            case 2: {
                super.bindNotification(notification);
                return;
            }
            default: {
                super.bindNotification(notification);
                return;
            }
        }
    }
}
