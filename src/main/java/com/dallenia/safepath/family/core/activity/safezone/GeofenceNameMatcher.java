/*
 * A predicate over geofences that accepts those whose names normalize to the same text as the name
 * of the geofence given at construction. For example, "Home  Base " matches "home base", and a
 * candidate with a null name is always rejected.
 */
package com.dallenia.safepath.family.core.activity.safezone;

import com.dallenia.safepath.family.shared.data.model.Geofence;

import java.util.Locale;
import java.util.function.Predicate;

public final class GeofenceNameMatcher implements Predicate {
    public final SafeZoneViewModel owner;
    public final Geofence targetGeofence;

    public GeofenceNameMatcher(SafeZoneViewModel owner, Geofence targetGeofence) {
        this.owner = owner;
        this.targetGeofence = targetGeofence;
    }

    @Override
    public final boolean test(Object obj) {
        // Each element tested must be a Geofence, or this cast throws ClassCastException.
        Geofence geofence = (Geofence) obj;
        // Names match ignoring case, surrounding whitespace and repeated inner whitespace.
        return geofence.getName() != null && geofence.getName().
                toLowerCase(Locale.ROOT).trim().replaceAll("\\s+", " ").
                equals(targetGeofence.getName().toLowerCase(Locale.ROOT).trim().replaceAll("\\s+", " "));
    }
}
