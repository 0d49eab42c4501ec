package com.dallenia.safepath.family.core.notificationbar;

import android.app.Notification;
import android.content.Context;
import android.content.Intent;

import com.dallenia.safepath.family.core.DrawableIds;
import com.dallenia.safepath.family.core.StringResources;
import com.dallenia.safepath.family.core.broadcast.base.BaseBroadcastReceiver;
import com.dallenia.safepath.family.core.util.BatterySaverSettings;
import com.dallenia.safepath.family.shared.data.model.NotificationWear;
import com.dallenia.safepath.family.shared.notificationbar.NotificationBarChannel;

public final class BatterySavingActivatedNotificationBar extends NotificationBar {
    public static final int zeroValue = 0;

    public BatterySavingActivatedNotificationBar(Context context) {
        super(context, NotificationBarChannel.ALERTS_CHANNEL);
    }

    /**
     * No wearable variant is offered for this notification.
     */
    @Override
    public final NotificationWear getWearNotification() {
        return null;
    }

    @Override
    public final Notification buildNotification() {
        String title = context.getString(StringResources.notification_battery_save_title);
        String description = context.getString(StringResources.notification_battery_save_body);
        builder.g(title);
        androidx.core.app.r style = new androidx.core.app.r();
        style.d(description);
        builder.k(style);
        builder.f(description);
        // Small icon of the notification
        builder.v.icon = DrawableIds.ic_notification_battery;
        // Opens the battery saver settings screen.
        builder.a(new androidx.core.app.j(DrawableIds.ic_notification_action_setup,
            context.getString(StringResources.notification_battery_save_change_settings),
            PendingIntents.buildPendingActivityIntent(context, BatterySaverSettings.createIntent(context))));
        // Dismiss is handled by broadcast using the same tag as getNotificationTag, so the right
        // notification is removed.
        builder.a(new androidx.core.app.j(DrawableIds.ic_clear_white,
            context.getString(StringResources.dismiss),
            PendingIntents.buildPendingBroadcastIntent(context, PendingIntents.dismissIntent(context, "BatterySavingActivatedNotificationBar"))));
        builder.a(new androidx.core.app.j(DrawableIds.ic_notification_action_never,
            context.getString(StringResources.notification_battery_save_never),
            PendingIntents.buildPendingBroadcastIntent(context, new Intent(context, NeverReceiver.class))));
        // Flag 2 marks the notification ongoing, so users cannot swipe it away; they must use an
        // action.
        builder.h(2, true);
        return builder.b();
    }

    @Override
    public final String getNotificationTag() {
        return "BatterySavingActivatedNotificationBar";
    }

    /**
     * Records a once-flag so the notification is not shown again, then cancels the current one
     * using the tag and id 1.
     */
    public static class NeverReceiver extends BaseBroadcastReceiver {
        @Override
        public final void onReceive(Context context, Intent intent) {
            jonathanfinerty.once.a.f("ONCE_NEVER_SHOW_AGAIN");
            androidx.compose.foundation.layout.m.f(context).cancel("BatterySavingActivatedNotificationBar", 1);
        }
    }
}
