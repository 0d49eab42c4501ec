/*
 * Factory contract for a map provider. It creates the provider-specific coordinates, options,
 * marker bitmaps, info windows, bounds builders and static map URL builders, encodes and decodes
 * polyline paths, and creates a map view or fragment. Loading that view or fragment takes an
 * OnUserMoveListener, whose onMapReady receives the MapApi, so map objects can only be added from
 * that point on. BaseMapProvider supplies getDefaultStyle from stored preferences.
 */
package com.dallenia.maps.api;

import android.app.Activity;
import android.content.Context;

import androidx.fragment.app.Fragment;

import java.util.List;

/**
 * Provides an abstraction for map api provider
 */
public interface MapProvider2 {

    /**
     * Shared registry reached through the interface; it is the single MapProviderRegistry
     * instance.
     */
    MapProviderRegistry REGISTRY = MapProviderRegistry.INSTANCE;

    /**
     * Returns the default {@link MapStyle}.
     */
    MapStyle getDefaultStyle();


    // create objects
    InfoWindow newInfoWindow(Context context);

    MarkerBitmap newMarkerBitmap(Context context);

    LatLng2 newLatLng(double lat, double lng);

    MarkerOptions newMarkerOptions(String id,
                                   LatLng2 position,
                                   int elevation,
                                   boolean clickable);

    CircleOptions newCircleOptions(String id,
                                   LatLng2 position,
                                   double radius,
                                   float strokeWidth,
                                   int strokeColor,
                                   int circleColor);

    SonarOptions newSonarOptions(String id, LatLng2 position, float radius, int strokeColor, int fillColor);

    PolylineOptions newPolylineOptions(String id,
                                       List<LatLng2> path,
                                       float polylineWidth,
                                       int polylineColor,
                                       int elevation);

    // bounds
    LatLngBoundsBuilder newLatLngBoundsBuilder();

    // static map url builder
    StaticMapUrlBuilder newStaticMapUrlBuilder();


    // polyline
    String encodePath(List<LatLng2> path);

    /**
     * Inverse of encodePath for the same provider's encoding.
     */
    List<LatLng2> decodePath(String encodedPath);

    // map view
    MapViewHolder newMapView(boolean compassEnabled,
                             boolean logoEnabled);

    Fragment newSupportMapFragment(boolean compassEnabled, boolean logoEnabled);

    // map adapter load

    void loadMapFragment(OnUserMoveListener callback, Fragment fragment);

    /**
     * Unlike loadMapFragment, this needs the Activity as well as the holder from newMapView.
     */
    void loadView(OnUserMoveListener callback, MapViewHolder mapViewHolder, Activity activity);

    float getNormalizedZoom(float zoom);
}
