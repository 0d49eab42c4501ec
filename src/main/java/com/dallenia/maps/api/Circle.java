/*
 * Handle for a circle drawn on the map, keyed by a non-null id; subclasses remove it or move and
 * resize it in place.
 */
package com.dallenia.maps.api;

import com.dallenia.safepath.family.core.fragment.callandtext.NullChecks;

public abstract class Circle {
    private final String id;

    public Circle(String id) {
        NullChecks.requireNonNullParameter(id, "id");
        this.id = id;
    }

    public final String getId() {
        return this.id;
    }

    public abstract void remove();

    public abstract void update(LatLng2 latLng, double radius);
}
