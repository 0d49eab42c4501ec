/*
 * Empty interface; the weekend activity's component is cast to it during injection.
 */
package com.dallenia.safepath.family.core.activity.parentalcontrol.timelimit.weekend;

public interface TimeLimitsWeekendComponent {
}
