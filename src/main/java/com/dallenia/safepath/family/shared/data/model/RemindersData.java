/*
 * Exposes reminders as a map from string keys to Reminder objects.
 */
package com.dallenia.safepath.family.shared.data.model;

import java.util.Map;

public interface RemindersData {

    Map<String, Reminder> getReminders();
}
