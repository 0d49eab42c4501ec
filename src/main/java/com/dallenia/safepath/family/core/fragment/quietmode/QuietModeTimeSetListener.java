/*
 * Receives the hour and minute picked in a TimePickerDialog and writes them into
 * QuietModeDetailsFragment's start or end time, depending on timePickerType. The matching label is
 * then shown as a time string, and the save button state is refreshed. Only hour and minute
 * change, so seconds and nanoseconds carry over from the previous value; for example, a start of
 * 22:30:15 with 7 and 5 picked becomes 07:05:15. START selects the start time, and every other
 * value, END included, selects the end time.
 */
package com.dallenia.safepath.family.core.fragment.quietmode;

import android.app.TimePickerDialog;
import android.content.Context;
import android.text.format.DateUtils;
import android.widget.TextView;
import android.widget.TimePicker;

import com.dallenia.safepath.family.core.fragment.callandtext.NullChecks;

import java.time.LocalTime;

public final class QuietModeTimeSetListener implements TimePickerDialog.OnTimeSetListener {
    /**
     * Null is rejected on the first onTimeSet call rather than in the constructor.
     */
    public final TimePickerType timePickerType;

    public QuietModeTimeSetListener(TimePickerType timePickerType, QuietModeDetailsFragment quietModeDetailsFragment) {
        this.timePickerType = timePickerType;
        this.owner = quietModeDetailsFragment;
    }
    public final QuietModeDetailsFragment owner;

    @Override // android.app.TimePickerDialog.OnTimeSetListener
    public void onTimeSet(TimePicker timePicker, int i, int i2) {
        int defaultValue;
        defaultValue = QuietModeDetailsFragment.DEFAULT_VALUE;
        TimePickerType timePickerType = this.timePickerType;
        NullChecks.checkNotNullParameter(timePickerType, "$timePickerType");
        QuietModeDetailsFragment quietModeDetailsFragment = this.owner;
        NullChecks.checkNotNullParameter(quietModeDetailsFragment, "this$0");
        if (timePickerType == TimePickerType.START) {
            LocalTime derivedHour = quietModeDetailsFragment.startTime;
            if (derivedHour == null) {
                NullChecks.throwUninitializedPropertyAccessException("startTime");
                throw null;
            }
            // The field is written after the hour change and again after the minute change, so it
            // briefly holds the new hour with the old minute.
            derivedHour = derivedHour.withHour(i);
            NullChecks.checkNotNullExpressionValue(derivedHour, "withHour(...)");
            quietModeDetailsFragment.startTime = derivedHour;
            LocalTime startTime = derivedHour.withMinute(i2);
            NullChecks.checkNotNullExpressionValue(startTime, "withMinute(...)");
            quietModeDetailsFragment.startTime = startTime;
            TextView textView = quietModeDetailsFragment.startTimeTextView;
            if (textView == null) {
                NullChecks.throwUninitializedPropertyAccessException("startTimeTextView");
                throw null;
            }
            Context context = quietModeDetailsFragment.getContext();
            LocalTime localTime = quietModeDetailsFragment.startTime;
            if (localTime == null) {
                NullChecks.throwUninitializedPropertyAccessException("startTime");
                throw null;
            }
            // Flag 1 is DateUtils.FORMAT_SHOW_TIME, so only the time is shown, formatted from the
            // millis that toCalendarDate(...).getTime() yields.
            textView.setText(DateUtils.formatDateTime(context, QuietModeDetailsFragment.toCalendarDate(localTime).getTime(), 1));
        } else {
            LocalTime endTime = quietModeDetailsFragment.endTime;
            if (endTime == null) {
                NullChecks.throwUninitializedPropertyAccessException("endTime");
                throw null;
            }
            endTime = endTime.withHour(i);
            NullChecks.checkNotNullExpressionValue(endTime, "withHour(...)");
            quietModeDetailsFragment.endTime = endTime;
            LocalTime localTime2 = endTime.withMinute(i2);
            NullChecks.checkNotNullExpressionValue(localTime2, "withMinute(...)");
            quietModeDetailsFragment.endTime = localTime2;
            TextView textView2 = quietModeDetailsFragment.endTimeTextView;
            if (textView2 == null) {
                NullChecks.throwUninitializedPropertyAccessException("endTimeTextView");
                throw null;
            }
            Context context2 = quietModeDetailsFragment.getContext();
            LocalTime localTime3 = quietModeDetailsFragment.endTime;
            if (localTime3 == null) {
                NullChecks.throwUninitializedPropertyAccessException("endTime");
                throw null;
            }
            textView2.setText(DateUtils.formatDateTime(context2, QuietModeDetailsFragment.toCalendarDate(localTime3).getTime(), 1));
        }
        // Runs after either branch so the save button reflects the newly chosen time.
        quietModeDetailsFragment.updateSaveButtonState();
    }
}
