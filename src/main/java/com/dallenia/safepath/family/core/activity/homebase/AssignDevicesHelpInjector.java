package com.dallenia.safepath.family.core.activity.homebase;

/**
 * Marker type of HomeBaseAssignDevicesHelpActivity's component; inject() casts generatedComponent() to it, then to
 * ActivityModule.
 */
public interface AssignDevicesHelpInjector {
}
