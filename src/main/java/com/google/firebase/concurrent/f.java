package com.google.firebase.concurrent;

import android.app.NotificationManager;

import com.dallenia.safepath.family.core.notificationbar.BaseNotification;

/**
 * The app's poster of its notification bars, which the shrinker moved here: T wraps a bar, P
 * shows it. Only the members that the files call stand here.
 */
public final class f {
    /** The notification bar this posts. */
    public final Object b_2;

    public f(Object bar) {
        this.b_2 = bar;
    }

    public static f T(BaseNotification bar) {
        return new f(bar);
    }

    /**
     * Shows the bar: its channel is made first, then the notification is posted under the bar's
     * key with id 1, which is what the app cancels it by.
     */
    public final void P() {
        BaseNotification bar = (BaseNotification) b_2;
        NotificationManager manager = bar.context.getSystemService(NotificationManager.class);
        if (manager == null) {
            return;
        }
        manager.createNotificationChannel(bar.channel);
        manager.notify(bar.getKey(), 1, bar.buildNotification());
    }
}
