package com.fenlazo.ring.commons.entities.event;

/**
 * Where a location of a family member came from: the member's own device, or a network locate.
 */
public enum LocationSource {
    DEVICE,
    NETWORK
}
