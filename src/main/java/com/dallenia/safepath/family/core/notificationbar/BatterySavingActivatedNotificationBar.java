/*
 * Builds an ongoing alerts-channel notification saying battery saving is active. It offers three
 * actions: one opening an activity to change settings, a dismiss, and a never-show-again. The key
 * from getKey is also the dismiss intent's tag and the tag NeverReceiver cancels, together with id
 * 1. NeverReceiver records a persistent done flag through the Once library and cancels the
 * notification.
 */
package com.dallenia.safepath.family.core.notificationbar;

import android.app.Notification;
import android.content.Context;
import android.content.Intent;

import com.dallenia.safepath.family.core.DrawableIds;
import com.dallenia.safepath.family.core.StringResourceIds;
import com.dallenia.safepath.family.core.broadcast.base.BaseBroadcastReceiver;
import com.dallenia.safepath.family.shared.data.model.NotificationWear;
import com.dallenia.safepath.family.shared.notificationbar.NotificationBarChannel;

public final class BatterySavingActivatedNotificationBar extends BaseNotification {
    public static final int zeroValue = 0;

    public BatterySavingActivatedNotificationBar(Context context) {
        super(context, NotificationBarChannel.ALERTS_CHANNEL);
    }

    @Override
    public final NotificationWear toWear() {
        // Null, so this notification supplies no NotificationWear.
        return null;
    }

    @Override
    public final Notification buildNotification() {
        String title = context.getString(StringResourceIds.notification_battery_save_title);
        String description = context.getString(StringResourceIds.notification_battery_save_body);
        builder.setContentTitle(title);
        // BigTextStyle shows the full description when expanded; setContentText supplies the
        // collapsed single-line text.
        androidx.core.app.NotificationCompat.BigTextStyle style = new androidx.core.app.NotificationCompat.BigTextStyle();
        style.bigText(description);
        builder.setStyle(style);
        builder.setContentText(description);
        // Small icon of the notification
        builder.setSmallIcon(DrawableIds.ic_notification_battery);
        // The first two actions reuse shared NotificationActions helpers. The third targets
        // NeverReceiver below directly.
        builder.addAction(new androidx.core.app.NotificationCompat.Action(DrawableIds.ic_notification_action_setup,
            context.getString(StringResourceIds.notification_battery_save_change_settings),
            NotificationActions.getActivityPendingIntent(context, androidx.work.impl.j0.V(context))));
        builder.addAction(new androidx.core.app.NotificationCompat.Action(DrawableIds.ic_clear_white,
            context.getString(StringResourceIds.dismiss),
            NotificationActions.getBroadcastPendingIntent(context, NotificationActions.createDismissIntent(context, "BatterySavingActivatedNotificationBar"))));
        builder.addAction(new androidx.core.app.NotificationCompat.Action(DrawableIds.ic_notification_action_never,
            context.getString(StringResourceIds.notification_battery_save_never),
            NotificationActions.getBroadcastPendingIntent(context, new Intent(context, NeverReceiver.class))));
        // Ongoing notifications cannot be swiped away on most Android versions, so the actions are
        // how this one gets removed.
        builder.setOngoing(true);
        return builder.build();
    }

    @Override
    public final String getKey() {
        // Must match the tag passed to the dismiss intent and the tag NeverReceiver cancels with.
        return "BatterySavingActivatedNotificationBar";
    }

    public static class NeverReceiver extends BaseBroadcastReceiver {
        @Override
        public final void onReceive(Context context, Intent intent) {
            // Stores the done flag persistently through Once, where it can later be checked under
            // the same name.
            jonathanfinerty.once.Once.markDone("ONCE_NEVER_SHOW_AGAIN");
            // Cancels by tag and id 1. This matches only a notification posted with this key as
            // tag and 1 as id.
            com.att.halox.common.utils.CheckUtils.getNotificationManager(context).cancel("BatterySavingActivatedNotificationBar", 1);
        }
    }
}
