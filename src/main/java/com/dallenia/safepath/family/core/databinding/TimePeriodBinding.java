/*
 * Binds the screen for editing a time period. bind checks, in a fixed order, that three divider
 * views and a time text view exist under the root, and these are checked for presence only, not
 * kept. It then finds the title, the end and start time pickers and the weekday picker, and
 * returns them wrapped in one binding. The first view not found ends the chain with an exception
 * that names its resource.
 */
package com.dallenia.safepath.family.core.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.dallenia.safepath.family.core.ViewIdHolder;
import com.dallenia.safepath.family.core.activity.parentalcontrol.TimePickerView;
import com.dallenia.safepath.family.core.component.WeekDayPickerView;

public final class TimePeriodBinding implements ViewBinding {
    public final ConstraintLayout root;

    public final TimePickerView endTimePicker;

    public final TimePickerView startTimePicker;

    public final TextView titleView;

    public final WeekDayPickerView weekDaysView;

    /**
     * The first TimePickerView argument is stored as endTimePicker and the second as
     * startTimePicker. bind passes the end picker first, so direct callers must keep that order.
     */
    public TimePeriodBinding(ConstraintLayout constraintLayout, TextView textView, TimePickerView timePickerView, TimePickerView timePickerView2, WeekDayPickerView weekDayPickerView) {
        this.root = constraintLayout;
        this.titleView = textView;
        this.endTimePicker = timePickerView;
        this.startTimePicker = timePickerView2;
        this.weekDaysView = weekDayPickerView;
    }

    /**
     * i names the id currently being searched and is set before each lookup, so the throw reports
     * the one that failed. For example, a layout lacking week_days_view passes every earlier check
     * and throws with i set to week_days_view.
     */
    public static TimePeriodBinding bind(View view) {
        int i = ViewIdHolder.edit_time_period_divider_view;
        if (androidx.viewbinding.ViewBindings.findChildViewById(view, i) != null) {
            i = ViewIdHolder.edit_time_period_time_divider_view;
            if (androidx.viewbinding.ViewBindings.findChildViewById(view, i) != null) {
                i = ViewIdHolder.edit_time_period_time_text_view;
                // The found view is cast to TextView, so a view of another class under this id
                // throws ClassCastException instead of the missing-view error.
                if (((TextView) androidx.viewbinding.ViewBindings.findChildViewById(view, i)) != null) {
                    i = ViewIdHolder.edit_time_period_title_divider_view;
                    if (androidx.viewbinding.ViewBindings.findChildViewById(view, i) != null) {
                        i = ViewIdHolder.edit_time_period_title_text_view;
                        TextView textView = (TextView) androidx.viewbinding.ViewBindings.findChildViewById(view, i);
                        if (textView != null) {
                            i = ViewIdHolder.end_time_picker_view;
                            TimePickerView timePickerView = (TimePickerView) androidx.viewbinding.ViewBindings.findChildViewById(view, i);
                            if (timePickerView != null) {
                                i = ViewIdHolder.start_time_picker_view;
                                TimePickerView timePickerView2 = (TimePickerView) androidx.viewbinding.ViewBindings.findChildViewById(view, i);
                                if (timePickerView2 != null) {
                                    i = ViewIdHolder.week_days_view;
                                    WeekDayPickerView weekDayPickerView = (WeekDayPickerView) androidx.viewbinding.ViewBindings.findChildViewById(view, i);
                                    if (weekDayPickerView != null) {
                                        // The root is cast to ConstraintLayout last, after all
                                        // eight lookups have succeeded.
                                        return new TimePeriodBinding((ConstraintLayout) view, textView, timePickerView, timePickerView2, weekDayPickerView);
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(i)));
    }

    @Override
    public View getRoot() {
        return this.root;
    }
}
