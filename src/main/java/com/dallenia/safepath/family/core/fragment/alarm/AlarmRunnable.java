/*
 * An Rx Action whose caseId picks what runs on an AlarmAddEditFragment. Cases 0 and 2 hide the
 * progress indicator. Case 1 reports a removed alarm, and any other case reports an added one with
 * its recurrence and time. Both reporting branches log the successful patch and then pop the back
 * stack.
 */
package com.dallenia.safepath.family.core.fragment.alarm;

import com.dallenia.safepath.family.core.helpers.TimeOfDayHelper;
import com.dallenia.safepath.family.shared.analytics.AnalyticsEvent2;
import com.dallenia.safepath.family.shared.data.model.Recurrence;

import io.reactivex.rxjava3.functions.Action;

import java.time.LocalTime;

public final class AlarmRunnable implements Action {
    public final int caseId;
    public final AlarmAddEditFragment fragment;

    public AlarmRunnable(AlarmAddEditFragment fragment, int caseId) {
        this.caseId = caseId;
        this.fragment = fragment;
    }

    @Override
    public final void run() {
        int caseId = this.caseId;
        AlarmAddEditFragment fragment = this.fragment;
        switch (caseId) {
            case 0:
                fragment.setProgressVisible(false);
                return;
            case 1:
                fragment.analytics.broadcastEvent("AlarmRemovedSuccess");
                Object[] removedArgs = new Object[0];
                timber.log.Timber.d("Success patching alarms", removedArgs);
                // getFragmentManager returns null once the fragment is detached; the pop is then
                // skipped and nothing else happens.
                if (fragment.getFragmentManager() != null) {
                    fragment.getFragmentManager().popBackStack();
                    return;
                }
                return;
            case 2:
                fragment.setProgressVisible(false);
                return;
            default:
                AnalyticsEvent2 properties = new AnalyticsEvent2();
                // The Alarm property is derived from the recurrence rebuilt from the form now, and
                // Time from TimeOfDayHelper.getGreeting of the chosen time.
                Recurrence recurrence = fragment.buildRecurrence();
                properties.put("Alarm", com.google.android.gms.common.wrappers.a.recurrenceName(recurrence));
                LocalTime time = fragment.time;
                properties.put("Time", TimeOfDayHelper.getGreeting(time));
                fragment.analytics.broadcastEventWithParams("AlarmAddedSuccess", properties);
                Object[] addedArgs = new Object[0];
                timber.log.Timber.d("Success patching alarms", addedArgs);
                if (fragment.getFragmentManager() != null) {
                    fragment.getFragmentManager().popBackStack();
                    return;
                }
                return;
        }
    }
}
