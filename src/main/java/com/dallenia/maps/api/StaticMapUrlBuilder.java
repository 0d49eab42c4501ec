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
     * Marker drawn as a pin of the colour given by its red, green and blue parts (0-255 each)
     * instead of loaded from a URL.
     */
    StaticMapUrlBuilder addMarker(double lat, double lng, int red,
                                  int green, int blue);

    StaticMapUrlBuilder addPolyline(String encodedPolyline, int strokeWidth, int color);

    String build();

}
