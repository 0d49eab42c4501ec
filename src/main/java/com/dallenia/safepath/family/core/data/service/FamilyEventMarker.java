package com.dallenia.safepath.family.core.data.service;

/**
 * Marker type of the family event (message) services; it declares no members.
 */
public interface FamilyEventMarker {
}
