package com.fenlazo.ring.common.geo;

import io.reactivex.Maybe;
import io.reactivex.Observable;
import io.reactivex.Single;

import java.util.List;

/**
 * Addresses for places on the map and places for addresses.
 */
public interface GeocodeUtil {

    /**
     * The address at a point.
     */
    Maybe<GeocodeAddress> getAddress(LatLon latLon);

    /**
     * A point in the city of the device's time zone.
     */
    Maybe<LatLon> getLocationByTimezone();

    /**
     * Up to resultsCount addresses that match the text, near the given center.
     */
    Single<List<GeocodeAddress>> geocode(String address, int resultsCount, LatLon nearByCenter);

    /**
     * A short name of the place at a point (street, city and region).
     */
    Observable<String> getPlaceName(LatLon latLon);
}
