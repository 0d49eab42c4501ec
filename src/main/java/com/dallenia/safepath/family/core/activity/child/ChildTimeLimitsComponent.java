package com.dallenia.safepath.family.core.activity.child;

/**
 * Marker type; inject casts the generated component to it and then to ActivityModule.
 */
public interface ChildTimeLimitsComponent {
}
