/*
 * Builds a notification for an uninstall-attempt payload: bindNotification checks that the data is
 * a non-null UninstallAttempt and passes the notification to the base class, and buildNotification
 * applies the big-text style and the service icon.
 */
package com.dallenia.safepath.family.core.notificationbar;

import android.app.Notification;
import android.content.Context;

import com.dallenia.safepath.family.core.DrawableIds;
import com.dallenia.safepath.family.core.data.model.notification.UninstallAttempt;
import com.dallenia.safepath.family.core.fragment.callandtext.NullChecks;
import com.dallenia.safepath.family.shared.data.model.NotificationWear;
import com.dallenia.safepath.family.shared.notificationbar.NotificationBarChannel;

public final class UninstallAttemptNotificationBar extends BaseNotification {
    public UninstallAttemptNotificationBar(Context context, NotificationBarChannel notificationBarChannel) {
        super(context, notificationBarChannel);
    }

    @Override
    public final Notification buildNotification() {
        // Big-text styling is applied first, then the small icon is set on the same shared builder
        // before it is built.
        applyBigTextStyle();
        builder.setSmallIcon(DrawableIds.ic_notification_service_on);
        Notification build = builder.build();
        NullChecks.checkNotNullExpressionValue(build, "build(...)");
        return build;
    }

    @Override
    public final String getKey() {
        // The key is the constant class name, so every uninstall-attempt notification shares one
        // key.
        return UninstallAttemptNotificationBar.class.getSimpleName();
    }

    @Override
    public final void bindNotification(com.dallenia.safepath.family.core.data.model.notification.Notification notification) {
        Object data = new com.dallenia.safepath.family.core.data.model.notification.Notification(notification).getData();
        NullChecks.checkNotNullExpressionValue(data, "getData(...)");
        // The cast throws ClassCastException for any other payload type; the value is not stored.
        UninstallAttempt uninstallAttempt = (UninstallAttempt) data;
        super.bindNotification(notification);
    }

    @Override
    public final NotificationWear toWear() {
        return null;
    }
}
