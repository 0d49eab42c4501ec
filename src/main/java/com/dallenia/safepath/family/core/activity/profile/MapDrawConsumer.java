/*
 * Handles results and errors of device and geofence loads for the profile details map, with the
 * construction type selecting both the layer and the role. Types 0 and 2 take a list and draw it
 * on the device or geofence layer. Types 1 and 3 take a Throwable, log it and clear the matching
 * layer. The optional MapUpdateListener is passed into draw, or called directly after a clear.
 */
package com.dallenia.safepath.family.core.activity.profile;

import com.dallenia.safepath.family.core.fragment.callandtext.NullChecks;
import com.dallenia.safepath.family.core.map.MapUpdateListener;
import io.reactivex.rxjava3.functions.Consumer;

import java.util.List;

public final class MapDrawConsumer implements Consumer {
    public final int type;
    public final ProfileDetailsActivity activity;
    public final MapUpdateListener listener;

    public MapDrawConsumer(ProfileDetailsActivity profileDetailsActivity, MapUpdateListener mapUpdateListener, int i) {
        this.type = i;
        this.activity = profileDetailsActivity;
        this.listener = mapUpdateListener;
    }

    /**
     * Logs the error and empties one layer: type 1 clears the device layer, and any other type
     * clears the geofence layer.
     */
    public final void onError(Throwable throwable) {
        int i = this.type;
        ProfileDetailsActivity profileDetailsActivity = this.activity;
        MapUpdateListener mapUpdateListener = this.listener;
        switch (i) {
            case 1:
                timber.log.Timber.e(throwable);
                profileDetailsActivity.getProfileDetailsMapManager().deviceLayer.clear();
                // The listener may be null; when present, it is told about the cleared layer.
                if (mapUpdateListener != null) {
                    mapUpdateListener.onUpdate();
                }
                return;
            default:
                timber.log.Timber.e(throwable);
                profileDetailsActivity.getProfileDetailsMapManager().geofenceLayer.clear();
                if (mapUpdateListener != null) {
                    mapUpdateListener.onUpdate();
                }
                return;
        }
    }

    @Override
    public final void accept(Object obj) {
        // Even types are success callbacks and odd types are error callbacks. A consumer handed
        // the other kind of value fails on the cast with ClassCastException.
        switch (this.type) {
            case 0:
                onResult((List) obj);
                return;
            case 1:
                onError((Throwable) obj);
                return;
            case 2:
                onResult((List) obj);
                return;
            default:
                onError((Throwable) obj);
                return;
        }
    }

    /**
     * Type 0 draws on the device layer and any other type on the geofence layer, passing the
     * activity's CompositeDisposable and the listener through to draw.
     */
    public final void onResult(List list) {
        int i = this.type;
        ProfileDetailsActivity profileDetailsActivity = this.activity;
        MapUpdateListener mapUpdateListener = this.listener;
        switch (i) {
            case 0:
                NullChecks.checkParameter(list, "devices");
                profileDetailsActivity.getProfileDetailsMapManager().deviceLayer.draw(profileDetailsActivity.getCompositeDisposable(), list, null, mapUpdateListener);
                return;
            default:
                NullChecks.checkParameter(list, "geofences");
                timber.log.Timber.d("drawGeofences");
                profileDetailsActivity.getProfileDetailsMapManager().geofenceLayer.draw(profileDetailsActivity.getCompositeDisposable(), list, null, mapUpdateListener);
                return;
        }
    }
}
