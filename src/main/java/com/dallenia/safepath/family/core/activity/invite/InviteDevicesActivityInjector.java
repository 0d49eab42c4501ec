package com.dallenia.safepath.family.core.activity.invite;

/**
 * Marker type of InviteDevicesActivity's component; inject() casts generatedComponent() to it, then to
 * ActivityModule.
 */
public interface InviteDevicesActivityInjector {
}
