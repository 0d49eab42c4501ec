package com.dallenia.safepath.family.core.services.foreground;

/**
 * Marker interface with no members.
 */
public interface LocateComponent {
}
