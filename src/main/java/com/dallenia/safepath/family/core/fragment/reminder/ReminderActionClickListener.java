/*
 * Handles clicks on the reminder edit screen, choosing its behaviour by the type given at
 * construction. Types 0 and 1 open time and date pickers that write into the fragment's shared
 * calendar. Type 2 opens a recurrence dialog answered by RecurrenceMenuListener. Any other type
 * gathers the form into the reminder and validates its date and recurrence. It then sends the
 * result to ReminderValidationConsumer kind 1, which either saves or warns.
 */
package com.dallenia.safepath.family.core.fragment.reminder;

import android.app.DatePickerDialog;
import android.app.TimePickerDialog;
import android.content.res.Resources;
import android.text.TextUtils;
import android.text.format.DateFormat;
import android.view.View;
import android.widget.EditText;

import com.dallenia.safepath.family.core.StringResourceIds;
import com.dallenia.safepath.family.core.fragment.alarm.AlarmTimeSetListener;
import com.dallenia.safepath.family.shared.data.model.RecurrenceType;
import com.dallenia.safepath.family.shared.data.model.Reminder;

import java.util.Calendar;
import java.util.TreeMap;

public final class ReminderActionClickListener implements View.OnClickListener {
    /**
     * 0 opens the time picker, 1 the date picker, 2 the recurrence dialog, and any other value
     * saves.
     */
    public final int type;
    public final ReminderAddEditFragment fragment;

    public ReminderActionClickListener(ReminderAddEditFragment reminderAddEditFragment, int i) {
        this.type = i;
        fragment = reminderAddEditFragment;
    }

    @Override
    public final void onClick(View view) {
        int i = type;
        ReminderAddEditFragment reminderAddEditFragment = fragment;
        switch (i) {
            case 0:
                // The picker opens on the reminder's current time, using the device's 12/24-hour
                // setting.
                new TimePickerDialog(reminderAddEditFragment.getActivity(),
                        new AlarmTimeSetListener(reminderAddEditFragment, 1), reminderAddEditFragment.calendar.get(Calendar.HOUR_OF_DAY),
                        reminderAddEditFragment.calendar.get(Calendar.MINUTE),
                        DateFormat.is24HourFormat(reminderAddEditFragment.getActivity())).show();
                return;
            case 1:
                // Calendar.MONTH is zero-based, as the picker takes it.
                DatePickerDialog dialog = new DatePickerDialog(reminderAddEditFragment.getActivity(),
                        new ReminderDateSetListener(reminderAddEditFragment), reminderAddEditFragment.calendar.get(Calendar.YEAR),
                        reminderAddEditFragment.calendar.get(Calendar.MONTH), reminderAddEditFragment.calendar.get(Calendar.DAY_OF_MONTH));
                // The minimum is the present moment, so earlier days cannot be picked. A past time
                // on today's date can still be set, and the save-time check catches it.
                dialog.getDatePicker().setMinDate(Calendar.getInstance().getTimeInMillis());
                dialog.show();
                return;
            case 2:
                // Entries are ordered by the keys' natural ordering, not by the order they are put
                // in, and the dialog receives them in that order.
                TreeMap treeMap = new TreeMap<>();
                Resources resources = reminderAddEditFragment.getActivity().getResources();
                treeMap.put(RecurrenceType.None, resources.getString(StringResourceIds.reminders_does_not_repeat));
                treeMap.put(RecurrenceType.Daily, resources.getString(StringResourceIds.reminders_every_day));
                treeMap.put(RecurrenceType.Weekly, resources.getString(StringResourceIds.reminders_every_week));
                treeMap.put(RecurrenceType.Monthly, resources.getString(StringResourceIds.reminders_every_month));
                treeMap.put(RecurrenceType.Yearly, resources.getString(StringResourceIds.reminders_every_year));
                // The reminder's current recurrence type is preselected, and the chosen key goes
                // to RecurrenceMenuListener.onRecurrenceSelected.
                reminderAddEditFragment.showRadioGroupDialog(reminderAddEditFragment.getActivity(), treeMap, reminderAddEditFragment.reminder.getRecurrence().getType(), new RecurrenceMenuListener(reminderAddEditFragment));
                return;
            default:
                // The title comes from pickerView and the description from endGuide, both trimmed
                // of surrounding whitespace.
                reminderAddEditFragment.reminder.setTitle(((EditText) reminderAddEditFragment.binding.pickerView).getText().toString().trim());
                reminderAddEditFragment.reminder.setDescription(((EditText) reminderAddEditFragment.binding.endGuide).getText().toString().trim());
                // The calendar holds the date and time written by the picker listeners, so it is
                // copied into the reminder before validation.
                reminderAddEditFragment.reminder.setDate(reminderAddEditFragment.calendar.getTime());
                // A random id is given when no item id was passed in or the reminder has none yet.
                if (TextUtils.isEmpty(reminderAddEditFragment.itemId) || TextUtils.isEmpty(reminderAddEditFragment.reminder.getId())) {
                    reminderAddEditFragment.reminder.setId(com.afollestad.materialdialogs.utils.a.randomId());
                }
                io.reactivex.rxjava3.disposables.CompositeDisposable disposables = reminderAddEditFragment.disposables;
                Reminder reminder = reminderAddEditFragment.reminder;
                // Compare at minute precision: drop seconds and milliseconds of the current time
                Calendar now = Calendar.getInstance();
                // A reminder set for the current minute therefore still passes.
                now.set(Calendar.SECOND, 0);
                now.set(Calendar.MILLISECOND, 0);
                io.reactivex.rxjava3.core.Flowable validation;
                // With now at 10:30:45, the cutoff becomes 10:30:00. A reminder at 10:30 passes,
                // while one at 10:29 yields DATE_PASSED.
                if (reminder.getDate().before(now.getTime())) {
                    validation = io.reactivex.rxjava3.core.Flowable.just(ReminderValidationResult.DATE_PASSED);
                } else {
                    Calendar reminderCalendar = Calendar.getInstance();
                    reminderCalendar.setTime(reminder.getDate());
                    // A monthly reminder on a day that not every month has
                    validation = RecurrenceType.Monthly.equals(reminder.getRecurrence().getType())
                            && reminderCalendar.getLeastMaximum(Calendar.DAY_OF_MONTH) < reminderCalendar.get(Calendar.DAY_OF_MONTH)
                            ? io.reactivex.rxjava3.core.Flowable.just(ReminderValidationResult.REMINDER_LAST_DAY_OF_MONTH)
                            : io.reactivex.rxjava3.core.Flowable.just(ReminderValidationResult.VALIDATION_OK);
                }
                // Exactly one result is emitted and goes to ReminderValidationConsumer kind 1 on
                // the main thread. Errors reach RxJava's default missing-error handler.
                disposables.add(validation.observeOn(io.reactivex.rxjava3.android.schedulers.AndroidSchedulers.mainThread())
                        .subscribeOn(io.reactivex.rxjava3.schedulers.Schedulers.io())
                        .subscribe(new ReminderValidationConsumer(reminderAddEditFragment, 1),
                                io.reactivex.rxjava3.internal.functions.Functions.ON_ERROR_MISSING,
                                io.reactivex.rxjava3.internal.functions.Functions.EMPTY_ACTION));
                return;
        }
    }
}
