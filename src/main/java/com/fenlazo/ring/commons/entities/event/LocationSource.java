package com.fenlazo.ring.commons.entities.event;

import com.fenlazo.ring.commons.entities.Entity;

/**
 * Where a location of a family member came from: the member's own device, or a network locate.
 * As an entity its id is the constant's name, so the converters take it like the others.
 */
public enum LocationSource implements Entity {
    DEVICE,
    NETWORK;

    @Override
    public String getId() {
        return name();
    }

    /**
     * A constant can't change: this gives the constant of that name.
     */
    @Override
    public LocationSource setId(String id) {
        return valueOf(id);
    }
}
