/*
 * Mutable holder for one geocoding search: the query, optional coordinates, the resulting
 * addresses and a completion flag.
 */
package com.dallenia.safepath.family.core.location;

import com.dallenia.maps.api.LatLng2;

import java.util.List;

public final class GeocodeState {

    public String query;
    public LatLng2 latLng;
    public List addresses;
    public boolean complete;
}
