/*
 * RxJava Action that tells its GeofenceEventManager that geofences were refreshed. All three mode
 * branches do the same thing: they null-check the owner and then notify it. GeofenceEventSender
 * mode 3 runs mode 2 after saving a geofence and before syncing.
 */
package com.dallenia.safepath.family.core.data.service;

import com.dallenia.safepath.family.core.fragment.callandtext.NullChecks;

import io.reactivex.rxjava3.functions.Action;

public final class ServiceFlushAction implements Action {
    public final int mode;
    public final GeofenceEventManager owner;

    public ServiceFlushAction(GeofenceEventManager geofenceEventManager, int i) {
        this.mode = i;
        this.owner = geofenceEventManager;
    }

    @Override
    public final void run() {
        switch (this.mode) {
            case 0:
                NullChecks.checkNotNullParameter(this.owner, "this$0");
                this.owner.notifyGeofencesRefreshed();
                return;
            case 1:
                NullChecks.checkNotNullParameter(this.owner, "this$0");
                this.owner.notifyGeofencesRefreshed();
                return;
            default:
                NullChecks.checkNotNullParameter(this.owner, "this$0");
                this.owner.notifyGeofencesRefreshed();
                return;
        }
    }
}
