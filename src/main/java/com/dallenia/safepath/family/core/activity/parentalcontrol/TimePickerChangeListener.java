/*
 * Listens to a TimePicker and, on each change, pushes the bound picker's hour and mapped minute
 * into the owning TimePickerView, then notifies that view's optional change callback.
 */
package com.dallenia.safepath.family.core.activity.parentalcontrol;

import android.widget.TimePicker;

import com.att.securefamilyplus.databinding.LayoutBinding;
import com.dallenia.safepath.family.core.fragment.callandtext.NullChecks;

public final class TimePickerChangeListener implements android.widget.TimePicker.OnTimeChangedListener {

    public final TimePicker timePicker;
    public final TimePickerView pickerView;

    public TimePickerChangeListener(TimePicker timePicker, TimePickerView pickerView) {
        this.timePicker = timePicker;
        this.pickerView = pickerView;
    }

    @Override
    public final void onTimeChanged(TimePicker view, int hour, int minute) {
        TimePicker timePicker = this.timePicker;
        // Both captured references are null-checked on every callback, before either is used.
        NullChecks.checkNotNullParameter(timePicker, "$this_run");
        TimePickerView timePickerView = this.pickerView;
        NullChecks.checkNotNullParameter(timePickerView, "this$0");
        com.google.firebase.b.hideKeyboard(timePicker);
        LayoutBinding layoutBinding = timePickerView.binding;
        // Reads hour and minute back from the bound picker rather than the callback arguments, and
        // passes the labelled minute of the picked index to updateTime.
        timePickerView.updateTime(((TimePicker) layoutBinding.titleView).getHour(),
                timePickerView.minuteForIndex(((TimePicker) layoutBinding.titleView).getMinute()), false);
        // The callback is optional and runs only after updateTime has been called; when none is
        // set, no notification is sent.
        TimeChangeCallback timeChangeCallback = timePickerView.getOnTimePickerChanged();
        if (timeChangeCallback != null) {
            timeChangeCallback.onTimeChanged();
        }
    }
}
