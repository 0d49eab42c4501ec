package com.fenlazo.locator.bizlogic.place;

import com.fenlazo.ring.commons.entities.Place;
import io.reactivex.Maybe;

/**
 * Matches places: finds a saved place that overlaps a new one.
 */
public interface PlaceMatcherService {
    Maybe<Place> findOverlappingPlace(Place place);
}
