/*
 * Marker type that the fragment casts its generated component to during injection.
 */
package com.dallenia.safepath.family.core.fragment.reminder;

public interface ReminderFragmentComponent
{
}
