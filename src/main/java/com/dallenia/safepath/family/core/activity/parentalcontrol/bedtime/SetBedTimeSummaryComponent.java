/*
 * Empty marker type that the summary activity's generated component is cast to.
 */
package com.dallenia.safepath.family.core.activity.parentalcontrol.bedtime;

public interface SetBedTimeSummaryComponent {
}
