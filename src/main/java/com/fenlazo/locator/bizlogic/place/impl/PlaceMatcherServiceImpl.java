/*
 * Matches a point to a place of the current group, and finds a place that overlaps another,
 * treating each place as a circle with a centre and a radius in metres. Both public matchPlace
 * overloads read a latitude and longitude from their input, return empty when either is null, and
 * pass a LatLon to the private matcher. Every lookup reads the group's places through
 * currentPlaces.
 */
package com.fenlazo.locator.bizlogic.place.impl;

import com.fenlazo.locator.bizlogic.place.PlaceMatcherService;
import com.fenlazo.locator.bizlogic.place.PlaceService;
import com.fenlazo.ring.common.geo.GeospatialMeasurer;
import com.fenlazo.ring.common.geo.LatLon;
import com.fenlazo.ring.commons.entities.Location;
import com.fenlazo.ring.commons.entities.Place;
import com.fenlazo.ring.commons.entities.event.LocationEvent;

import io.reactivex.Maybe;

import java.util.List;

import javax.inject.Inject;

/**
 * Finds the current group's place that a location lies in (the nearest place whose circle holds
 * it), and a place whose circle overlaps another's.
 */
public class PlaceMatcherServiceImpl implements PlaceMatcherService {

    public final PlaceService placeService;
    public final GeospatialMeasurer geospatialMeasurer;

    @Inject
    public PlaceMatcherServiceImpl(PlaceService placeService, GeospatialMeasurer geospatialMeasurer) {
        this.placeService = placeService;
        this.geospatialMeasurer = geospatialMeasurer;
    }

    @Override
    public Maybe<Place> matchPlace(LocationEvent locationEvent) {
        if (locationEvent.getLatitude() == null || locationEvent.getLongitude() == null) {
            return Maybe.empty();
        }
        return matchPlace(new LatLon(locationEvent.getLatitude(), locationEvent.getLongitude()));
    }

    @Override
    public Maybe<Place> matchPlace(Location location) {
        if (location.getLat() == null || location.getLon() == null) {
            return Maybe.empty();
        }
        return matchPlace(new LatLon(location.getLat(), location.getLon()));
    }

    @Override
    public Maybe<Place> findOverlappingPlace(Place place) {
        return currentPlaces().flatMap(places -> {
            for (Place other : places) {
                // A place is skipped when it is the same place by id, or when either circle lacks
                // its centre or radius. A place with a null id is never treated as the same place.
                if (other.getId() != null && other.getId().equals(place.getId()) || !hasCircle(other) || !hasCircle(place)) {
                    continue;
                }
                double distance = geospatialMeasurer.distanceMeters(place.getLatLon(), other.getLatLon());
                // Circles overlap only when the gap between centres is strictly less than the sum
                // of the radii. For example, radii of 100 and 50 with centres 140 m apart overlap
                // (140 < 150), but centres 150 m apart do not. The first overlapping place in list
                // order is returned, not the nearest one.
                if (distance < place.getRadiusMeters() + other.getRadiusMeters()) {
                    return Maybe.just(other);
                }
            }
            return Maybe.<Place>empty();
        });
    }

    private Maybe<Place> matchPlace(LatLon point) {
        return currentPlaces().flatMap(places -> {
            Place nearest = null;
            double nearestDistance = Double.MAX_VALUE;
            for (Place place : places) {
                if (!hasCircle(place)) {
                    continue;
                }
                double distance = geospatialMeasurer.distanceMeters(point, place.getLatLon());
                // A point on the rim counts as inside (<=). Among the circles that hold the point,
                // the nearest centre wins, and because of the strict < the earlier place keeps a
                // tie. For example, a point 30 m from A (radius 50) and 10 m from B (radius 20)
                // matches B; at 60 m from A it lies outside A.
                if (distance <= place.getRadiusMeters() && distance < nearestDistance) {
                    nearest = place;
                    nearestDistance = distance;
                }
            }
            return nearest != null ? Maybe.just(nearest) : Maybe.<Place>empty();
        });
    }

    private Maybe<List<Place>> currentPlaces() {
        // firstElement takes only the first list the place stream emits, so the Maybe completes
        // rather than following later changes. It is empty if the stream completes without
        // emitting.
        return placeService.getCurrentGroupPlaces(true).firstElement();
    }

    private static boolean hasCircle(Place place) {
        return place.getLatitude() != null && place.getLongitude() != null && place.getRadiusMeters() != null;
    }
}
