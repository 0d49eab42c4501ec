/*
 * Fluent builder that collects points, one or a list at a time, and then builds LatLngBounds.
 */
package com.dallenia.maps.api;

import java.util.List;

public interface LatLngBoundsBuilder {
    public List<LatLng2> getLatLngs();

    public LatLngBounds build();

    public LatLngBoundsBuilder include(LatLng2 latLng);

    public LatLngBoundsBuilder include(List<LatLng2> latLngs);

}
