package com.dallenia.safepath.family.core.fragment.tab.dashboard;

import android.location.Location;

import com.dallenia.maps.api.MapApi;
import com.dallenia.safepath.family.core.map.MapUpdateListener;

import java.util.List;

import com.dallenia.maps.api.MapProvider2;
import com.dallenia.safepath.family.core.data.service.ApptentiveSettingsProvider;
import com.dallenia.safepath.family.core.fragment.callandtext.NullChecks;
import com.dallenia.safepath.family.core.location.LocationCache;
import com.dallenia.safepath.family.core.map.DeviceAnnotationAdapter;
import com.dallenia.safepath.family.core.map.GeofenceMapController;
import com.dallenia.safepath.family.core.map.LocationAnnotationFactory;
import com.dallenia.safepath.family.core.map.MapController;

/**
 * Map controller for the dashboard that reports ready only after the base map and all three layer
 * helpers are ready.
 */
public final class DashboardMapController extends MapController {
    public final GeofenceMapController locationMarkers;
    public final DeviceAnnotationAdapter mapCameraState;
    public final LocationAnnotationFactory mapSettings;

    /**
     * Only the three arguments passed to the superclass are null-checked; the layer helpers are
     * stored unchecked, yet isMapReady dereferences them.
     */
    public DashboardMapController(MapProvider2 mapProvider, ApptentiveSettingsProvider clientConfigurationService, LocationCache locationManager, LocationAnnotationFactory locationAnnotationFactory, DeviceAnnotationAdapter deviceAnnotationAdapter, GeofenceMapController geofenceMapController) {
        super(mapProvider, clientConfigurationService, locationManager);
        NullChecks.checkNotNull(mapProvider, "mapProvider");
        NullChecks.checkNotNull(clientConfigurationService, "clientConfigurationService");
        NullChecks.checkNotNull(locationManager, "locationManager");
        this.locationMarkers = geofenceMapController;
        this.mapCameraState = deviceAnnotationAdapter;
        this.mapSettings = locationAnnotationFactory;
    }

    /**
     * Hands a new map to the controller and to each of its layers; the safe zone layer also takes
     * the map's clicks.
     */
    public final void onMapSet(MapApi mapApi) {
        this.map = mapApi;
        this.mapCameraState.map = mapApi;
        this.mapSettings.map = mapApi;
        this.locationMarkers.attachMap(mapApi);
    }

    /**
     * Shows the slider cards' entries, the phone's devices, on the map (the device layer's
     * annotations; the listener hears once they are drawn) and the given location, if any, in the
     * location layer.
     */
    public final void update(io.reactivex.rxjava3.disposables.CompositeDisposable disposables, List entries, Location location, MapUpdateListener listener) {
        this.mapCameraState.updateAnnotations(disposables, entries, null, listener);
        if (location != null) {
            this.mapSettings.updateAnnotations(disposables, java.util.Collections.singletonList(location), null, null);
        }
    }

    // Ready only when the base map and all of its layers are ready.
    @Override
    public final boolean isMapReady() {
        return super.isMapReady() && this.mapCameraState.isMapReady() && this.locationMarkers.isMapReady() && this.mapSettings.isMapReady();
    }
}
