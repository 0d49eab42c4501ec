/*
 * Receives the time picked in a TimePickerDialog and writes it back to the fragment chosen by
 * caseId. Case 0 stores the hour and minute as an AlarmAddEditFragment's LocalTime and displays it
 * with the 24-hour or 12-hour formatter, following the device setting. Any other case updates a
 * ReminderAddEditFragment's Calendar and displays its time through DateUtils.
 */
package com.dallenia.safepath.family.core.fragment.alarm;

import android.app.TimePickerDialog;
import android.content.Context;
import android.text.format.DateFormat;
import android.text.format.DateUtils;
import android.widget.TextView;
import android.widget.TimePicker;

import com.dallenia.safepath.family.core.fragment.base.BaseFragment;
import com.dallenia.safepath.family.core.fragment.reminder.ReminderAddEditFragment;

import java.time.LocalTime;
import java.time.format.DateTimeFormatter;
import java.util.Calendar;

public final class AlarmTimeSetListener implements TimePickerDialog.OnTimeSetListener {
    public final int caseId;
    public final BaseFragment fragment;

    public AlarmTimeSetListener(BaseFragment fragment, int caseId) {
        this.caseId = caseId;
        this.fragment = fragment;
    }

    @Override
    public final void onTimeSet(TimePicker picker, int hourOfDay, int minute) {
        int caseId = this.caseId;
        BaseFragment fragment = this.fragment;
        switch (caseId) {
            case 0:
                AlarmAddEditFragment alarmFragment = (AlarmAddEditFragment) fragment;
                // TimePicker reports hour 0–23 and minute 0–59, which LocalTime.of accepts;
                // seconds become zero, so picking 7 and 5 stores 07:05.
                alarmFragment.time = LocalTime.of(hourOfDay, minute);
                TextView timeView = (TextView) alarmFragment.binding.eighthTextView;
                LocalTime time = alarmFragment.time;
                boolean is24HourFormat = DateFormat.is24HourFormat(alarmFragment.getActivity());
                DateTimeFormatter formatter;
                // The device setting is read on every pick, so a change to the 24-hour setting
                // applies from the next chosen time.
                if (is24HourFormat) {
                    formatter = AlarmAddEditFragment.twentyFourHourFormatter;
                } else {
                    formatter = AlarmAddEditFragment.twelveHourFormatter;
                }

                timeView.setText(time.format(formatter));
                return;
            default:
                ReminderAddEditFragment reminderFragment = (ReminderAddEditFragment) fragment;
                // Only the hour and the minute are set; the date and the seconds are left as they were.
                reminderFragment.calendar.set(Calendar.HOUR_OF_DAY, hourOfDay);
                reminderFragment.calendar.set(Calendar.MINUTE, minute);
                TextView dateTimeView = (TextView) reminderFragment.binding.iconView;
                Context context = reminderFragment.getContext();
                // FORMAT_SHOW_TIME renders only the time part of the calendar's instant, following
                // the context's locale and clock setting.
                dateTimeView.setText(DateUtils.formatDateTime(context, reminderFragment.calendar.getTimeInMillis(), DateUtils.FORMAT_SHOW_TIME));
        }
    }
}
