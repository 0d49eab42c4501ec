/*
 * Handle for a polyline drawn on the map, keyed by a non-null id; subclasses implement removal.
 */
package com.dallenia.maps.api;

import com.dallenia.safepath.family.core.fragment.callandtext.NullChecks;

public abstract class Polyline {
    private final String id;

    public Polyline(String id) {
        NullChecks.requireNonNullParameter(id, "id");
        this.id = id;
    }

    public final String getId() {
        return this.id;
    }

    public abstract void remove();
}
