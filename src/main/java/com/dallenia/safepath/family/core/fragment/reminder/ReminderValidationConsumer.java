/*
 * Consumes values from the reminder's Rx chains on the fragment, and its kind decides how each
 * value is read. Kind 0 and unknown kinds treat the value as an error from a patch or removal and
 * pass it to handlePatchError. Kind 1 reads a validation result and either saves the reminder,
 * shows a past-date toast or opens the last-day-of-month dialog.
 */
package com.dallenia.safepath.family.core.fragment.reminder;

import android.widget.Toast;

import com.dallenia.safepath.family.core.StringResourceIds;

import java.util.Calendar;

public final class ReminderValidationConsumer implements io.reactivex.rxjava3.functions.Consumer {

    public final int kind;
    public final ReminderAddEditFragment fragment;

    public ReminderValidationConsumer(ReminderAddEditFragment reminderAddEditFragment, int i) {
        kind = i;
        fragment = reminderAddEditFragment;
    }

    @Override
    public final void accept(Object object) {
        int i = kind;
        ReminderAddEditFragment reminderAddEditFragment = this.fragment;
        switch (i) {
            case 0:
                ReminderAddEditFragment.handlePatchError(reminderAddEditFragment, (Throwable) object);
                return;
            case 1:
                ReminderValidationResult reminderValidationResult = (ReminderValidationResult) object;
                // VALIDATION_OK is checked first, so the switch below only sees the other results.
                if (reminderValidationResult.equals(ReminderValidationResult.VALIDATION_OK)) {
                    reminderAddEditFragment.saveReminder();
                    return;
                }
                switch (reminderValidationResult) {
                    case DATE_PASSED:
                        Toast.makeText(reminderAddEditFragment.getContext(), StringResourceIds.reminders_date_in_the_past_error, Toast.LENGTH_SHORT).show();
                        return;
                    case REMINDER_LAST_DAY_OF_MONTH:
                        // The day is read again from the reminder's saved date, for example 31,
                        // and that number is shown in the dialog text.
                        Calendar reminderCalendar = Calendar.getInstance();
                        reminderCalendar.setTime(reminderAddEditFragment.reminder.getDate());
                        int dayOfMonth = reminderCalendar.get(Calendar.DAY_OF_MONTH);
                        // Without an attached activity nothing is shown and the reminder is not
                        // saved.
                        if (reminderAddEditFragment.getActivity() != null) {
                            reminderAddEditFragment.showFragmentDialog(new LastDayOfMonthDialogFunction(reminderAddEditFragment, dayOfMonth));
                            return;
                        }
                        return;
                    default:
                        // Any result besides the two warnings saves the reminder, as VALIDATION_OK
                        // does.
                        reminderAddEditFragment.saveReminder();
                        return;
                }
            default:
                // Unknown kinds are handled like kind 0, so the value must be a Throwable.
                ReminderAddEditFragment.handlePatchError(reminderAddEditFragment, (Throwable) object);
                return;
        }
    }
}
