package com.fenlazo.locator.presentation.maintabs.home;

import com.fenlazo.ring.commons.entities.Place;
import com.fenlazo.ring.commons.entities.event.LocationEvent;

/**
 * The best known location of a family member: the last location event and, when the member is at one of the family's
 * places, that place. Either may be null.
 */
public class BestLocation {

    public final String userId;
    public final LocationEvent locationEvent;
    public final Place place;

    public BestLocation(String userId, LocationEvent locationEvent, Place place) {
        this.userId = userId;
        this.locationEvent = locationEvent;
        this.place = place;
    }

    public String getUserId() {
        return userId;
    }

    public LocationEvent getLocationEvent() {
        return locationEvent;
    }

    public Place getPlace() {
        return place;
    }
}
