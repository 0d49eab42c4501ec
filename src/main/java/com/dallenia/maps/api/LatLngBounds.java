/*
 * Read-only rectangle of coordinates, given by its corners and its centre.
 */
package com.dallenia.maps.api;

public interface LatLngBounds {
    public LatLng2 getCenter();

    public LatLng2 getNortheast();

    public LatLng2 getSouthwest();

}
