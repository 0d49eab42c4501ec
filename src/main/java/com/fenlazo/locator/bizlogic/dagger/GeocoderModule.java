package com.fenlazo.locator.bizlogic.dagger;

import android.content.Context;

import com.fenlazo.ring.common.geo.GeocodeUtil;
import com.fenlazo.ring.common.geo.map.GeoProviderService;

import dagger.Module;
import dagger.Provides;

/** Hands a screen's component the geocoder of the map provider that the app draws with. */
@Module
public class GeocoderModule {

    @Provides
    public GeocodeUtil provideGeocodeUtil(GeoProviderService geoProviderService, Context context) {
        return geoProviderService.createGeocodeUtil(context);
    }
}
