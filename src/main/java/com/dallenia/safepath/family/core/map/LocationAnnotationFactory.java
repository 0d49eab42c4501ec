/*
 * Manages a single animated location marker, stored in the inherited annotations map under one
 * fixed key. renderItems reads the two marker icon URLs from the client configuration. The first
 * time a non-null location comes in, buildAnnotation copies those URLs, together with iconSize,
 * zIndex and animationDuration, into a new AnimatedMarkerAnnotation, and it returns the cached one
 * after that. updateLocation moves that marker without animation, and fitCameraToRoute centres the
 * camera on its point; both do nothing while the annotation is absent or the map is not ready.
 */
package com.dallenia.safepath.family.core.map;

import android.content.Context;
import android.location.Location;

import com.bumptech.glide.RequestManager;
import com.dallenia.maps.api.LatLng2;
import com.dallenia.maps.api.LatLngBoundsBuilder;
import com.dallenia.maps.api.MapApi;
import com.dallenia.maps.api.MapInfoWindow;
import com.dallenia.maps.api.MapProvider2;
import com.dallenia.maps.api.IconAnchor;
import com.dallenia.safepath.family.core.data.service.ApptentiveSettingsProvider;
import com.dallenia.safepath.family.core.data.service.ClientConfigAccessor;
import com.dallenia.safepath.family.core.location.LocationCache;
import com.dallenia.safepath.family.core.location.LocationUtils;
import com.dallenia.safepath.family.core.util.SchedulerProvider;

import java.util.List;
import java.util.concurrent.ConcurrentHashMap;

