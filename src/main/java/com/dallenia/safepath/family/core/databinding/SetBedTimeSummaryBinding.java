/*
 * Holds the views of the bedtime summary and keeps them together for the screen that fills them
 * in. Only the constructor fills it: there is no inflate or bind method, so whoever creates the
 * binding must look up every view and pass it in. Each of the weekend and weeknight sections has
 * the same nine views, so code that handles one section can be mirrored for the other. getRoot
 * returns the root layout.
 */
package com.dallenia.safepath.family.core.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.appcompat.widget.SwitchCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.viewbinding.ViewBinding;

import com.dallenia.safepath.family.core.activity.parentalcontrol.WeekDaysView;

/**
 * Holds the views of the bedtime summary: the continue button and, for weeknights and weekends
 * alike, the awake and bedtime hours with their labels, the container, the week days, the group
 * layer, the line and the switch.
 */
public final class SetBedTimeSummaryBinding implements ViewBinding {
    /**
     * Root of the summary layout; getRoot returns it.
     */
    public final ConstraintLayout root;
    public final Button continueButton;
    public final TextView weekendAwakeHour;
    public final TextView weekendAwakeText;
    public final TextView weekendBedtimeHour;
    public final TextView weekendBedtimeText;
    public final ConstraintLayout weekendContainer;
    public final WeekDaysView weekendDays;
    /**
     * A ConstraintLayout Group, so setting its visibility applies to every view it references in
     * the layout.
     */
    public final Group weekendGroup;
    public final View weekendLine;
    /**
     * The switch for the weekend section; weeknightSwitch is its counterpart for weeknights.
     */
    public final SwitchCompat weekendSwitch;
    public final TextView weeknightAwakeHour;
    public final TextView weeknightAwakeText;
    public final TextView weeknightBedtimeHour;
    public final TextView weeknightBedtimeText;
    public final ConstraintLayout weeknightContainer;
    public final WeekDaysView weeknightDays;
    public final Group weeknightGroup;
    public final View weeknightLine;
    public final SwitchCompat weeknightSwitch;

    /**
     * Stores each argument exactly as given, with no null checks. Weekend parameters come before
     * weeknight parameters, and many of them share types. Swapping two TextView or Group arguments
     * would therefore still compile but bind the wrong views.
     */
    public SetBedTimeSummaryBinding(ConstraintLayout root, Button continueButton,
            TextView weekendAwakeHour, TextView weekendAwakeText, TextView weekendBedtimeHour, TextView weekendBedtimeText,
            ConstraintLayout weekendContainer, WeekDaysView weekendDays, Group weekendGroup, View weekendLine, SwitchCompat weekendSwitch,
            TextView weeknightAwakeHour, TextView weeknightAwakeText, TextView weeknightBedtimeHour, TextView weeknightBedtimeText,
            ConstraintLayout weeknightContainer, WeekDaysView weeknightDays, Group weeknightGroup, View weeknightLine, SwitchCompat weeknightSwitch) {
        this.root = root;
        this.continueButton = continueButton;
        this.weekendAwakeHour = weekendAwakeHour;
        this.weekendAwakeText = weekendAwakeText;
        this.weekendBedtimeHour = weekendBedtimeHour;
        this.weekendBedtimeText = weekendBedtimeText;
        this.weekendContainer = weekendContainer;
        this.weekendDays = weekendDays;
        this.weekendGroup = weekendGroup;
        this.weekendLine = weekendLine;
        this.weekendSwitch = weekendSwitch;
        this.weeknightAwakeHour = weeknightAwakeHour;
        this.weeknightAwakeText = weeknightAwakeText;
        this.weeknightBedtimeHour = weeknightBedtimeHour;
        this.weeknightBedtimeText = weeknightBedtimeText;
        this.weeknightContainer = weeknightContainer;
        this.weeknightDays = weeknightDays;
        this.weeknightGroup = weeknightGroup;
        this.weeknightLine = weeknightLine;
        this.weeknightSwitch = weeknightSwitch;
    }

    @Override
    public View getRoot() {
        // Returns the root ConstraintLayout passed to the constructor.
        return root;
    }
}
