/*
 * Exposes a holder's reminders as a map keyed by String.
 */
package com.dallenia.safepath.family.core.data.model;

import java.util.Map;

public interface RemindersData {

    Map<String, Reminder> getReminders();
}
