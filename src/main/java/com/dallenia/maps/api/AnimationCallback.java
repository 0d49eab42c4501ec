package com.dallenia.maps.api;

/**
 * Has no methods.
 */
public interface AnimationCallback {
}
