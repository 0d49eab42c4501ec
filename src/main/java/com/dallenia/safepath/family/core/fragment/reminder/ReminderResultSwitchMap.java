/*
 * Maps each ReminderValidationResult ordinal to a case number: 1 for DATE_PASSED, 2 for
 * REMINDER_LAST_DAY_OF_MONTH and 0 for every other constant. Each entry catches NoSuchFieldError,
 * so the table still loads if a constant is absent at run time.
 */
package com.dallenia.safepath.family.core.fragment.reminder;

public abstract class ReminderResultSwitchMap {
    public static final int[] $SwitchMap$com$dallenia$safepath$family$core$fragment$reminder$ReminderValidationResult = new int[ReminderValidationResult.values().length];

    static {
        int[] iArr = $SwitchMap$com$dallenia$safepath$family$core$fragment$reminder$ReminderValidationResult;
        try {
            iArr[ReminderValidationResult.DATE_PASSED.ordinal()] = 1;
        } catch (NoSuchFieldError unused) {
        }
        try {
            iArr[ReminderValidationResult.REMINDER_LAST_DAY_OF_MONTH.ordinal()] = 2;
        } catch (NoSuchFieldError unused2) {
        }
    }
}
