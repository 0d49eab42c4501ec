package com.dallenia.safepath.family.core.fragment.reminder;

import android.app.DatePickerDialog;
import android.widget.DatePicker;

/**
 * Copies the picked date into the fragment's calendar while keeping its time of day.
 */
public final class ReminderDateSetListener implements DatePickerDialog.OnDateSetListener {

    public final ReminderAddEditFragment owner;

    public ReminderDateSetListener(ReminderAddEditFragment reminderAddEditFragment) {
        owner = reminderAddEditFragment;
    }

    @Override
    public final void onDateSet(DatePicker datePicker, int i, int i2, int i3) {
        ReminderAddEditFragment reminderAddEditFragment = owner;
        reminderAddEditFragment.calendar.set(1, i);
        // i2 is the zero-based month as given by DatePicker, matching Calendar.MONTH.
        reminderAddEditFragment.calendar.set(2, i2);
        reminderAddEditFragment.calendar.set(5, i3);
        reminderAddEditFragment.binding.titleText.setText(reminderAddEditFragment.dateFormat.format(reminderAddEditFragment.calendar.getTime()));
    }
}
