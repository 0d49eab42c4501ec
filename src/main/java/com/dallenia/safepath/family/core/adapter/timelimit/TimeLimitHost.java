package com.dallenia.safepath.family.core.adapter.timelimit;

/**
 * Marker type; the holders cast it to BaseTimeLimitAdapter when they use it.
 */
public interface TimeLimitHost {
}
