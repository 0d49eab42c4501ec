package com.dallenia.safepath.family.core.activity.invite;

/**
 * Marker type of JoinInviteActivity's component; inject() casts generatedComponent() to it, then to
 * ActivityModule.
 */
public interface JoinInviteActivityInjector {
}
