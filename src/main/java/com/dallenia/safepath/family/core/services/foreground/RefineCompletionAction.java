/*
 * Completion callback for sending queued safezone events. Both kinds stop the refine process
 * through stopRefine, and kind only picks the log message.
 */
package com.dallenia.safepath.family.core.services.foreground;

import io.reactivex.rxjava3.functions.Action;

public final class RefineCompletionAction implements Action {
    public final int kind;
    public final GeofenceRefineLocationForegroundService service;

    public RefineCompletionAction(GeofenceRefineLocationForegroundService service, int kind) {
        this.kind = kind;
        this.service = service;
    }

    @Override
    public final void run() {
        // Kind 0 logs the stop message; every other value logs the plain success message, then
        // stops just the same.
        switch (kind) {
            case 0:
                timber.log.Timber.i("Sent enqueued safezone events. Stop refine process");
                GeofenceRefineLocationForegroundService.Companion.stopRefine(service);
                return;
            default:
                timber.log.Timber.i("Sent enqueued safezone events successfully");
                GeofenceRefineLocationForegroundService.Companion.stopRefine(service);
                return;
        }
    }
}
