package com.dallenia.safepath.family.core.activity.profile;

/**
 * Marker interface with no methods.
 */
public interface ProfileRequestListener {
}
