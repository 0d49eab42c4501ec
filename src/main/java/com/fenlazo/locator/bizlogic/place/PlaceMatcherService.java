package com.fenlazo.locator.bizlogic.place;

import com.fenlazo.ring.commons.entities.Location;
import com.fenlazo.ring.commons.entities.Place;
import com.fenlazo.ring.commons.entities.event.LocationEvent;

import io.reactivex.Maybe;

/**
 * Matches places: the saved place that a location falls in, and one that overlaps a new place.
 */
public interface PlaceMatcherService {
    Maybe<Place> matchPlace(LocationEvent locationEvent);

    Maybe<Place> matchPlace(Location location);

    Maybe<Place> findOverlappingPlace(Place place);
}
