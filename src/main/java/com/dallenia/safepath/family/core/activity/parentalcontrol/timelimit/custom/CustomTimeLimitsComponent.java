/*
 * Empty interface the custom activity's injector casts its component to.
 */
package com.dallenia.safepath.family.core.activity.parentalcontrol.timelimit.custom;

public interface CustomTimeLimitsComponent {
}
