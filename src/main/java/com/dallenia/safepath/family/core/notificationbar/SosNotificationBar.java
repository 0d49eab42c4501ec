/*
 * Builds the SOS alert on the alerts channel, but only when a profile bitmap exists; otherwise
 * buildNotification returns null and no notification is produced. Tapping opens the back stack
 * from createBackStack. The key is the class's simple name, so SOS notifications share one key.
 */
package com.dallenia.safepath.family.core.notificationbar;

import android.app.Notification;
import android.content.Context;
import android.graphics.Bitmap;

import com.dallenia.safepath.family.core.DrawableIds;
import com.dallenia.safepath.family.core.data.model.notification.SosClear;
import com.dallenia.safepath.family.core.fragment.callandtext.NullChecks;
import com.dallenia.safepath.family.shared.data.model.NotificationWear;
import com.dallenia.safepath.family.shared.notificationbar.NotificationBarChannel;

public final class SosNotificationBar extends BaseNotification
{
    public final String tag;
    
    public SosNotificationBar(final Context context) {
        super(context, NotificationBarChannel.ALERTS_CHANNEL);
        // getSimpleName gives "SosNotificationBar", which getKey returns as the key.
        this.tag = SosNotificationBar.class.getSimpleName();
    }
    
    @Override
    public final Notification buildNotification() {
        final Bitmap profileBitmap = this.getProfileBitmap(this.profile);
        if (profileBitmap != null) {
            this.builder.setContentIntent(this.createBackStack().getPendingIntent2());
            this.builder.setSmallIcon(DrawableIds.ic_notification_service_alert);
            this.builder.setLargeIcon(profileBitmap);
            this.applyBigTextStyle();
            this.builder.setLocalOnly(true);
            return this.builder.build();
        }
        // Callers must handle a null result here, because no profile bitmap means no notification.
        return null;
    }
    
    @Override
    public final NotificationWear toWear() {
        return null;
    }
    
    @Override
    public final String getKey() {
        final String tag = this.tag;
        NullChecks.checkNotNullExpressionValue(tag, "tag");
        return tag;
    }
    
    @Override
    public final void bindNotification(final com.dallenia.safepath.family.core.data.model.notification.Notification notification) {
        // The payload must be a non-null SosClear; a payload of any other type fails the cast
        // below before base binding runs.
        final Object data = new com.dallenia.safepath.family.core.data.model.notification.Notification<SosClear>(notification).getData();
        NullChecks.checkNotNullExpressionValue(data, "getData(...)");
        final SosClear sosClear = (SosClear)data;
        super.bindNotification(notification);
    }
}
