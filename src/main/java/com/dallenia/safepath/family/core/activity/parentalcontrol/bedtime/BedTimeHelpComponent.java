/*
 * Empty marker type that the help activity's generated component is cast to.
 */
package com.dallenia.safepath.family.core.activity.parentalcontrol.bedtime;

public interface BedTimeHelpComponent {
}
