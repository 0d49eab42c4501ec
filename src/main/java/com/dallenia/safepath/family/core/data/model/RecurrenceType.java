/*
 * Lists the repeat intervals that Reminder uses to compute the next occurrence.
 */
package com.dallenia.safepath.family.core.data.model;

public enum RecurrenceType {
    None,
    Daily,
    Weekly,
    Monthly,
    Yearly
}
