package com.dallenia.safepath.family.core.activity.history;

import android.content.Context;

import com.dallenia.maps.api.LatLng2;
import com.dallenia.maps.api.MapProvider2;
import com.dallenia.safepath.family.core.data.service.ApptentiveSettingsProvider;
import com.dallenia.safepath.family.core.helpers.FamilyEventHelpers;
import com.dallenia.safepath.family.core.location.LocationCache;
import com.dallenia.safepath.family.core.map.GeofenceMapController;
import com.dallenia.safepath.family.core.map.LocationAnnotationFactory;
import com.dallenia.safepath.family.core.map.MapController;
import com.dallenia.safepath.family.core.map.TripRouteAnnotationBuilder;

/**
 * Map controller for location history. It is ready only when the base controller and all three
 * helper controllers are ready.
 */
public final class HistoryMapState extends MapController {
    public final FamilyEventHelpers  locationHelper;
    public final Context             context;
    public final GeofenceMapController   mapController;
    public final LocationAnnotationFactory   mapProvider2;
    public final TripRouteAnnotationBuilder mapSettings;

    /**
     * The argument names match their types, not the fields they are stored in. For example, the
     * LocationAnnotationFactory goes into mapProvider2.
     */
    public HistoryMapState(MapProvider2 MapProvider2, ApptentiveSettingsProvider ApptentiveSettingsProvider, FamilyEventHelpers FamilyEventHelpers,
                           LocationCache LocationCache, Context context, GeofenceMapController GeofenceMapController, LocationAnnotationFactory LocationAnnotationFactory, TripRouteAnnotationBuilder TripRouteAnnotationBuilder) {
        super(MapProvider2, ApptentiveSettingsProvider, LocationCache);
        this.locationHelper = FamilyEventHelpers;
        this.context        = context;
        this.mapController      = GeofenceMapController;
        this.mapProvider2      = LocationAnnotationFactory;
        this.mapSettings    = TripRouteAnnotationBuilder;
    }

    @Override
    public final boolean isMapReady() {
        // Short-circuits, so helpers are asked in order and polling stops at the first one that is
        // not ready.
        return super.isMapReady() && mapController.isMapReady() && mapProvider2.isMapReady() && mapSettings.isMapReady();
    }

    /**
     * With no entry to show, the camera goes back to the configured default location, which it
     * returns as the new recenter point.
     */
    public final LatLng2 recenterOnProfile() {
        zoomToDefaultLocation();
        return getDefaultLocation();
    }

    /** Takes every history annotation off the map: the safe zones, the location marker and the routes. */
    public final void clearAnnotations() {
        mapController.clearAnnotations();
        mapProvider2.clearAnnotations();
        mapSettings.clearAnnotations();
    }

    /** A style change is offered only once the map is there. */
    public final boolean isStyleLoaded() {
        return isMapReady();
    }
}
