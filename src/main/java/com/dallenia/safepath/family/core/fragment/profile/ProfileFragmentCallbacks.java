package com.dallenia.safepath.family.core.fragment.profile;

/**
 * Marker interface with no members.
 */
public interface ProfileFragmentCallbacks {}
