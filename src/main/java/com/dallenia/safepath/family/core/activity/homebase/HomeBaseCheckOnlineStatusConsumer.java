/*
 * Routes the three outcomes of an online-status check to HomeBaseCheckOnlineStatusActivity, with
 * id choosing the role: 0 for the start, 1 for the Boolean result, any other value for the
 * failure.
 */
package com.dallenia.safepath.family.core.activity.homebase;

import com.dallenia.safepath.family.core.fragment.callandtext.NullChecks;

import io.reactivex.rxjava3.functions.Consumer;

public final class HomeBaseCheckOnlineStatusConsumer implements Consumer {
    public final int id;
    public final HomeBaseCheckOnlineStatusActivity obj;

    public HomeBaseCheckOnlineStatusConsumer(HomeBaseCheckOnlineStatusActivity obj, int i) {
        this.id = i;
        this.obj = obj;
    }

    @Override
    public void accept(Object obj) {
        switch (this.id) {
            case 0:
                NullChecks.checkNotNull((io.reactivex.rxjava3.disposables.c) obj, "it");
                // Only this mode writes checkInProgress; the result and error modes leave it to
                // the activity.
                this.obj.checkInProgress = true;
                break;
            case 1:
                // Unboxing means a null Boolean would throw NullPointerException here.
                this.obj.onSuccess((boolean)((Boolean) obj));
                break;
            default:
                NullChecks.checkNotNull((Throwable) obj, "p0");
                this.obj.onError((Throwable) obj);
                break;
        }
    }
}
