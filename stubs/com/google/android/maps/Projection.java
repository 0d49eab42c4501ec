// Stand-in for Google Maps v1 (the com.google.android.maps add-on library, which no registry serves): the
// conversion between map points and the map view's pixels.
package com.google.android.maps;

import android.graphics.Point;

public interface Projection {
    Point toPixels(GeoPoint in, Point out);

    GeoPoint fromPixels(int x, int y);

    float metersToEquatorPixels(float meters);
}
