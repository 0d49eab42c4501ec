/*
 * Completion actions for RxJava chains on ScheduledAlertEditFragment, picked by caseId. Cases 0,
 * 1, 2, 4 and 6 only hide the progress indicator. Case 3 reports an update, case 5 reports a
 * creation with details taken from the view model's alert, and any other value reports a removal;
 * those three then close the host activity.
 */
package com.dallenia.safepath.family.core.fragment.locationalerts.scheduledalerts;

import android.app.Activity;

import com.dallenia.safepath.family.core.fragment.callandtext.NullChecks;
import com.dallenia.safepath.family.core.helpers.EnumSwitchMaps;
import com.dallenia.safepath.family.shared.analytics.AnalyticsEvent2;
import com.dallenia.safepath.family.shared.data.model.Recurrence;
import com.dallenia.safepath.family.shared.data.model.RecurrenceType;

import io.reactivex.rxjava3.functions.Action;

// Completion actions of the scheduled alert edit screen; caseId selects which one runs.
public final class ScheduledAlertRunnable implements Action {
    /**
     * Values not matched by a case, such as 7 or a negative number, take the removal branch.
     */
    public final int caseId;
    public final ScheduledAlertEditFragment fragment;

    @Override
    public final void run() {
        int caseId = this.caseId;
        // Stays -1 when the recurrence has no type, which leads to an empty RecurrenceType value.
        int recurrenceIndex = -1;
        ScheduledAlertEditFragment scheduledAlertEditFragment = this.fragment;
        switch (caseId) {
            case 0:
                NullChecks.checkParameter(scheduledAlertEditFragment, "this$0");
                scheduledAlertEditFragment.setProgressVisible(false);
                return;
            case 1:
                NullChecks.checkParameter(scheduledAlertEditFragment, "this$0");
                scheduledAlertEditFragment.setProgressVisible(false);
                return;
            case 2:
                NullChecks.checkParameter(scheduledAlertEditFragment, "this$0");
                scheduledAlertEditFragment.setProgressVisible(false);
                return;
            case 3:
                NullChecks.checkParameter(scheduledAlertEditFragment, "this$0");
                scheduledAlertEditFragment.getAnalytics().broadcastEvent("ScheduledLocationAlertUpdatedSuccess");
                Activity activity = scheduledAlertEditFragment.getActivity();
                // After the fragment has been detached, getActivity is null and nothing is closed;
                // the analytics event has already been sent.
                if (activity != null) {
                    activity.finish();
                    return;
                }
                return;
            case 4:
                NullChecks.checkParameter(scheduledAlertEditFragment, "this$0");
                scheduledAlertEditFragment.setProgressVisible(false);
                return;
            case 5:
                NullChecks.checkParameter(scheduledAlertEditFragment, "this$0");
                AnalyticsEvent2 analyticsEvent2 = new AnalyticsEvent2();
                // Each parameter reads the alert the view model holds when the chain completes,
                // not when it was subscribed.
                Recurrence recurrence = scheduledAlertEditFragment.getViewModel().getAlert().getAlarm().getRecurrence();
                NullChecks.checkExpression(recurrence, "getRecurrence(...)");
                analyticsEvent2.put("DayType", com.google.android.gms.common.wrappers.a.recurrenceName(recurrence));
                Recurrence recurrence2 = scheduledAlertEditFragment.getViewModel().getAlert().getAlarm().getRecurrence();
                NullChecks.checkExpression(recurrence2, "getRecurrence(...)");
                RecurrenceType type = recurrence2.getType();
                if (type != null) {
                    // Maps the enum through EnumSwitchMaps: a mapped 1 becomes "Don't Repeat", 2
                    // becomes "Repeat Weekly", and anything else becomes an empty string. For
                    // example, a type mapped to 2 is sent as "Repeat Weekly".
                    recurrenceIndex = EnumSwitchMaps.recurrenceTypeMap[type.ordinal()];
                }
                analyticsEvent2.put("RecurrenceType", recurrenceIndex != 1 ? recurrenceIndex != 2 ? "" : "Repeat Weekly" : "Don't Repeat");
                // The profile count is sent as a decimal string, so an alert with three profiles
                // sends "3".
                analyticsEvent2.put("ProfileSelectedScheduledLocationAlerts", String.valueOf(scheduledAlertEditFragment.getViewModel().getAlert().getProfiles().size()));
                // The creation event is sent before the activity closes and carries all three
                // parameters put above.
                scheduledAlertEditFragment.getAnalytics().broadcastEventWithParams("ScheduledLocationAlertCreatedSuccess", analyticsEvent2);
                Activity activity2 = scheduledAlertEditFragment.getActivity();
                if (activity2 != null) {
                    activity2.finish();
                    return;
                }
                return;
            case 6:
                NullChecks.checkParameter(scheduledAlertEditFragment, "this$0");
                scheduledAlertEditFragment.setProgressVisible(false);
                return;
            default:
                NullChecks.checkParameter(scheduledAlertEditFragment, "this$0");
                // Unlike the creation branch, this uses the plain event call with no parameters.
                scheduledAlertEditFragment.getAnalytics().broadcastEvent("ScheduledLocationAlertRemovedBtn");
                Activity activity3 = scheduledAlertEditFragment.getActivity();
                if (activity3 != null) {
                    activity3.finish();
                    return;
                }
                return;
        }
    }

    public ScheduledAlertRunnable(ScheduledAlertEditFragment scheduledAlertEditFragment, int caseId) {
        this.caseId = caseId;
        this.fragment = scheduledAlertEditFragment;
    }
}
