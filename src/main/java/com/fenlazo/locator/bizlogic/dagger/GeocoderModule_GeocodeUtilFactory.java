/*
 * Supplies a GeocodeUtil to Dagger on each get() by pulling a GeoProviderService and a Context
 * from their providers and passing them to the module's provideGeocodeUtil. The static
 * proxyProvideGeocodeUtil makes the same call for callers that already hold the arguments. Both
 * paths reject a null result.
 */
package com.fenlazo.locator.bizlogic.dagger;

import android.content.Context;

import com.fenlazo.ring.common.geo.GeocodeUtil;
import com.fenlazo.ring.common.geo.map.GeoProviderService;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class GeocoderModule_GeocodeUtilFactory implements Factory<GeocodeUtil> {
    public final GeocoderModule module;
    public final Provider<GeoProviderService> geoProviderServiceProvider;
    public final Provider<Context> contextProvider;

    public GeocoderModule_GeocodeUtilFactory(GeocoderModule module, Provider<GeoProviderService> geoProviderServiceProvider,
                                             Provider<Context> contextProvider) {
        this.module = module;
        this.geoProviderServiceProvider = geoProviderServiceProvider;
        this.contextProvider = contextProvider;
    }

    @Override
    public GeocodeUtil get() {
        return proxyProvideGeocodeUtil(module, geoProviderServiceProvider.get(), contextProvider.get());
    }

    public static GeocodeUtil proxyProvideGeocodeUtil(GeocoderModule module, GeoProviderService geoProviderService, Context context) {
        // checkNotNullFromProvides throws a NullPointerException if the module method returns
        // null, so a GeocodeUtil handed out here is never null.
        return Preconditions.checkNotNullFromProvides(module.provideGeocodeUtil(geoProviderService, context));
    }
}
