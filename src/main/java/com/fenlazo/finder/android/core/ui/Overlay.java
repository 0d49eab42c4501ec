package com.fenlazo.finder.android.core.ui;

import com.google.android.gms.maps.GoogleMap;

/**
 * Overlays are elements that can be added to a map.
 */
public interface Overlay {
    /**
     * Adds the overlay to the map.
     *
     * @param map The map the overlay should be drawn to.
     */
    void draw(final GoogleMap map);

    /**
     * Removes the overlay from the map.
     */
    void remove();
}
