package com.google.firebase.concurrent;

import android.app.NotificationManager;

import androidx.appcompat.widget.SearchView;

import com.dallenia.safepath.family.core.activity.base.BaseContactsActivity;
import com.dallenia.safepath.family.core.notificationbar.BaseNotification;

/**
 * The app's poster of its notification bars, which the shrinker moved here: of wraps a bar, show
 * shows it. Only the members that the files call stand here. With a kind it is also the listener
 * that the shrinker merged here: kind 16 is the contacts screen's search box, which filters the
 * contact tabs as the query changes.
 */
public final class f implements SearchView.OnQueryTextListener {
    /** The notification bar this posts, or the screen that the listener kind serves. */
    public final Object target;
    /** -1 for a notification poster; 16 for the contacts' search box; 17 for the chat's voice player listener (target = MessageAdapter). */
    public final int kind;

    public f(Object bar) {
        this.target = bar;
        this.kind = -1;
    }

    public f(Object target, int kind) {
        this.target = target;
        this.kind = kind;
    }

    @Override
    public final boolean onQueryTextSubmit(String query) {
        // Kind 16: the query already filters as it is typed; the box hides the keyboard.
        if (kind == 16) {
            ((BaseContactsActivity) target).searchContacts(query);
        }
        return false;
    }

    @Override
    public final boolean onQueryTextChange(String newText) {
        if (kind == 16) {
            ((BaseContactsActivity) target).searchContacts(newText);
            return true;
        }
        return false;
    }

    public static f of(BaseNotification bar) {
        return new f(bar);
    }

    /**
     * Kind 17: the voice player stopped for good (the chat's view is gone), so no row of the
     * adapter shows as playing and no progress is left.
     */
    public final void onPlaybackStopped() {
        com.dallenia.safepath.family.core.adapter.MessageAdapter adapter = (com.dallenia.safepath.family.core.adapter.MessageAdapter) target;
        adapter.playing = false;
        adapter.playingPosition = -1;
        adapter.downloadProgress = -1;
    }

    /**
     * Shows the bar: its channel is made first, then the notification is posted under the bar's
     * key with id 1, which is what the app cancels it by.
     */
    public final void show() {
        BaseNotification bar = (BaseNotification) target;
        NotificationManager manager = bar.context.getSystemService(NotificationManager.class);
        if (manager == null) {
            return;
        }
        manager.createNotificationChannel(bar.channel);
        manager.notify(bar.getKey(), 1, bar.buildNotification());
    }
}
