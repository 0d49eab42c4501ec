package com.dallenia.safepath.family.core.fragment.reminder;

/**
 * Outcomes of checking a reminder's date before it is saved.
 */
public enum ReminderValidationResult {

    /**
     * The set date is not correct because it is in the past.
     */
    DATE_PASSED,

    REMINDER_LAST_DAY_OF_MONTH,

    VALIDATION_OK
}
