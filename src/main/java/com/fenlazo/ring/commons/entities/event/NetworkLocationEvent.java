package com.fenlazo.ring.commons.entities.event;

/**
 * A location of a user that the network (not the user's device) found.
 */
public class NetworkLocationEvent extends LocationEvent {
}
