/*
 * Turns device and geofence load results into map layer updates for the profile map screen. Even
 * variants receive a List and render it onto the matching layer of the activity's map controller.
 * Odd variants receive a Throwable, log it, clear that layer and notify the callback. The optional
 * MapUpdateListener is handed to render on success and invoked directly on failure, so on failure
 * the listener still fires.
 */
package com.dallenia.safepath.family.core.activity.child;

import com.dallenia.safepath.family.core.activity.profile.ProfileMapController;
import com.dallenia.safepath.family.core.fragment.callandtext.NullChecks;
import com.dallenia.safepath.family.core.map.MapUpdateListener;

import java.util.List;

import timber.log.Timber;

public final class ChildProfileMapConsumer implements io.reactivex.rxjava3.functions.Consumer {
    // 0 and 1 handle devices, 2 and 3 handle geofences
    public final int variant;
    public final ChildProfileMapActivity activity;
    public final MapUpdateListener callback;

    public ChildProfileMapConsumer(ChildProfileMapActivity childProfileMapActivity, MapUpdateListener mapUpdateListener, int variant) {
        this.variant = variant;
        this.activity = childProfileMapActivity;
        this.callback = mapUpdateListener;
    }

    /**
     * Only reached from accept with 0 or 2, so the default branch here means variant 2, the
     * geofence layer.
     */
    public final void handleItems(List list) {
        switch (this.variant) {
            case 0: {
                NullChecks.checkNotNull(list, "devices");
                ProfileMapController profileDetailsMapManager = this.activity.getProfileDetailsMapManager();
                profileDetailsMapManager.deviceLayer.render(this.activity.getCompositeDisposable(), list, null, this.callback);
                return;
            }
            default: {
                NullChecks.checkNotNull(list, "geofences");
                ProfileMapController profileDetailsMapManager = this.activity.getProfileDetailsMapManager();
                profileDetailsMapManager.geofenceLayer.render(this.activity.getCompositeDisposable(), list, null, this.callback);
                return;
            }
        }
    }

    /**
     * Only reached from accept with 1 or 3, so the default branch here means variant 3, the
     * geofence layer. The layer is cleared before the callback runs, so the listener sees the
     * emptied layer.
     */
    public final void onError(Throwable th) {
        switch (this.variant) {
            case 1:
                Timber.Forest.e(th);
                this.activity.getProfileDetailsMapManager().deviceLayer.clear();
                MapUpdateListener mapUpdateListener = this.callback;
                // The callback may be null; without it the error path ends after clearing the
                // layer.
                if (mapUpdateListener != null) {
                    mapUpdateListener.onUpdate();
                    return;
                }
                return;
            default:
                Timber.Forest.e(th);
                this.activity.getProfileDetailsMapManager().geofenceLayer.clear();
                MapUpdateListener mapUpdateListener2 = this.callback;
                if (mapUpdateListener2 != null) {
                    mapUpdateListener2.onUpdate();
                    return;
                }
                return;
        }
    }

    @Override
    public final void accept(Object obj) {
        switch (this.variant) {
            case 0:
                handleItems((List) obj);
                return;
            case 1:
                onError((Throwable) obj);
                return;
            case 2:
                handleItems((List) obj);
                return;
            default:
                onError((Throwable) obj);
                return;
        }
    }
}
