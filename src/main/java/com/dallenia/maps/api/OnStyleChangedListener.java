/*
 * Callback told which MapStyle has loaded, registered through MapApi.addOnStyleChangedListener.
 */
package com.dallenia.maps.api;

public interface OnStyleChangedListener {

    void onStyleLoaded(MapStyle mapStyle);

}
