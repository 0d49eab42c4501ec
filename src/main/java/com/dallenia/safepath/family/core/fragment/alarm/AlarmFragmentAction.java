/*
 * A Function1 whose caseId selects both the action and the BaseFragment subclass it casts to. Case
 * 0 copies an AlarmAddEditFragment's form onto the given Alarm and returns Unit. Case 1 saves a
 * ReminderAddEditFragment's reminder. Any other case sends a ProfileLocationConsentRequiredBtn
 * event from a ChildDashboardFragment. Cases other than 0 ignore their argument and return null.
 */
package com.dallenia.safepath.family.core.fragment.alarm;

import com.dallenia.safepath.family.core.fragment.base.BaseFragment;
import com.dallenia.safepath.family.core.fragment.base.BaseFragment;
import com.dallenia.safepath.family.core.fragment.reminder.ReminderAddEditFragment;
import com.dallenia.safepath.family.core.fragment.tab.dashboard.ChildDashboardFragment;
import com.dallenia.safepath.family.shared.data.model.Alarm;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class AlarmFragmentAction implements Function1 {
    public final int caseId;
    public final BaseFragment fragment;

    public AlarmFragmentAction(BaseFragment fragment, int caseId) {
        this.caseId = caseId;
        this.fragment = fragment;
    }

    @Override
    public final Object invoke(Object value) {
        int caseId = this.caseId;
        BaseFragment fragment = this.fragment;
        switch (caseId) {
            case 0:
                // A fragment of another type throws ClassCastException here, so each case must be
                // built with its matching fragment.
                AlarmAddEditFragment alarmFragment = (AlarmAddEditFragment) fragment;
                Alarm alarm = (Alarm) value;
                alarmFragment.applyToAlarm(alarm);
                return Unit.INSTANCE;
            case 1:
                ReminderAddEditFragment reminderFragment = (ReminderAddEditFragment) fragment;
                reminderFragment.saveReminder();
                return null;
            default:
                ChildDashboardFragment dashboardFragment = (ChildDashboardFragment) fragment;
                dashboardFragment.analyticsTracker.broadcastEvent("ProfileLocationConsentRequiredBtn");
                return null;
        }
    }
}
