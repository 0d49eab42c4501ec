package com.dallenia.safepath.family.core.billing;

/**
 * Marker interface with no members.
 */
public interface BillingMarker {}
