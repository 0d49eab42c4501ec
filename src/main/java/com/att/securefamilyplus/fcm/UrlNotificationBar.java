/*
 * Builds an alerts-channel notification whose tap opens the URL from a UrlNotification's data in
 * whatever activity handles ACTION_VIEW. buildNotification fills the base class's shared builder
 * with the body text, icon, big-text style and a PendingIntent, then builds it. It calls
 * applyBigTextStyle, which adds the expandable style only when the body is non-empty. No wearable
 * form is produced.
 */
package com.att.securefamilyplus.fcm;

import android.app.Notification;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;

import androidx.core.app.NotificationCompat;

import com.att.securefamilyplus.DrawableResources;
import com.att.securefamilyplus.data.model.UrlNotificationData;
import com.dallenia.safepath.family.core.fragment.callandtext.NullChecks;
import com.dallenia.safepath.family.core.notificationbar.BaseNotification;
import com.dallenia.safepath.family.shared.data.model.NotificationWear;
import com.dallenia.safepath.family.shared.notificationbar.NotificationBarChannel;

import java.util.Random;

public final class UrlNotificationBar extends BaseNotification {

    public final UrlNotification urlNotification;

    public UrlNotificationBar(Context context, UrlNotification notification) {
        super(context, NotificationBarChannel.ALERTS_CHANNEL);
        this.urlNotification = notification;
    }

    @Override
    public final Notification buildNotification() {
        // A random request code keeps PendingIntents for the same URL apart, so
        // FLAG_UPDATE_CURRENT does not overwrite the intent of another notification still on
        // screen unless two random values collide.
        int requestCode = new Random().nextInt();
        UrlNotification notification = urlNotification;
        UrlNotificationData notificationData = notification.getData();
        String url;
        // A missing data object or a missing URL falls back to an empty string, so Uri.parse
        // always receives a non-null argument.
        if (notificationData == null || (url = notificationData.getUrl()) == null) {
            url = "";
        }
        Uri uri = Uri.parse(url);
        Intent intent = new Intent(Intent.ACTION_VIEW, uri);
        PendingIntent pendingIntent = PendingIntent.getActivity(context, requestCode, intent, PendingIntent.FLAG_IMMUTABLE | PendingIntent.FLAG_UPDATE_CURRENT);
        String body = notification.getBody();
        if (body == null)
            body = "";
        builder.setContentText(body);
        builder.setSmallIcon(DrawableResources.ic_notification_service_on);
        applyBigTextStyle();
        builder.setContentIntent(pendingIntent);
        Notification build = builder.build();
        NullChecks.checkNotNullExpressionValue(build, "run(...)");
        return build;
    }

    @Override
    public final NotificationWear toWear() {
        // No wearable representation is built for URL notifications.
        return null;
    }

    @Override
    public final void applyBigTextStyle() {
        UrlNotification it = urlNotification;
        String message = it.getBody();
        if (message == null)
            message = "";
        // An absent or empty body leaves the builder's style untouched instead of setting an empty
        // expanded text.
        if (message.length() <= 0)
            return;
        NotificationCompat.BigTextStyle style = new NotificationCompat.BigTextStyle();
        style.bigText(message);
        builder.setStyle(style);
    }

    @Override
    public final String getKey() {
        // Every instance returns the same key, the simple class name.
        return UrlNotificationBar.class.getSimpleName();
    }
}
