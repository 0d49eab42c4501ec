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

    /** -1 for a notification poster; 17 for the chat's voice player listener (b_2 = MessageAdapter). */
    public final int kind;

    public f(Object bar) {
        this.b_2 = bar;
        this.kind = -1;
    }

    public f(Object owner, int kind) {
        this.b_2 = owner;
        this.kind = kind;
    }

    public static f T(BaseNotification bar) {
        return new f(bar);
    }

    /**
     * Shows the bar: its channel is made first, then the notification is posted under the bar's
     * key with id 1, which is what the app cancels it by.
     */
    /**
     * Kind 17: the voice player stopped for good (the chat's view is gone), so no row of the
     * adapter shows as playing and no progress is left.
     */
    public final void A() {
        com.dallenia.safepath.family.core.adapter.MessageAdapter adapter = (com.dallenia.safepath.family.core.adapter.MessageAdapter) b_2;
        adapter.playing = false;
        adapter.playingPosition = -1;
        adapter.downloadProgress = -1;
    }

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
