/*
 * Geocoding contract: turns coordinates into one Address, either synchronously or through a
 * GeocodingCallback, turns a place name into a list of addresses, and clears cached results.
 */
package com.dallenia.geocoding.api;

import android.location.Address;

import java.util.List;

public interface GeocodingService {

    void getAddress(double latitude, double longitude, GeocodingCallback geocodingCallback);

    Address getAddress(double latitude, double longitude);

    List getAddresses(String locationName, Double latitude, Double longitude);

    void clearCache();

}
