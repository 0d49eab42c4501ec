/*
 * Builds an auto-cancelling, alert-once notification titled with the app name, whose text depends
 * on the status field. A caller must set status before building. Only the UPDATE status attaches a
 * content intent; the other statuses show text alone.
 */
package com.dallenia.safepath.family.core.notificationbar;

import android.app.Notification;
import android.content.Context;
import android.content.Intent;

import com.dallenia.safepath.family.core.DrawableIds;
import com.dallenia.safepath.family.core.StringResourceIds;
import com.dallenia.safepath.family.core.data.model.ServiceStatusType;
import com.dallenia.safepath.family.shared.data.model.NotificationWear;
import com.dallenia.safepath.family.shared.notificationbar.NotificationBarChannel;

public final class ServiceStatusNotificationBar extends BaseNotification
{
    public ServiceStatusType status;
    
    public ServiceStatusNotificationBar(final Context context) {
        super(context, NotificationBarChannel.SERVICE_STATUS_CHANNEL);
    }
    
    @Override
    public final Notification buildNotification() {
        String message = null;
        Intent intent = null;
        if (this.status == null) {
            // With no status there is nothing to show, so null is returned instead of a
            // notification.
            return null;
        }
        switch (this.status) {
            default: {
                // A status other than these three leaves message null, so the notification is
                // built with the title and no body text.
                break;
            }
            case WIFI: {
                message = this.context.getString(StringResourceIds.notification_service_wifi_settings);
                break;
            }
            case LOCATION_SERVICES: {
                message = this.context.getString(StringResourceIds.notification_service_location_off);
                break;
            }
            case UPDATE: {
                message = this.context.getString(StringResourceIds.notification_service_update_required);
                // Only UPDATE sets intent, so only this status gets a content intent below.
                intent = androidx.work.impl.j0.d0(this.context.getPackageName());
                break;
            }
        }
        this.builder.setOnlyAlertOnce(true);
        this.builder.setContentTitle(this.context.getString(StringResourceIds.app_name));
        this.builder.setContentText(message);
        this.builder.setSmallIcon(DrawableIds.ic_notification_service_on);
        this.builder.setAutoCancel(true);
        if (intent != null) {
            this.builder.setContentIntent(NotificationActions.getActivityPendingIntent(this.context, intent));
        }
        return this.builder.build();
    }
    
    @Override
    public final NotificationWear toWear() {
        return null;
    }
    
    @Override
    public final String getKey() {
        // Unlike buildNotification, this does not guard against null: with status unset, it throws
        // a NullPointerException.
        return this.status.toString();
    }
}
