/*
 * Builds an alerts-channel notification whose title and text come from fixed string resources, and
 * which opens a caller-supplied PendingIntent when tapped. It reads no bound notification data,
 * device or profile, so buildNotification can run right after construction. It offers no watch
 * payload, and its key is the class's simple name.
 */
package com.dallenia.safepath.family.core.notificationbar;

import android.app.Notification;
import android.app.PendingIntent;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.dallenia.safepath.family.core.DrawableIds;
import com.dallenia.safepath.family.core.StringResourceIds;
import com.dallenia.safepath.family.core.fcm.FcmListenerService;
import com.dallenia.safepath.family.shared.data.model.NotificationWear;
import com.dallenia.safepath.family.shared.notificationbar.NotificationBarChannel;

public final class ApptentiveMessageNotification extends BaseNotification {

    public final PendingIntent contentIntent;

    public ApptentiveMessageNotification(@NonNull final PendingIntent contentIntent,
                                         @NonNull final FcmListenerService context) {
        super(context, NotificationBarChannel.ALERTS_CHANNEL);
        // The intent is applied only in buildNotification, where it replaces the launch-the-app
        // content intent that the base constructor already set on the builder.
        this.contentIntent = contentIntent;
    }

    @NonNull
    @Override
    public final Notification buildNotification() {
        String contentTitle = context.getString(StringResourceIds.notification_apptentiv_new_message_title);
        String contentText = context.getString(StringResourceIds.notification_apptentiv_new_message_content);
        builder.setContentTitle(contentTitle);
        // The same text is set as the big-text style and as the collapsed content text, so a long
        // message can be read in full once the notification is expanded.
        androidx.core.app.NotificationCompat.BigTextStyle style = new androidx.core.app.NotificationCompat.BigTextStyle();
        style.bigText(contentText);
        builder.setStyle(style);
        builder.setContentText(contentText);
        builder.setSmallIcon(DrawableIds.ic_notification_service_on);
        builder.setContentIntent(contentIntent);

        Notification notification = builder.build();
        return notification;
    }

    @Nullable
    @Override
    public final NotificationWear toWear() {
        return null;
    }

    @NonNull
    @Override
    public final String getKey() {
        // The key is the same for every instance, so it identifies the kind of notification rather
        // than one message.
        return this.getClass().getSimpleName();
    }
}
