package com.dallenia.safepath.family.core.activity.editlocationupdate;

/**
 * Marker type of EditLocationUpdatesActivity's component; inject() casts generatedComponent() to it, then to ActivityModule.
 */
public interface EditLocationUpdatesComponent {
}
