/*
 * Implements MarkerClickListener while holding only a MapController and an integer type; the class
 * defines nothing beyond its constructor.
 */
package com.dallenia.safepath.family.core.activity.detail;

import com.dallenia.maps.api.MarkerClickListener;
import com.dallenia.safepath.family.core.map.MapController;

public final class MapEventListener implements MarkerClickListener {
    public final int type;
    public final MapController mapView;

    public MapEventListener(MapController mapController, int i) {
        this.type = i;
        this.mapView = mapController;
    }
}
