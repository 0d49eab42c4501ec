package com.dallenia.safepath.family.core.activity.detail;

/**
 * Marker type of DeviceRenameActivity's component; inject() casts generatedComponent() to it, then to ActivityModule.
 */
public interface DeviceRenameActivity_GeneratedInjector {
}
