/*
 * Empty marker interface; ReminderListFragment.inject casts its component through it.
 */
package com.dallenia.safepath.family.core.fragment.reminder;

public interface ReminderMarker {
}
