/*
 * A notification on the parental-controls channel whose content comes entirely from the inherited
 * builder. Building returns it unchanged, it has no wear form, and its key is whatever tag the
 * caller assigns, which is null until set.
 */
package com.dallenia.safepath.family.core.notificationbar;

import android.app.Notification;
import android.content.Context;

import com.dallenia.safepath.family.shared.data.model.NotificationWear;
import com.dallenia.safepath.family.shared.notificationbar.NotificationBarChannel;

public final class ParentalControlsNotification extends BaseNotification {
    public String tag;

    public ParentalControlsNotification(Context context) {
        super(context, NotificationBarChannel.PARENTAL_CONTROLS_CHANNEL);

    }

    @Override
    public final Notification buildNotification() {
        return builder.build();
    }

    @Override
    public final NotificationWear toWear() {
        return null;
    }

    @Override
    public final String getKey() {
        return tag;
    }
}
