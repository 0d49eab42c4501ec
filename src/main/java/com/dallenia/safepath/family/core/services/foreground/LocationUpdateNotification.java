/*
 * Builds the persistent notification shown while the foreground location update service runs,
 * using the context and builder inherited from BaseNotification. The title and body come from
 * string resources, and the icon is the service-on drawable. It has no Wear counterpart and is
 * identified by the key LOCATION_UPDATE.
 */
package com.dallenia.safepath.family.core.services.foreground;

import android.app.Notification;
import android.content.Context;

import com.dallenia.safepath.family.core.DrawableIds;
import com.dallenia.safepath.family.core.StringResourceIds;
import com.dallenia.safepath.family.core.fragment.callandtext.NullChecks;
import com.dallenia.safepath.family.core.notificationbar.BaseNotification;
import com.dallenia.safepath.family.shared.data.model.NotificationWear;
import com.dallenia.safepath.family.shared.notificationbar.NotificationBarChannel;

public final class LocationUpdateNotification
        extends BaseNotification {
    @Override // com.dallenia.safepath.family.core.notificationbar.BaseNotification
    public final Notification buildNotification() {
        String string = this.context.getString(StringResourceIds.notification_location_update_foreground_title);
        NullChecks.checkNotNullExpressionValue(string, "getString(...)");
        String string2 = this.context.getString(StringResourceIds.notification_location_update_foreground_content);
        NullChecks.checkNotNullExpressionValue(string2, "getString(...)");
        this.builder.setContentTitle(string);
        this.builder.setContentText(string2);
        this.builder.setSmallIcon(DrawableIds.ic_notification_service_on);
        // Local-only keeps this notification on the phone instead of bridging it to paired
        // devices.
        this.builder.setLocalOnly(true);
        // Ongoing keeps the user from swiping the notification away while the service is active.
        this.builder.setOngoing(true);
        Notification notification = this.builder.build();
        NullChecks.checkNotNullExpressionValue(notification, "build(...)");
        return notification;
    }

    @Override // com.dallenia.safepath.family.core.notificationbar.BaseNotification
    public final NotificationWear toWear() {
        // Null means no Wear version of this notification is offered.
        return null;
    }

    @Override // com.dallenia.safepath.family.core.notificationbar.BaseNotification
    public final String getKey() {
        return "LOCATION_UPDATE";
    }

    public LocationUpdateNotification(Context context, NotificationBarChannel notificationBarChannel) {
        super(context, notificationBarChannel);
    }
}
