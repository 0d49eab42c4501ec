/*
 * Completion actions for the add-contact streams, chosen by type code. Code 1 marks a successful
 * add: it reports the list type's add-success event to both analytics trackers, then pops the back
 * stack to leave the screen. Code 0 and every other value only hide the progress indicator.
 */
package com.dallenia.safepath.family.core.fragment.callandtext.contact.add;

import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;

import com.dallenia.safepath.family.core.analytics.AnalyticsTracker;
import com.dallenia.safepath.family.core.analytics.apptentive.ApptentiveRatingEngine;
import com.dallenia.safepath.family.core.fragment.callandtext.NullChecks;

public final class ContactAddRunnable implements io.reactivex.rxjava3.functions.Action {
    /**
     * 1 selects the success path; every other value hides progress.
     */
    public final int type;
    public final AddContactFragment fragment;

    public ContactAddRunnable(AddContactFragment fragment, int type) {
        this.type = type;
        this.fragment = fragment;
    }

    @Override // io.reactivex.rxjava3.functions.Action
    public final void run() {
        switch (this.type) {
            case 0:
                AddContactFragment this$0 = this.fragment;
                int i = AddContactFragment.DEFAULT_INT;
                NullChecks.checkNotNullParameter(this$0, "this$0");
                this$0.setProgressVisible(false);
                return;
            case 1:
                AddContactFragment this$02 = this.fragment;
                int i2 = AddContactFragment.DEFAULT_INT;
                NullChecks.checkNotNullParameter(this$02, "this$0");
                AnalyticsTracker analyticsTracker = this$02.analytics;
                // Both trackers must have been injected, and a missing one throws an
                // uninitialized-property error before the back stack is touched. The first event
                // is sent before the second tracker is checked, so a missing second tracker still
                // leaves the first event recorded.
                if (analyticsTracker != null) {
                    analyticsTracker.broadcastEvent(this$02.getContactType().getAddSuccessEventName());
                    ApptentiveRatingEngine apptentiveRatingEngine = this$02.apptentiveAnalytics;
                    if (apptentiveRatingEngine != null) {
                        apptentiveRatingEngine.engageEvent(this$02.getContactType().getAddSuccessEventName());
                        FragmentActivity activity = this$02.getActivity();
                        // With no activity the events are still sent, but no navigation happens.
                        if (activity != null) {
                            FragmentManager supportFragmentManager = activity.getSupportFragmentManager();
                            if (supportFragmentManager != null) {
                                supportFragmentManager.popBackStack();
                                return;
                            }
                            return;
                        }
                        return;
                    }
                    NullChecks.throwUninitializedProperty("apptentiveRatingEngine");
                    throw null;
                }
                NullChecks.throwUninitializedProperty("analytics");
                throw null;
            default:
                AddContactFragment this$03 = this.fragment;
                int i3 = AddContactFragment.DEFAULT_INT;
                NullChecks.checkNotNullParameter(this$03, "this$0");
                this$03.setProgressVisible(false);
                return;
        }
    }
}
