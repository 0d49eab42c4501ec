package com.dallenia.geocoding.mapbox;

import android.location.Address;

import com.dallenia.geocoding.api.GeocodingCallback;

import retrofit2.i;
import retrofit2.l;
import retrofit2.x0;

import timber.log.d;

/**
 * Bridges the network response back to the GeocodingCallback and stores successful results in the
 * shared cache.
 */
public final class ReverseGeocodingCallback implements l {
    public final GeocodingCallback callback;
    public final MapboxGeocoding geocoder;
    /**
     * The caller's unrounded coordinates; rounding happens when the cache entry is written.
     */
    public final double latitude;
    public final double longitude;

    public ReverseGeocodingCallback(MapboxGeocoding geocoder, GeocodingCallback callback, double latitude, double longitude) {
        this.geocoder = geocoder;
        this.callback = callback;
        this.latitude = latitude;
        this.longitude = longitude;
    }

    @Override
    public final void a(i call, Throwable throwable) {
        d.b(throwable);
        GeocodingCallback geocodingCallback = this.callback;
        if (geocodingCallback != null) {
            geocodingCallback.onError();
        }
    }

    @Override
    public final void b(i call, x0 response) {
        Address address;
        GeocodingCallback geocodingCallback = this.callback;
        // With no callback the response is ignored entirely, so nothing is cached either.
        if (geocodingCallback != null) {
            // An unsuccessful HTTP status reports an error without reading the body.
            if (!response.f()) {
                geocodingCallback.onError();
                return;
            }
            com.mapbox.api.geocoding.v5.models.l geocodingResponse = (com.mapbox.api.geocoding.v5.models.l) response.a();
            // An empty or missing body yields null here and is reported through onError.
            address = MapboxGeocoding.toAddress(this.geocoder, geocodingResponse);
            if (address != null) {
                MapboxGeocoding.cacheAddress(this.latitude, this.longitude, address);
                d.a.a(this.latitude + ", " + this.longitude + " from NETWORK is " + address.toString(), new Object[0]);
                geocodingCallback.onAddressResolved(address);
            } else {
                geocodingCallback.onError();
            }
        }
    }
}
