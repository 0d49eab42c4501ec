/*
 * Callback that receives the map coordinates of a click on the map.
 */
package com.dallenia.maps.api;

public interface MapClickListener {
    public void onMapClick(LatLng2 latLng);

}
