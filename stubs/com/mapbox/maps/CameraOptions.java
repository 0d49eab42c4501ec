// Stand-in for the map SDK's CameraOptions (the map SDK can't be had): no rendering; the parts of a
// camera that a change sets (a null part is left as it is).
package com.mapbox.maps;

import com.mapbox.geojson.Point;

public final class CameraOptions {
    private final Point center;
    private final Double zoom;
    private final EdgeInsets padding;

    private CameraOptions(Point center, Double zoom, EdgeInsets padding) {
        this.center = center;
        this.zoom = zoom;
        this.padding = padding;
    }

    public Point getCenter() {
        return center;
    }

    public Double getZoom() {
        return zoom;
    }

    public EdgeInsets getPadding() {
        return padding;
    }

    public static final class Builder {
        private Point center;
        private Double zoom;
        private EdgeInsets padding;

        public Builder center(Point center) {
            this.center = center;
            return this;
        }

        public Builder zoom(Double zoom) {
            this.zoom = zoom;
            return this;
        }

        public Builder padding(EdgeInsets padding) {
            this.padding = padding;
            return this;
        }

        public CameraOptions build() {
            return new CameraOptions(center, zoom, padding);
        }
    }
}
