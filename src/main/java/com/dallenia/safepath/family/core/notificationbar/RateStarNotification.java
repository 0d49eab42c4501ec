/*
 * Builds a notification from the bound body, using the rating-star small icon and the bound
 * device's image as the large icon. It keeps the base class's relaunch-the-app tap intent. Its key
 * is the class's simple name, so all instances share one key.
 */
package com.dallenia.safepath.family.core.notificationbar;

import android.app.Notification;
import android.content.Context;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.dallenia.safepath.family.core.DrawableIds;
import com.dallenia.safepath.family.shared.data.model.NotificationWear;
import com.dallenia.safepath.family.shared.data.model.Quest;
import com.dallenia.safepath.family.shared.notificationbar.NotificationBarChannel;

public final class RateStarNotification extends BaseNotification {

    @NonNull
    @Override
    public final Notification buildNotification() {
        // Big-text style is applied only when the bound body was non-empty and contained no
        // "$address" token.
        applyBigTextStyle();

        int iconId = DrawableIds.ic_dialog_rate_star_on;
        builder.setSmallIcon(iconId);
        // getDeviceBitmap is null when no device was found, and a null large icon simply leaves it
        // out. Loading the image blocks the calling thread.
        builder.setLargeIcon(getDeviceBitmap());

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
        return this.getClass().getSimpleName();
    }

    @Override
    public final void bindNotification(@NonNull final com.dallenia.safepath.family.core.data.model.notification.Notification notification) {
        // The notification's data must be a Quest, or the cast throws before the base binding
        // runs.
        Quest data = (Quest) notification.getData();

        super.bindNotification(notification);
    }

    public RateStarNotification(@NonNull final Context context, @NonNull final NotificationBarChannel channel) {
        super(context, channel);
    }
}
