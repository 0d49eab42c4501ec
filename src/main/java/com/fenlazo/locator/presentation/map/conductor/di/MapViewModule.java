/*
 * Dagger module that builds a map screen's helpers around the Activity given to its constructor.
 * The map provider comes from the geo provider service for that activity, and the marker animator
 * reads its duration from the activity's resources. The options factory and both zoom resolvers
 * are plain new objects. No provider method carries a scope annotation, so each injection gets a
 * fresh instance.
 */
package com.fenlazo.locator.presentation.map.conductor.di;

import android.app.Activity;

import com.fenlazo.locator.presentation.map.CalculatedMapZoomResolverService;
import com.fenlazo.locator.presentation.map.DefaultMapZoomResolverService;
import com.fenlazo.locator.presentation.map.MapOptionsFactory;
import com.fenlazo.locator.presentation.map.animation.MarkerAnimator;
import com.fenlazo.locator.presentation.ui.MapMarkerProvider;
import com.fenlazo.ring.common.geo.map.GeoProviderService;
import com.fenlazo.ring.common.geo.map.MapProvider;

import dagger.Module;
import dagger.Provides;

/** What a map screen draws with, made for the activity that shows it. */
@Module
public class MapViewModule {
    /**
     * The module keeps this activity for as long as it lives; both the map provider and the marker
     * animator are built from it.
     */
    public final Activity activity;

    public MapViewModule(Activity activity) {
        this.activity = activity;
    }

    @Provides
    public MapProvider createMapProvider(GeoProviderService geoProviderService) {
        return geoProviderService.createMapProvider(activity);
    }

    @Provides
    public MarkerAnimator createMarkerAnimator() {
        return new MarkerAnimator(activity);
    }

    @Provides
    public MapOptionsFactory createMapOptionsFactory(MapMarkerProvider mapMarkerProvider) {
        // The factory is given the injected marker provider.
        return new MapOptionsFactory(mapMarkerProvider);
    }

    @Provides
    public DefaultMapZoomResolverService createDefaultMapZoomResolver() {
        return new DefaultMapZoomResolverService();
    }

    @Provides
    public CalculatedMapZoomResolverService createCalculatedMapZoomResolver() {
        return new CalculatedMapZoomResolverService();
    }
}
