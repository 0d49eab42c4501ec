package com.dallenia.maps.api;

/**
 * Provides callback to clients when map object ready for usage
 */
public interface OnUserMoveListener {
    /**
     * Despite the name, this callback gives the ready MapApi.
     */
    public void onMapReady(MapApi mapAPI);
}