public final class LocationAnnotationFactory
extends AnnotationMapController {
    /**
     * These ints are 0 until set. They are copied into the annotation only when buildAnnotation
     * creates it, so later changes do not reach an existing marker.
     */
    public int iconSize;
    public int zIndex;
    public int animationDuration;
    /**
     * Filled by renderItems. If buildAnnotation runs first, the new annotation gets whatever these
     * hold at that moment, which is null by default.
     */
    public String markerUrl;
    public String alternativeMarkerUrl;

    public LocationAnnotationFactory(Context context, RequestManager requestManager,
                              SchedulerProvider schedulerProvider,
                              MapProvider2 mapProvider,
                              ApptentiveSettingsProvider apptentiveSettingsProvider,
                              LocationCache locationCache) {
        super(context, requestManager, schedulerProvider, mapProvider, apptentiveSettingsProvider, locationCache);
    }

    @Override
    public final MapAnnotation buildAnnotation(Object item) {
        Location location = (Location) item;
        timber.log.Timber.Tree logger = timber.log.Timber.Forest;
        logger.d("buildAnnotation: %s", location);
        // A null location builds nothing and returns null. The key is fixed, so at most one
        // location annotation exists, and a cached one is returned as it is, whatever location is
        // passed.
        if (location != null) {
            ConcurrentHashMap concurrentHashMap = this.annotations;
            AnimatedMarkerAnnotation annotation =
                    (AnimatedMarkerAnnotation) concurrentHashMap.get("LOCATION_ANNOTATION_KEY");
            if (annotation != null) {
                return annotation;
            }

            Object interpolator = AnimatedMarkerAnnotation.INTERPOLATOR;
            String markerUrl = this.markerUrl;
            String altMarker = this.alternativeMarkerUrl;
            IconAnchor anchor = IconAnchor.Center;
            int duration = this.animationDuration;
            MapApi map = this.map;
            MapProvider2 mapProvider = this.mapProvider;
            Context ctx = this.context;
            RequestManager requestManager = this.requestManager;
            annotation = new AnimatedMarkerAnnotation(ctx, requestManager, mapProvider, map);
            annotation.markerBitmap = mapProvider.newMarkerBitmap(ctx);
            annotation.markerUrl = markerUrl;
            annotation.alternativeMarkerUrl = altMarker;
            annotation.iconAnchor = anchor;
            annotation.iconSize = this.iconSize;
            annotation.zIndex = this.zIndex;
            // Kind 0 with the map as extra tells MarkerImageTarget to add a location marker to
            // this map when the icon bitmap arrives.
            annotation.imageTarget = new MarkerImageTarget(annotation, this.map, 0);
            annotation.mapStyle = this.map.getStyle();
            annotation.animationDuration = duration;
            annotation.animator = null;
            annotation.animatorUpdateListener = new com.airbnb.lottie.AnimatorUpdateDispatcher(annotation, 11);
            // If another thread stored a marker between the get and the put, it is kept, so
            // the caller gets the stored instance.
            Object stored = concurrentHashMap.putIfAbsent("LOCATION_ANNOTATION_KEY", annotation);
            if (stored != null) {
                return (AnimatedMarkerAnnotation) stored;
            }

            // Logged only when this call created and stored the marker.
            logger.d("location added to map: %s", LocationUtils.describeLocation(location));
            return annotation;
        }
        return null;
    }

    @Override
    public final Object itemAt(int itemPosition, int itemCount, List items) {
        // Returns the list element as it is; itemCount is not used, so itemPosition must be in
        // range for items.
        return (Location) items.get(itemPosition);
    }

    @Override
    public final void renderItems(List items) {
        // Both URLs come from the general section of the client configuration and pass through
        // resolveDomain; the items list itself is ignored.
        ClientConfigAccessor clientConfigAccessor = (ClientConfigAccessor) this.clientConfigService;
        String markerUrl = clientConfigAccessor.resolveDomain(clientConfigAccessor.getClientConfiguration()
                                                                      .getGeneral()
                                                                      .getStaticMapMarkerUrl());
        this.markerUrl = markerUrl;
        ClientConfigAccessor clientConfigAccessor2 = (ClientConfigAccessor) this.clientConfigService;
        String alternativeMarkerUrl = clientConfigAccessor2.resolveDomain(clientConfigAccessor2.getClientConfiguration()
                                                                                  .getGeneral()
                                                                                  .getStaticMapAlternativeMarkerUrl());
        this.alternativeMarkerUrl = alternativeMarkerUrl;
    }

    public final void updateLocation(Location location) {
        AnimatedMarkerAnnotation annotation = (AnimatedMarkerAnnotation) this.annotations.get("LOCATION_ANNOTATION_KEY");
        // Skips the update when no marker annotation exists or the map is not ready; nothing is
        // kept for later.
        if (annotation != null && isMapReady()) {
            // Stops any running move first; the mid-flight point that cancelAnimation saves is
            // then overwritten below with the new location.
            annotation.cancelAnimation();
            MapInfoWindow mapInfoWindow = annotation.marker;
            MapProvider2 mapProvider2 = annotation.mapProvider;
            if (mapInfoWindow != null) {
                mapInfoWindow.updatePosition(mapProvider2.newLatLng(location.getLatitude(),
                                                                    location.getLongitude()));
            }

            // Resetting currentPosition and latLngs[0] makes the next bind animate from here and
            // compare against this point. payload keeps the location last passed to bind, so its
            // accuracy is still the one compared.
            annotation.currentPosition = mapProvider2.newLatLng(location.getLatitude(),
                                                                location.getLongitude());
            // When latLngs was built by setLocation it is an Arrays.asList list, which allows set
            // but not add or remove.
            annotation.latLngs.set(0, mapProvider.newLatLng(location.getLatitude(),
                                                            location.getLongitude()));
        }
    }

    public final LatLng2 fitCameraToRoute(float zoom) {
        AnimatedMarkerAnnotation annotation = (AnimatedMarkerAnnotation) this.annotations.get("LOCATION_ANNOTATION_KEY");
        List latLngs = annotation != null ? annotation.latLngs : null;
        // Returns null without moving the camera when no annotation exists, when it has no points,
        // or when the map is not ready.
        if (latLngs != null && !latLngs.isEmpty() && this.isMapReady()) {
            LatLngBoundsBuilder builder = mapProvider.newLatLngBoundsBuilder();
            List latLngs2 = annotation.latLngs;
            builder.include(latLngs2);
            LatLng2 latLng2 = builder.build().getCenter();
            // Passes the caller's zoom and a fixed 500 to animateCamera, then returns the same
            // centre to the caller.
            map.animateCamera(latLng2, zoom, 500);
            return latLng2;
        }
        return null;
    }
}
