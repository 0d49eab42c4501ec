/*
 * Error callback for sending queued safezone events. accept casts the item to Throwable and hands
 * it to onError, which logs a warning chosen by kind and then stops the refine process.
 */
package com.dallenia.safepath.family.core.services.foreground;

import io.reactivex.rxjava3.functions.Consumer;

public final class RefineErrorConsumer implements Consumer {
    public final int kind;
    public final GeofenceRefineLocationForegroundService service;

    public RefineErrorConsumer(GeofenceRefineLocationForegroundService service, int kind) {
        this.kind = kind;
        this.service = service;
    }

    public final void onError(Throwable error) {
        // Kind 0 logs the stop wording and any other value the short one; the refine process stops
        // in either case.
        switch (kind) {
            case 0:
                timber.log.Timber.w("Failed to send enqueued safezone events. Stop refine process");
                GeofenceRefineLocationForegroundService.Companion.stopRefine(service);
                return;
            default:
                timber.log.Timber.w("Failed to send enqueued safezone events");
                GeofenceRefineLocationForegroundService.Companion.stopRefine(service);
                return;
        }
    }

    @Override
    public final void accept(Object obj) {
        // Both branches do the same thing; an item that isn't a Throwable throws
        // ClassCastException here.
        switch (kind) {
            case 0:
                onError((Throwable) obj);
                return;
            default:
                onError((Throwable) obj);
                return;
        }
    }
}
