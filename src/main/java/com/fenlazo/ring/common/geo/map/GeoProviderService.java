package com.fenlazo.ring.common.geo.map;

import android.app.Activity;
import android.content.Context;

import com.fenlazo.ring.common.geo.GeocodeUtil;

/**
 * The map provider that draws the maps, with the geocoder that goes with it. The map screens'
 * module makes each screen's map provider from it, the geocoder module the geocoder.
 */
public interface GeoProviderService {

    MapProvider createMapProvider(Activity activity);

    GeocodeUtil createGeocodeUtil(Context context);
}
