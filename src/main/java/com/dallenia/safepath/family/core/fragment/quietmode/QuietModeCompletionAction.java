/*
 * Runs one of four actions on QuietModeDetailsFragment, chosen by variant. Variants 0 and 2 hide
 * the progress indicator. Variant 1 logs QuiteModeRemoved and leaves the screen. Any other value,
 * such as the 3 the save click passes, logs QuiteModeSuccess with the recurrence name and start
 * time, then leaves the screen. Both leaving paths pop the parent fragment manager's back stack
 * after logging.
 */
package com.dallenia.safepath.family.core.fragment.quietmode;

import com.dallenia.safepath.family.core.analytics.AnalyticsTracker;
import com.dallenia.safepath.family.core.fragment.callandtext.NullChecks;
import com.dallenia.safepath.family.core.helpers.TimeOfDayHelper;
import com.dallenia.safepath.family.shared.analytics.AnalyticsEvent2;

import java.time.LocalTime;

public final class QuietModeCompletionAction implements io.reactivex.rxjava3.functions.Action {
    // Selects which of the actions below runs.
    public final int variant;
    public final QuietModeDetailsFragment owner;

    public QuietModeCompletionAction(QuietModeDetailsFragment quietModeDetailsFragment, int i) {
        this.variant = i;
        this.owner = quietModeDetailsFragment;
    }

    @Override // io.reactivex.rxjava3.functions.Action
    public final void run() {
        int defaultValue;
        int defaultValue2;
        switch (this.variant) {
            case 0:
                QuietModeDetailsFragment quietModeDetailsFragment = this.owner;
                defaultValue2 = QuietModeDetailsFragment.DEFAULT_VALUE;
                NullChecks.checkNotNullParameter(quietModeDetailsFragment, "this$0");
                quietModeDetailsFragment.setProgressVisible(false);
                return;
            case 1:
                QuietModeDetailsFragment quietModeDetailsFragment2 = this.owner;
                defaultValue = QuietModeDetailsFragment.DEFAULT_VALUE;
                // Case 1 throws, under the name analytics, when the tracker was never injected,
                // and then the back stack is not popped.
                AnalyticsTracker analyticsTracker = quietModeDetailsFragment2.analyticsTracker;
                if (analyticsTracker != null) {
                    analyticsTracker.broadcastEvent("QuiteModeRemoved");
                    quietModeDetailsFragment2.getParentFragmentManager().popBackStack();
                    return;
                } else {
                    NullChecks.throwUninitializedPropertyAccessException("analytics");
                    throw null;
                }
            case 2:
                QuietModeDetailsFragment quietModeDetailsFragment3 = this.owner;
                defaultValue2 = QuietModeDetailsFragment.DEFAULT_VALUE;
                NullChecks.checkNotNullParameter(quietModeDetailsFragment3, "this$0");
                quietModeDetailsFragment3.setProgressVisible(false);
                return;
            default:
                QuietModeDetailsFragment quietModeDetailsFragment4 = this.owner;
                defaultValue = QuietModeDetailsFragment.DEFAULT_VALUE;
                // getClass throws NullPointerException on a null owner, so it serves as this
                // branch's owner check.
                quietModeDetailsFragment4.getClass();
                AnalyticsEvent2 analyticsEvent2 = new AnalyticsEvent2();
                // Both checks of resourceHelper must pass, under the name analyticsHelper, even
                // though the helper is then called statically, so a missing helper stops the
                // success path before anything is logged.
                TimeOfDayHelper timeOfDayHelper = quietModeDetailsFragment4.resourceHelper;
                if (timeOfDayHelper == null) {
                    NullChecks.throwUninitializedPropertyAccessException("analyticsHelper");
                    throw null;
                }
                // The event collects QuietMode, from the recurrence built at run time, and
                // StartTime, from the current startTime.
                analyticsEvent2.put("QuietMode", com.google.android.gms.common.wrappers.a.recurrenceName(quietModeDetailsFragment4.buildRecurrence()));
                TimeOfDayHelper timeOfDayHelper2 = quietModeDetailsFragment4.resourceHelper;
                if (timeOfDayHelper2 == null) {
                    NullChecks.throwUninitializedPropertyAccessException("analyticsHelper");
                    throw null;
                }
                LocalTime localTime = quietModeDetailsFragment4.startTime;
                if (localTime == null) {
                    NullChecks.throwUninitializedPropertyAccessException("startTime");
                    throw null;
                }
                analyticsEvent2.put("StartTime", TimeOfDayHelper.getGreeting(localTime));
                AnalyticsTracker analyticsTracker2 = quietModeDetailsFragment4.analyticsTracker;
                if (analyticsTracker2 != null) {
                    // Logging happens before popBackStack, so a missing tracker throws while the
                    // screen is still shown.
                    analyticsTracker2.broadcastEventWithParams("QuiteModeSuccess", analyticsEvent2);
                    quietModeDetailsFragment4.getParentFragmentManager().popBackStack();
                    return;
                } else {
                    NullChecks.throwUninitializedPropertyAccessException("analytics");
                    throw null;
                }
        }
    }
}
