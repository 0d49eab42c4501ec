package com.dallenia.safepath.family.core.map;

import android.content.Context;
import android.location.Location;

import androidx.core.content.ContextCompat;
import androidx.core.graphics.ColorUtils;

import com.bumptech.glide.RequestManager;
import com.dallenia.maps.api.Circle;
import com.dallenia.maps.api.LatLng2;
import com.dallenia.maps.api.MapApi;
import com.dallenia.maps.api.MapProvider2;
import com.dallenia.safepath.family.core.ColorResourceIds;
import com.dallenia.safepath.family.shared.data.model.Geofence;

import java.util.Collections;

/**
 * A safe zone on the map: a circle of the zone's radius round its centre; binding the zone again
 * (moved or resized) moves the circle. MapClickHandler finds a tapped zone by its geofence.
 */
public final class GeofenceAnnotation extends MapAnnotation {
    /** The circle's outline width in density-independent pixels. */
    public static final float STROKE_WIDTH_DP = 2f;
    /** The fill's opacity (of 255) over the outline's colour. */
    public static final int FILL_ALPHA = 0x40;

    public Geofence geofence;
    public Circle circle;

    public GeofenceAnnotation(Context context, RequestManager requestManager, MapProvider2 mapProvider, MapApi map) {
        super(context, requestManager, mapProvider, map);
    }

    @Override
    public void bind(Object item) {
        Geofence zone = (Geofence) item;
        this.geofence = zone;
        this.payload = zone;
        Location location = zone.getLocation();
        LatLng2 center = mapProvider.newLatLng(location.getLatitude(), location.getLongitude());
        this.latLngs = Collections.singletonList(center);
        double radius = zone.getRadius() != null ? zone.getRadius() : 0L;
        if (circle != null) {
            circle.update(center, radius);
            return;
        }
        int strokeColor = ContextCompat.getColor(context, ColorResourceIds.primary);
        int fillColor = ColorUtils.setAlphaComponent(strokeColor, FILL_ALPHA);
        float strokeWidth = STROKE_WIDTH_DP * context.getResources().getDisplayMetrics().density;
        circle = map.addCircle(mapProvider.newCircleOptions("GEOFENCE_ID_" + zone.getId(), center, radius, strokeWidth, strokeColor, fillColor));
    }

    @Override
    public void removeFromMap() {
        if (circle != null) {
            circle.remove();
            circle = null;
        }
    }
}
