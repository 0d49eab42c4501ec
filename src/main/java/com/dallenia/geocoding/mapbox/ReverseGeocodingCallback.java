/*
 * Retrofit callback that completes an asynchronous reverse lookup started by
 * MapboxGeocoding.getAddress, and carries the original coordinates so the result can be cached
 * under them. Transport failures, non-2xx responses and responses with no usable feature are
 * reported through onError. A parsed Address is cached, logged and then delivered.
 */
package com.dallenia.geocoding.mapbox;

import android.location.Address;

import com.dallenia.geocoding.api.GeocodingCallback;

import com.mapbox.api.geocoding.v5.models.GeocodingResponse;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

import timber.log.Timber;

public final class ReverseGeocodingCallback implements Callback<GeocodingResponse> {
    public final GeocodingCallback callback;
    public final MapboxGeocoding geocoder;
    public final double latitude;
    public final double longitude;

    public ReverseGeocodingCallback(MapboxGeocoding geocoder, GeocodingCallback callback, double latitude, double longitude) {
        this.geocoder = geocoder;
        this.callback = callback;
        this.latitude = latitude;
        this.longitude = longitude;
    }

    /**
     * Runs when the request itself fails rather than returning a status; the throwable is only
     * logged, and the caller learns nothing beyond the error.
     */
    @Override
    public final void onFailure(Call<GeocodingResponse> call, Throwable throwable) {
        Timber.e(throwable);
        GeocodingCallback geocodingCallback = this.callback;
        if (geocodingCallback != null) {
            geocodingCallback.onError();
        }
    }

    @Override
    public final void onResponse(Call<GeocodingResponse> call, Response<GeocodingResponse> response) {
        Address address;
        // With no callback the response is dropped entirely, so it is not cached either.
        GeocodingCallback geocodingCallback = this.callback;
        if (geocodingCallback != null) {
            if (!response.isSuccessful()) {
                geocodingCallback.onError();
                return;
            }
            GeocodingResponse geocodingResponse = response.body();
            // A null body or an empty feature list comes back as null here and ends in onError.
            address = MapboxGeocoding.toAddress(this.geocoder, geocodingResponse);
            if (address != null) {
                // Cached under the queried coordinates before delivery, so a lookup made from
                // inside onAddressResolved already finds it.
                MapboxGeocoding.cacheAddress(this.latitude, this.longitude, address);
                Timber.Forest.d(this.latitude + ", " + this.longitude + " from NETWORK is " + address.toString(), new Object[0]);
                geocodingCallback.onAddressResolved(address);
            } else {
                geocodingCallback.onError();
            }
        }
    }
}
