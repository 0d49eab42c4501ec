/*
 * Kotlin Function0 that returns the geofence's name when selector is 0 and its id for any other
 * selector, read afresh on each invoke.
 */
package com.dallenia.safepath.family.core.map;

import com.dallenia.safepath.family.shared.data.model.Geofence;

public final class GeofenceValueSupplier implements kotlin.jvm.functions.Function0 {
    public final int selector;
    public final Geofence geofence;

    public GeofenceValueSupplier(Geofence geofence, final int selector) {
        this.selector = selector;
        this.geofence = geofence;
    }

    @Override
    public Object invoke() {
        switch (this.selector) {
            case 0:
                return geofence.getName();
            default:
                return geofence.getId();
        }
    }
}
