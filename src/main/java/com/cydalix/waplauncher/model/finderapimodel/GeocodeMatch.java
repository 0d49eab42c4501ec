/*
 * Builds a GeocodeMatch from a GeocodeResult by passing only its address and coordinate to the
 * superclass constructor.
 */
package com.cydalix.waplauncher.model.finderapimodel;

import com.cydalix.finder.core.v1.api.result.GeocodeResult;

/**
 * Geocode Match derived from GeocodeResult object.
 *
 */
public class GeocodeMatch extends GeocodeResult {
    private static final long serialVersionUID = 5993623456802418687L;

    public GeocodeMatch() {
        super();
    }

    public GeocodeMatch(GeocodeResult geoResult) {
        super(geoResult.getAddress(), geoResult.getCoord());
    }
}
