package com.dallenia.safepath.family.core.activity.safezone;

/**
 * Declares an empty interface with no methods, so implementers gain no behavior.
 */
public interface SafeZoneMarker {
}
