/*
 * Draws geofences as annotations and keeps at most one GeofenceAnnotation per geofence id in the
 * shared table, reusing it on later calls. A geofence with no location, or a radius of 0 or less,
 * gets no annotation. attachMap stores the map and registers a MapClickHandler on it, and
 * getCameraTarget reports the camera position once a map is attached.
 */
package com.dallenia.safepath.family.core.map;

import android.content.Context;

import com.dallenia.maps.api.LatLng2;
import com.dallenia.maps.api.MapApi;
import com.dallenia.maps.api.MapProvider2;
import com.dallenia.safepath.family.core.data.service.ApptentiveSettingsProvider;
import com.dallenia.safepath.family.core.location.LocationCache;
import com.dallenia.safepath.family.core.util.SchedulerProvider;
import com.dallenia.safepath.family.core.util.logging.LazyLogArgs;
import com.dallenia.safepath.family.shared.data.model.Geofence;

import java.util.List;

public final class GeofenceMapController extends AnnotationMapController {
    /**
     * Public and settable; nothing in this class assigns it.
     */
    public GeofenceSelectListener geofenceListener;

    @Override
    public final MapAnnotation buildAnnotation(Object geofence) {
        timber.log.Timber.d("buildAnnotation: %s", new Object[]{geofence});

        GeofenceAnnotation annotation = null;

        // Returns null for a null geofence, one without a location, or one whose radius is 0 or
        // less; e.g. radius 0 yields null even when a location is set.
        if (geofence != null && ((Geofence) geofence).getLocation() != null && ((Geofence) geofence).getRadius() > 0) {
            // Looks up an earlier annotation by geofence id, so repeated updates reuse it instead
            // of drawing a second one.
            annotation = (GeofenceAnnotation) annotations.get(((Geofence) geofence).getId());

            if (annotation == null) {
                annotation = new GeofenceAnnotation(this.context, this.requestManager, mapProvider, this.map);
                // putIfAbsent covers a concurrent insert for the same id; if another thread won,
                // the annotation it stored is reused.
                MapAnnotation existing = (MapAnnotation) annotations.putIfAbsent(((Geofence) geofence).getId(), annotation);
                if (existing != null) {
                    return existing;
                }
                // Logged only when this call stored a new annotation.
                timber.log.Timber.i("safezone added to map: %s", LazyLogArgs.of(
                    new GeofenceValueSupplier((Geofence) geofence, 0),
                    new GeofenceValueSupplier((Geofence) geofence, 1)
                ));
            }
        }
        return annotation;
    }

    @Override
    public final Object itemAt(int index, int centerX, List geofences) {
        // Throws IndexOutOfBoundsException when index is outside the list.
        return (Geofence) geofences.get(index);
    }

    public final LatLng2 getCameraTarget() {
        // Null until a map is attached.
        return !isMapReady() ? (LatLng2) null :
                map.getCameraPositionTarget();
    }

    @Override
    public final void renderItems(List geofence) {
    }

    public final void attachMap(MapApi map) {
        this.map = map;

        // Passing null detaches the map: the field becomes null and no click handler is added.
        if(isMapReady()) {
            map.addOnMapClickListener(new MapClickHandler(this));
        }
    }

    public GeofenceMapController(Context context, com.bumptech.glide.RequestManager requestManager, SchedulerProvider schedulerProvider, MapProvider2 mapProvider, ApptentiveSettingsProvider clientConfigService, LocationCache locationManager) {
        super(context, requestManager, schedulerProvider, mapProvider,clientConfigService,locationManager);
    }
}
