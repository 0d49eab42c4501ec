package com.dallenia.safepath.family.core.map;

import android.animation.TypeEvaluator;
import android.content.Context;

import com.bumptech.glide.RequestManager;
import com.dallenia.maps.api.LatLng2;
import com.dallenia.maps.api.MapApi;
import com.dallenia.maps.api.MapProvider2;

import java.util.List;

/**
 * Base of the things a map controller draws for one item (a device, a location, a trip event, a
 * line): it keeps the item last shown in payload and the points it covers in latLngs, binds a new
 * item to the map and takes itself off the map. latLngEvaluator moves a marker between two points
 * in a straight line.
 */
public abstract class MapAnnotation {
    public final Context context;
    public final RequestManager requestManager;
    public final MapProvider2 mapProvider;
    public final MapApi map;
    public Object payload;
    public List latLngs;
    public final TypeEvaluator latLngEvaluator;

    public MapAnnotation(Context context, RequestManager requestManager, MapProvider2 mapProvider, MapApi map) {
        this.context = context;
        this.requestManager = requestManager;
        this.mapProvider = mapProvider;
        this.map = map;
        this.latLngEvaluator = (TypeEvaluator<LatLng2>) (fraction, start, end) -> mapProvider.newLatLng(
                start.getLatitude() + (end.getLatitude() - start.getLatitude()) * fraction,
                start.getLongitude() + (end.getLongitude() - start.getLongitude()) * fraction);
    }

    /** Shows item on the map: the first time, and again each time the item changes. */
    public abstract void bind(Object item);

    /** Takes what this annotation drew off the map. */
    public abstract void removeFromMap();
}
