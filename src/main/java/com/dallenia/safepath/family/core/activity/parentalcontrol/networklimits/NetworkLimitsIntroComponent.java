package com.dallenia.safepath.family.core.activity.parentalcontrol.networklimits;

/**
 * Marker type that the injection code casts to.
 */
public interface NetworkLimitsIntroComponent {
}
