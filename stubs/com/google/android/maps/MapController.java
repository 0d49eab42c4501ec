// Stand-in for Google Maps v1 (the com.google.android.maps add-on library, which no registry serves): moves the
// map view's centre and zoom at once (no animation).
package com.google.android.maps;

public class MapController {
    private final MapView mapView;

    MapController(MapView mapView) {
        this.mapView = mapView;
    }

    public void animateTo(GeoPoint point) {
        setCenter(point);
    }

    public void setCenter(GeoPoint point) {
        mapView.center = point;
        mapView.invalidate();
    }

    public int setZoom(int zoomLevel) {
        mapView.zoom = Math.max(1, Math.min(zoomLevel, mapView.getMaxZoomLevel()));
        mapView.invalidate();
        return mapView.zoom;
    }
}
