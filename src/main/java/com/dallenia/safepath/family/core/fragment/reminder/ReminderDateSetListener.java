/*
 * Receives the date chosen in the picker opened by ReminderActionClickListener. It writes that
 * date into the fragment's shared calendar and shows the result formatted in titleText.
 */
package com.dallenia.safepath.family.core.fragment.reminder;

import android.app.DatePickerDialog;
import android.widget.DatePicker;
import java.util.Calendar;

public final class ReminderDateSetListener implements DatePickerDialog.OnDateSetListener {

    public final ReminderAddEditFragment owner;

    public ReminderDateSetListener(ReminderAddEditFragment reminderAddEditFragment) {
        owner = reminderAddEditFragment;
    }

    @Override
    public final void onDateSet(DatePicker datePicker, int year, int month, int dayOfMonth) {
        ReminderAddEditFragment reminderAddEditFragment = owner;
        // Only year, month and day are changed, so the hour and minute already chosen stay in the
        // calendar.
        reminderAddEditFragment.calendar.set(Calendar.YEAR, year);
        // month is zero-based as DatePicker gives it, matching Calendar.MONTH.
        reminderAddEditFragment.calendar.set(Calendar.MONTH, month);
        reminderAddEditFragment.calendar.set(Calendar.DAY_OF_MONTH, dayOfMonth);
        // The label uses the fragment's dateFormat over the whole updated calendar time.
        reminderAddEditFragment.binding.titleText.setText(reminderAddEditFragment.dateFormat.format(reminderAddEditFragment.calendar.getTime()));
    }
}
