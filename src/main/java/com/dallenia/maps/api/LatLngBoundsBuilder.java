package com.dallenia.maps.api;

import java.util.List;

/**
 * Collects points one at a time or in lists, then builds a bounds that covers them.
 */
public interface LatLngBoundsBuilder {
    public List getLatLngs();

    public LatLngBounds build();

    public LatLngBoundsBuilder include(LatLng2 latLng);

    public LatLngBoundsBuilder include(List latLngs);

}
