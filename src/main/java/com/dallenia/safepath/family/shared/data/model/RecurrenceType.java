package com.dallenia.safepath.family.shared.data.model;

/**
 * Repetition interval for a Recurrence, from None through Yearly.
 */
public enum RecurrenceType {
    None,
    Daily,
    Weekly,
    Monthly,
    Yearly
}
