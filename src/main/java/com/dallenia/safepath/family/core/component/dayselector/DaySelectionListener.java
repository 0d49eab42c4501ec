/*
 * Receives the newly picked day after the selector has updated its selection.
 */
package com.dallenia.safepath.family.core.component.dayselector;

import com.dallenia.safepath.family.core.data.model.DaySelectorDay;

public interface DaySelectionListener {
    void onDaySelected(DaySelectorDay day);
}
