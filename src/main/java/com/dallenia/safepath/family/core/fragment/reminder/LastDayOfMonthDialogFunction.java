/*
 * Fills in a MaterialDialog passed in by its caller and returns that same dialog. It adds a
 * negative button labelled with the shared ok string, whose click runs an AlarmFragmentAction of
 * kind 1 on the fragment. It sets the message to the last-month-occurrence text, formatted with
 * the stored day of month.
 */
package com.dallenia.safepath.family.core.fragment.reminder;

import com.dallenia.safepath.family.core.StringResourceIds;
import com.dallenia.safepath.family.core.fragment.alarm.AlarmFragmentAction;

public final class LastDayOfMonthDialogFunction implements kotlin.jvm.functions.Function1 {

    public final int day;
    public final ReminderAddEditFragment fragment;

    public LastDayOfMonthDialogFunction(ReminderAddEditFragment reminderAddEditFragment, int i) {
        fragment = reminderAddEditFragment;
        day = i;
    }

    @Override
    public final Object invoke(Object object) {
        int day = this.day;
        ReminderAddEditFragment fragment = this.fragment;
        com.afollestad.materialdialogs.MaterialDialog fVar = (com.afollestad.materialdialogs.MaterialDialog) object;
        fVar.negativeButton(com.dallenia.safepath.family.shared.StringResourceIds.ok, null, new AlarmFragmentAction(fragment, 1));
        // The day is filled into the string's format argument, so a day of 31 yields the message
        // text built with 31.
        fVar.message(null, fragment.getString(StringResourceIds.reminder_last_month_occurrence, day), null);
        return fVar;
    }
}
