/*
 * Read-only contract for a duration picker: the current selection plus the offered choices.
 */
package com.dallenia.safepath.family.core.activity.parentalcontrol.timelimit.ui;

import java.util.Collection;

public interface DurationPickerState {
   int getSelectedDuration();

   Collection getAvailableDurations();
}
