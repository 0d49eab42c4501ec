/*
 * Three stateless instances of one class serve different RxJava roles, and every method behaves
 * the same on each instance. As a Consumer it only null-checks a Device. As a BiFunction it pairs
 * a waypoint list with a geofence list, in that order. As a Predicate it keeps each trip event
 * whose type is not Waypoint.
 */
package com.dallenia.safepath.family.core.activity.detail;

import com.dallenia.safepath.family.core.fragment.callandtext.NullChecks;
import com.dallenia.safepath.family.shared.data.model.core.device.Device;
import com.dallenia.safepath.family.shared.data.model.drive.TripEvent;
import com.dallenia.safepath.family.shared.data.model.drive.TripEventType;

import java.util.List;

public final class TripDetailsFunctions implements io.reactivex.rxjava3.functions.Consumer, io.reactivex.rxjava3.functions.Predicate,
        io.reactivex.rxjava3.functions.BiFunction {
    public static final TripDetailsFunctions deviceConsumer = new TripDetailsFunctions();
    public static final TripDetailsFunctions zipper = new TripDetailsFunctions();
    public static final TripDetailsFunctions nonWaypointFilter = new TripDetailsFunctions();

    @Override
    public void accept(Object obj) {
        NullChecks.checkNotNull((Device) obj, "it");
    }

    @Override
    public Object apply(Object obj, Object obj2) {
        List list = (List) obj;
        List list2 = (List) obj2;
        NullChecks.checkNotNull(list, "waypoints");
        NullChecks.checkNotNull(list2, "geofences");
        return new kotlin.Pair(list, list2);
    }

    @Override
    public boolean test(Object obj) {
        TripEvent tripEvent = (TripEvent) obj;
        NullChecks.checkNotNull(tripEvent, "tripEvent");
        // Example: a Waypoint event yields false and is dropped by a filter, while any other type,
        // including a null type, yields true.
        return tripEvent.getType() != TripEventType.Waypoint;
    }
}
