/*
 * Builds a generic local-only notification with the service icon, the base class's big-text style
 * and, when one exists, the profile picture as large icon. The key is the class's simple name, so
 * every instance shares one key, and toWear returns null.
 */
package com.dallenia.safepath.family.core.notificationbar;

import android.app.Notification;
import android.content.Context;
import android.graphics.Bitmap;

import com.dallenia.safepath.family.core.DrawableIds;
import com.dallenia.safepath.family.core.fragment.callandtext.NullChecks;
import com.dallenia.safepath.family.shared.data.model.NotificationWear;
import com.dallenia.safepath.family.shared.notificationbar.NotificationBarChannel;

public final class DefaultNotificationBar extends BaseNotification
{
    public static final String TAG;
    
    static {
        TAG = DefaultNotificationBar.class.getSimpleName();
    }
    
    @Override
    public final Notification buildNotification() {
        this.builder.setSmallIcon(DrawableIds.ic_notification_service_on);
        this.applyBigTextStyle();
        this.builder.setLocalOnly(true);
        // A missing profile bitmap is not an error here; the notification is still built, just
        // without a large icon.
        final Bitmap profileBitmap = this.getProfileBitmap(this.profile);
        if (profileBitmap != null) {
            this.builder.setLargeIcon(profileBitmap);
        }
        final Notification build = this.builder.build();
        NullChecks.checkNotNullExpressionValue(build, "build(...)");
        return build;
    }
    
    @Override
    public final NotificationWear toWear() {
        return null;
    }
    
    @Override
    public final String getKey() {
        return DefaultNotificationBar.TAG;
    }
    
    public DefaultNotificationBar(final Context context, final NotificationBarChannel notificationBarChannel) {
        super(context, notificationBarChannel);
    }
}
