/*
 * Callback given to MapApi.setOnMapLoadedListener and run with no arguments.
 */
package com.dallenia.maps.api;

public interface MapLoadedListener{
    public void onMapLoaded();

}
