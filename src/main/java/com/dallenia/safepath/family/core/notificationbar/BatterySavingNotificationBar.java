/*
 * Builds an ongoing battery-saving notification with a title, an expanded big-text body and three
 * actions in a fixed order: open settings, dismiss, and never. The base class supplies the context
 * and the builder, and this class only fills the builder. getKey returns a fixed key, which the
 * dismiss action also carries. toWear returns null, so no wear payload is produced.
 */
package com.dallenia.safepath.family.core.notificationbar;

import android.app.Notification;
import android.content.Context;
import android.content.Intent;

import com.dallenia.safepath.family.core.DrawableIds;
import com.dallenia.safepath.family.core.StringResourceIds;
import com.dallenia.safepath.family.shared.data.model.NotificationWear;
import com.dallenia.safepath.family.shared.notificationbar.NotificationBarChannel;

public final class BatterySavingNotificationBar extends BaseNotification
{
    public static final int DEFAULT_KIND = 0;

    @Override
    public final Notification buildNotification() {
        final String title = this.context.getString(StringResourceIds.notification_battery_save_title);
        final String body = this.context.getString(StringResourceIds.notification_battery_save_body);
        this.builder.setContentTitle(title);
        final androidx.core.app.NotificationCompat.BigTextStyle bigTextStyle = new androidx.core.app.NotificationCompat.BigTextStyle();
        bigTextStyle.bigText(body);
        this.builder.setStyle(bigTextStyle);
        this.builder.setContentText(body);
        this.builder.setSmallIcon(DrawableIds.ic_notification_battery);
        Context context = this.context;
        // The intent returned here is wrapped as an activity PendingIntent, so tapping the
        // settings action starts an activity rather than sending a broadcast.
        Intent choosePhoneActivity = androidx.work.impl.j0.V(context);
        androidx.core.app.NotificationCompat.Action action = new androidx.core.app.NotificationCompat.Action(DrawableIds.ic_notification_action_setup, context.getString(StringResourceIds.notification_battery_save_change_settings), NotificationActions.getActivityPendingIntent(context, choosePhoneActivity));
        this.builder.addAction(action);
        Context context2 = this.context;
        // The dismiss broadcast carries this notification's key, the same value that getKey
        // returns.
        Intent intent = NotificationActions.createDismissIntent(context2, this.getKey());
        androidx.core.app.NotificationCompat.Action action2 = new androidx.core.app.NotificationCompat.Action(DrawableIds.ic_clear_white, context2.getString(StringResourceIds.dismiss), NotificationActions.getBroadcastPendingIntent(context2, intent));
        this.builder.addAction(action2);
        Context context3 = this.context;
        // The never action is a broadcast aimed at NeverReceiver, which is nested in
        // BatterySavingActivatedNotificationBar rather than in this class.
        Intent intent2 = new Intent(context3, (Class)BatterySavingActivatedNotificationBar.NeverReceiver.class);
        androidx.core.app.NotificationCompat.Action action3 = new androidx.core.app.NotificationCompat.Action(DrawableIds.ic_notification_action_never, context3.getString(StringResourceIds.notification_battery_save_never), NotificationActions.getBroadcastPendingIntent(context3, intent2));
        this.builder.addAction(action3);
        // The ongoing flag is set last before build, and the dismiss action above gives the user
        // an explicit way to remove the notification.
        this.builder.setOngoing(true);
        return this.builder.build();
    }

    @Override
    public final NotificationWear toWear() {
        return null;
    }

    @Override
    public final String getKey() {
        return "e";
    }

    public BatterySavingNotificationBar(final Context context, final NotificationBarChannel channel) {
        super(context, channel);
    }
}
