/*
 * Empty interface; Hilt_TimeLimitsActivity.inject() casts its component to this type.
 */
package com.dallenia.safepath.family.core.activity.parentalcontrol.timelimit.main;

public interface TimeLimitsComponent {

}
