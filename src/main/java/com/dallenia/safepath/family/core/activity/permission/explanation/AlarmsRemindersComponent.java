/*
 * Empty marker type that the alarms and reminders activity's inject() casts its component to.
 */
package com.dallenia.safepath.family.core.activity.permission.explanation;

public interface AlarmsRemindersComponent {
}
