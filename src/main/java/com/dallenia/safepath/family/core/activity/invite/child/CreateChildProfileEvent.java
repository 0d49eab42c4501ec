package com.dallenia.safepath.family.core.activity.invite.child;

/**
 * Common type for the user events of the create-child-profile screen.
 */
public interface CreateChildProfileEvent {
}
