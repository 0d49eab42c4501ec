/*
 * Adapts static completion handlers of SafeZoneManagementActivity to an Rx Action, so one class
 * can serve as the completion or termination callback of several requests. kind picks which
 * handler run calls with the stored activity.
 */
package com.dallenia.safepath.family.core.activity.safezone;

import io.reactivex.rxjava3.functions.Action;

public final class SafeZoneManagementAction implements Action {

    public final int kind;

    public final SafeZoneManagementActivity activity;

    public SafeZoneManagementAction(SafeZoneManagementActivity activity, int kind) {
        this.kind = kind;
        this.activity = activity;
    }

    @Override
    public final void run() {
        switch (this.kind) {
            case 0:
                SafeZoneManagementActivity.onSaveCompleted(this.activity);
                return;
            case 1:
                SafeZoneManagementActivity.onDeleteCompleted(this.activity);
                return;
            case 2:
                SafeZoneManagementActivity.onUpdateCompleted(this.activity);
                return;
            // Any kind other than 0 to 2 runs the termination handler.
            default:
                SafeZoneManagementActivity.onRequestTerminated(this.activity);
                return;
        }
    }
}
