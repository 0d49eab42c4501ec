/*
 * Empty interface; Hilt_TimeLimitsHelpActivity.inject() casts its component to this type.
 */
package com.dallenia.safepath.family.core.activity.parentalcontrol.timelimit.help;

public interface TimeLimitsHelpComponent {

}
