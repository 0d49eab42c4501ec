package com.dallenia.safepath.family.core.activity.parentalcontrol.timelimit;

/**
 * Marker type; the generated component is cast through it.
 */
public interface TimeLimitsIntroComponent {
}
