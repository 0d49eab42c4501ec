/*
 * Wraps a fragment and an integer code in one RxJava Action, so one class can serve as the
 * completion or finally callback for many profile-settings streams. When run, the code picks the
 * fragment call: codes 7 and 9 report monitoring-hours success, and every other value, including
 * any code not listed, hides the progress indicator. The listeners in this package pass it to
 * doFinally so progress clears after success, error or disposal. The carrier-activity toggles pass
 * codes 7 and 9 as their completion action.
 */
package com.dallenia.safepath.family.core.fragment.profile;

import com.dallenia.safepath.family.core.fragment.callandtext.NullChecks;

import io.reactivex.rxjava3.functions.Action;

public final class ProfileActionRunnable implements Action {
    // Selects which action runs.
    public final int type;
    public final ProfileSettingsFragment fragment;

    public ProfileActionRunnable(ProfileSettingsFragment fragment, int type) {
        this.type = type;
        this.fragment = fragment;
    }

    @Override
    public final void run() {
        // Each branch first checks the captured fragment for null. A null fragment therefore fails
        // here with the label "this$0" rather than later inside the fragment call.
        switch (this.type) {
            case 0:
                NullChecks.checkNotNullParameter(this.fragment, "this$0");
                this.fragment.setProgressVisible(false);
                return;
            case 1:
                NullChecks.checkNotNullParameter(this.fragment, "this$0");
                this.fragment.setProgressVisible(false);
                return;
            case 2:
                NullChecks.checkNotNullParameter(this.fragment, "this$0");
                this.fragment.setProgressVisible(false);
                return;
            case 3:
                NullChecks.checkNotNullParameter(this.fragment, "this$0");
                this.fragment.setProgressVisible(false);
                return;
            case 4:
                NullChecks.checkNotNullParameter(this.fragment, "this$0");
                this.fragment.setProgressVisible(false);
                return;
            case 5:
                NullChecks.checkNotNullParameter(this.fragment, "this$0");
                this.fragment.setProgressVisible(false);
                return;
            case 6:
                NullChecks.checkNotNullParameter(this.fragment, "this$0");
                this.fragment.setProgressVisible(false);
                return;
            // ToggleCheckedListener passes code 7 as the completion action of the school-time
            // toggle, and its doFinally uses code 6 to hide progress; code 9 pairs with code 8 the
            // same way for the night-time toggle.
            case 7:
                NullChecks.checkNotNullParameter(this.fragment, "this$0");
                this.fragment.trackMonitoringHoursSuccess();
                return;
            case 8:
                NullChecks.checkNotNullParameter(this.fragment, "this$0");
                this.fragment.setProgressVisible(false);
                return;
            case 9:
                NullChecks.checkNotNullParameter(this.fragment, "this$0");
                this.fragment.trackMonitoringHoursSuccess();
                return;
            case 10:
                NullChecks.checkNotNullParameter(this.fragment, "this$0");
                this.fragment.setProgressVisible(false);
                return;
            case 11:
                NullChecks.checkNotNullParameter(this.fragment, "this$0");
                this.fragment.setProgressVisible(false);
                return;
            case 12:
                NullChecks.checkNotNullParameter(this.fragment, "this$0");
                this.fragment.setProgressVisible(false);
                return;
            // Reached for any code above 12 or below 0, so an unexpected code still hides progress
            // instead of doing nothing.
            default:
                NullChecks.checkNotNullParameter(this.fragment, "this$0");
                this.fragment.setProgressVisible(false);
                return;
        }
    }
}
