/*
 * Builds a call-category notification for the bound profile, with three intents to RingReceiver.
 * Tapping it sends EXTRA_START_MAIN=true. Swiping it away or pressing the dismiss action sends
 * false. Nothing is built when getProfileBitmap returns null. The notification is marked
 * local-only, and its key is a constant.
 */
package com.dallenia.safepath.family.core.notificationbar;

import android.app.Notification;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.dallenia.safepath.family.core.DrawableIds;
import com.dallenia.safepath.family.core.StringResourceIds;
import com.dallenia.safepath.family.core.broadcast.RingReceiver;
import com.dallenia.safepath.family.shared.data.model.NotificationWear;
import com.dallenia.safepath.family.shared.notificationbar.NotificationBarChannel;

public final class RingNotification extends BaseNotification {

    public static final int DEFAULT_REQUEST_CODE = 0;

    public RingNotification(@NonNull Context context, @NonNull NotificationBarChannel channel) {
        super(context, channel);
    }

    @Nullable
    @Override
    public final Notification buildNotification() {
        Notification notification = null;
        // The profile bitmap doubles as the gate: with no signed-in profile, no owner profile, or
        // no picture or name, the method returns null.
        final Bitmap bitmap = getProfileBitmap(profile);
        if (bitmap != null) {
            Context ctx = context;
            // A broadcast replaces the base class's activity intent, so RingReceiver decides from
            // the extra whether to open the main screen.
            Intent contentIntent = new Intent(ctx, RingReceiver.class);
            contentIntent.putExtra("EXTRA_START_MAIN", true);
            builder.setContentIntent(NotificationActions.getBroadcastPendingIntent(context, contentIntent));
            builder.setSmallIcon(DrawableIds.ic_notification_service_on);
            builder.setLargeIcon(bitmap);
            // Kept on this device only (no bridging to a watch).
            builder.setLocalOnly(true);
            // The delete intent fires when the user swipes or clears the notification. It carries
            // false, like the dismiss action, so the receiver sees the same signal for both.
            Intent deletedIntent = new Intent(ctx, RingReceiver.class);
            deletedIntent.putExtra("EXTRA_START_MAIN", false);
            builder.setDeleteIntent(NotificationActions.getBroadcastPendingIntent(context, deletedIntent));
            Intent dismissIntent = new Intent(ctx, RingReceiver.class);
            dismissIntent.putExtra("EXTRA_START_MAIN", false);
            builder.addAction(new androidx.core.app.NotificationCompat.Action(DrawableIds.ic_clear_white,
                    context.getString(StringResourceIds.notification_ring_dismiss_action),
                    NotificationActions.getBroadcastPendingIntent(context, dismissIntent)));
            // The call category tells the system to rank and filter this notification as an
            // incoming call, for example under Do Not Disturb rules.
            builder.setCategory(Notification.CATEGORY_CALL);

            notification = builder.build();
        }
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
        return "b0";
    }
}
