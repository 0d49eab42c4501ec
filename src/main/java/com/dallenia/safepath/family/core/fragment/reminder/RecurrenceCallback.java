/*
 * Receives the single value chosen in a selection dialog, untyped.
 */
package com.dallenia.safepath.family.core.fragment.reminder;

public interface RecurrenceCallback {
    void onRecurrenceSelected(Object result);
}
