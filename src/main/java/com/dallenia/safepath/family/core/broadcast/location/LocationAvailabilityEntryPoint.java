/*
 * Marker type the location receiver casts its entry point to.
 */
package com.dallenia.safepath.family.core.broadcast.location;

public interface LocationAvailabilityEntryPoint {}
