/*
 * Hands out the map and geocoding pieces. Each call builds a new GoogleMapProvider for the given
 * activity, or a new AndroidGeocodeUtil over a platform Geocoder bound to the given context.
 */
package com.fenlazo.ring.common.geo.impl;

import android.app.Activity;
import android.content.Context;
import android.location.Geocoder;

import com.fenlazo.ring.common.geo.GeocodeUtil;
import com.fenlazo.ring.common.geo.impl.map.GoogleMapProvider;
import com.fenlazo.ring.common.geo.map.GeoProviderService;
import com.fenlazo.ring.common.geo.map.MapProvider;

import javax.inject.Inject;

/** Draws the maps with Google Maps and finds addresses with the platform's geocoder. */
public class GoogleMapsGeoProviderServiceImpl implements GeoProviderService {

    @Inject
    public GoogleMapsGeoProviderServiceImpl() {
    }

    @Override
    public MapProvider createMapProvider(Activity activity) {
        return new GoogleMapProvider(activity);
    }

    @Override
    public GeocodeUtil createGeocodeUtil(Context context) {
        // The same context backs both the Geocoder, which then works in the default locale, and
        // the util itself.
        return new AndroidGeocodeUtil(new Geocoder(context), context);
    }
}
