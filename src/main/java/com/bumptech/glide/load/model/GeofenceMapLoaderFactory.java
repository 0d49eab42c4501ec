package com.bumptech.glide.load.model;

import android.content.Context;

import androidx.core.content.ContextCompat;

import com.att.securefamilyplus.activities.ApplicationComponent;
import com.bumptech.glide.load.Options;
import com.bumptech.glide.load.model.stream.BaseGlideUrlLoader;
import com.dallenia.maps.api.LatLng2;
import com.dallenia.maps.api.MapProvider2;
import com.dallenia.maps.api.StaticMapUrlBuilder;
import com.dallenia.safepath.family.core.ColorResourceIds;
import com.dallenia.safepath.family.core.FamilyApplication;
import com.dallenia.safepath.family.core.data.model.UIGeofence;
import com.dallenia.safepath.family.shared.data.model.Geofence;

import java.io.InputStream;
import java.util.ArrayList;
import java.util.List;

/**
 * The app's model loader factories, which the shrinker moved into this package (not a part of
 * Glide); the kind picks the loader. Only kind 8 stands here (CustomGlideModule registers it):
 * a safe zone (UIGeofence) is loaded as the static map picture of its circle, fetched through
 * Glide's URL loader.
 */
public final class GeofenceMapLoaderFactory implements ModelLoaderFactory<UIGeofence, InputStream> {
    /** Pictures of an unknown size (Target.SIZE_ORIGINAL) are asked for at the notifications' map size. */
    private static final int DEFAULT_SIZE = 500;
    /** The static map service's largest side. */
    private static final int MAX_SIZE = 1280;
    /** Metres per pixel at zoom 0 on the equator for the static map's 512-pixel tiles. */
    private static final double METERS_PER_PIXEL_ZOOM_0 = 78271.51696;
    private static final double EARTH_RADIUS_METERS = 6371008.8;
    private static final int CIRCLE_POINTS = 64;

    public final int kind;

    public GeofenceMapLoaderFactory(int kind) {
        this.kind = kind;
    }

    @Override
    public ModelLoader<UIGeofence, InputStream> build(MultiModelLoaderFactory multiFactory) {
        if (kind != 8) {
            throw new IllegalArgumentException("Unknown kind " + kind);
        }
        return new GeofenceMapLoader(multiFactory.build(GlideUrl.class, InputStream.class));
    }

    @Override
    public void teardown() {
    }

    /** A safe zone's map picture: its centre, its circle in the app's primary colour. */
    static final class GeofenceMapLoader extends BaseGlideUrlLoader<UIGeofence> {
        GeofenceMapLoader(ModelLoader<GlideUrl, InputStream> urlLoader) {
            super(urlLoader);
        }

        @Override
        public boolean handles(UIGeofence model) {
            Geofence geofence = model.getGeofence();
            return geofence != null && geofence.getLatitude() != null && geofence.getLongitude() != null;
        }

        @Override
        protected String getUrl(UIGeofence model, int width, int height, Options options) {
            Geofence geofence = model.getGeofence();
            double latitude = geofence.getLatitude();
            double longitude = geofence.getLongitude();
            long radius = geofence.getRadius() != null ? geofence.getRadius() : 0L;
            int mapWidth = width > 0 ? Math.min(width, MAX_SIZE) : DEFAULT_SIZE;
            int mapHeight = height > 0 ? Math.min(height, MAX_SIZE) : DEFAULT_SIZE;
            Context context = FamilyApplication.instance;
            MapProvider2 mapProvider = (MapProvider2) ((ApplicationComponent)
                    com.google.internal.firebase.inappmessaging.v1.sdkserving.q.K0()).mapProvider2Provider.get();
            StaticMapUrlBuilder builder = mapProvider.newStaticMapUrlBuilder()
                    .setCenter(latitude, longitude)
                    .setSize(mapWidth, mapHeight)
                    .setZoom(zoomFor(latitude, radius, Math.min(mapWidth, mapHeight)));
            if (radius > 0) {
                builder.addPolyline(mapProvider.encodePath(circle(mapProvider, latitude, longitude, radius)), 2,
                        ContextCompat.getColor(context, ColorResourceIds.primary));
            }
            return builder.build();
        }

        /** The zoom at which the circle's diameter spans half of the picture's shorter side. */
        static double zoomFor(double latitude, long radius, int side) {
            if (radius <= 0) {
                return 15.5;
            }
            double zoom = Math.log(METERS_PER_PIXEL_ZOOM_0 * Math.cos(Math.toRadians(latitude)) * side / (4.0 * radius))
                    / Math.log(2);
            return Math.max(0, Math.min(20, zoom));
        }

        /** The circle of the given radius around the centre, closed. */
        static List<LatLng2> circle(MapProvider2 mapProvider, double latitude, double longitude, long radius) {
            double angularRadius = radius / EARTH_RADIUS_METERS;
            double cosLatitude = Math.cos(Math.toRadians(latitude));
            List<LatLng2> points = new ArrayList<>(CIRCLE_POINTS + 1);
            for (int i = 0; i <= CIRCLE_POINTS; i++) {
                double angle = 2 * Math.PI * i / CIRCLE_POINTS;
                points.add(mapProvider.newLatLng(
                        latitude + Math.toDegrees(angularRadius * Math.cos(angle)),
                        longitude + Math.toDegrees(angularRadius * Math.sin(angle)) / cosLatitude));
            }
            return points;
        }
    }
}
