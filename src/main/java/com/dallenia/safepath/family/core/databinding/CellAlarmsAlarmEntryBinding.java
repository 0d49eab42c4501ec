/*
 * Wraps one alarm row, finding its time text, title text and SwitchCompat toggle by id. inflate
 * builds cell_alarms_alarm_entry and hands it to bind. bind nests the three lookups so that each
 * runs only if the one before it found its view. On the first null, id still names that view and
 * the exception reports it.
 */
package com.dallenia.safepath.family.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.appcompat.widget.SwitchCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.dallenia.safepath.family.core.LayoutResourceIds;
import com.dallenia.safepath.family.core.ViewIdHolder;

/**
 * Binding of one alarm row (cell_alarms_alarm_entry): its time, title and on/off switch.
 */
public final class CellAlarmsAlarmEntryBinding implements ViewBinding {
    public final ConstraintLayout root;
    public final TextView alarmTimeText;
    public final TextView alarmTitleText;
    public final SwitchCompat alarmSwitch;

    public CellAlarmsAlarmEntryBinding(ConstraintLayout root, TextView alarmTimeText, TextView alarmTitleText, SwitchCompat alarmSwitch) {
        this.root = root;
        this.alarmTimeText = alarmTimeText;
        this.alarmTitleText = alarmTitleText;
        this.alarmSwitch = alarmSwitch;
    }

    @Override
    public ConstraintLayout getRoot() {
        return root;
    }

    /**
     * Inflates without attaching so the row itself is returned; it is added to parent only when
     * attachToParent is true, which then needs a non-null parent.
     */
    public static CellAlarmsAlarmEntryBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View view = inflater.inflate(LayoutResourceIds.cell_alarms_alarm_entry, parent, false);
        if (attachToParent) {
            parent.addView(view);
        }
        return bind(view);
    }

    /**
     * Uses nested ifs rather than a labeled block; the return is reached only when all three views
     * exist, and every other path falls through to the exception.
     */
    public static CellAlarmsAlarmEntryBinding bind(View rootView) {
        int id = ViewIdHolder.cell_alarms_alarm_time_text_view;
        // The explicit cast matches the variable type, so a view of another class under this id
        // throws ClassCastException rather than the missing-view exception.
        TextView timeText = (TextView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
        if (timeText != null) {
            id = ViewIdHolder.cell_alarms_alarm_title_text_view;
            TextView titleText = (TextView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
            if (titleText != null) {
                id = ViewIdHolder.cell_alarms_alarm_toggle_switch;
                SwitchCompat toggle = (SwitchCompat) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
                if (toggle != null) {
                    // Casts the root itself; a root that is not a ConstraintLayout throws
                    // ClassCastException here.
                    return new CellAlarmsAlarmEntryBinding((ConstraintLayout) rootView, timeText, titleText, toggle);
                }
            }
        }
        // At this point id holds the last id tried, which is the one that was not found.
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }
}
