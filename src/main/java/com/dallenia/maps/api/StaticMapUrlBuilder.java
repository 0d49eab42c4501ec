package com.dallenia.maps.api;

/**
 * Fluent builder for a static map image URL; build returns the final string.
 */
public interface StaticMapUrlBuilder {

    StaticMapUrlBuilder setCenter(double lat, double lng);

    StaticMapUrlBuilder setZoom(double zoom);

    StaticMapUrlBuilder setSize(int width, int height);

    StaticMapUrlBuilder addMarker(double lat, double lng, String url);

    /**
     * Marker drawn as a colored dot of the given diameter instead of loaded from a URL.
     */
    StaticMapUrlBuilder addMarker(double lat, double lng, int diameterInDp,
                                  int deviceColor, int avatarColor);

    StaticMapUrlBuilder addPolyline(String encodedPolyline, int strokeWidth, int color);

    String build();

}
