/*
 * Map controller that also holds the device, safe-zone and location annotation layers, and counts
 * as ready only when the base controller and all three layers are ready.
 */
package com.dallenia.safepath.family.core.fragment.tab.map;

import com.dallenia.maps.api.MapProvider2;
import com.dallenia.safepath.family.core.data.service.ApptentiveSettingsProvider;
import com.dallenia.safepath.family.core.location.LocationCache;
import com.dallenia.safepath.family.core.map.DeviceAnnotationAdapter;
import com.dallenia.safepath.family.core.map.GeofenceMapController;
import com.dallenia.safepath.family.core.map.LocationAnnotationFactory;
import com.dallenia.safepath.family.core.map.MapController;

public final class DeviceMapLayers extends MapController {
    public final DeviceAnnotationAdapter deviceLayer;
    public final GeofenceMapController safeZoneLayer;
    public final LocationAnnotationFactory locationLayer;

    /**
     * The first three arguments go to the base controller; the three layers are stored as given.
     */
    public DeviceMapLayers(MapProvider2 mapFactory,
                           ApptentiveSettingsProvider settingsProvider, LocationCache locationCache,
                           LocationAnnotationFactory locationLayer, DeviceAnnotationAdapter deviceLayer, GeofenceMapController safeZoneLayer) {
        super(mapFactory, settingsProvider, locationCache);
        this.deviceLayer = deviceLayer;
        this.safeZoneLayer = safeZoneLayer;
        this.locationLayer = locationLayer;
    }

    @Override
    public final boolean isMapReady() {
        // Short-circuits left to right; for example a ready base with an unready safe-zone layer
        // returns false without asking the location layer.
        return super.isMapReady() && deviceLayer.isMapReady() && safeZoneLayer.isMapReady() && locationLayer.isMapReady();
    }
}
