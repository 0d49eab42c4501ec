/*
 * Success callback for quest writes on AddQuestFragment. Type 0 follows a removal and any other
 * type follows a save. Each path logs an analytics event, hides the progress indicator and pops
 * the fragment back stack to leave the screen.
 */
package com.dallenia.safepath.family.core.fragment.quest;

import androidx.fragment.app.FragmentManager;

import com.dallenia.safepath.family.core.analytics.AnalyticsTracker;
import com.dallenia.safepath.family.core.fragment.callandtext.NullChecks;

import io.reactivex.rxjava3.functions.Action;

public final class QuestCompletionRunnable implements Action {
    /**
     * 0 means the quest was removed; any other value means it was created or updated.
     */
    public final int type;
    public final AddQuestFragment fragment;

    public QuestCompletionRunnable(AddQuestFragment addQuestFragment, int i) {
        this.type = i;
        this.fragment = addQuestFragment;
    }

    @Override
    public final void run() {
        AddQuestFragment addQuestFragment;
        AnalyticsTracker analyticsTracker;
        if (this.type != 0) {
            addQuestFragment = this.fragment;
            int i = AddQuestFragment.DEFAULT_STARS;
            NullChecks.checkNotNullParameter(addQuestFragment, "this$0");
            // The event is chosen from hasQuestId at completion time: true sends
            // QuestUpdatedSuccess, and false sends QuestCreatedSuccess.
            if (addQuestFragment.hasQuestId()) {
                analyticsTracker = addQuestFragment.analyticsTracker;
                if (analyticsTracker != null) {
                    analyticsTracker.broadcastEvent("QuestUpdatedSuccess");
                } else {
                    NullChecks.throwUninitializedPropertyAccessException("analytics");
                    throw null;
                }
            } else {
                analyticsTracker = addQuestFragment.analyticsTracker;
                if (analyticsTracker != null) {
                    analyticsTracker.broadcastEvent("QuestCreatedSuccess");
                } else {
                    NullChecks.throwUninitializedPropertyAccessException("analytics");
                    throw null;
                }
            }
            addQuestFragment.setProgressVisible(false);
            // getFragmentManager returns null once the fragment is no longer attached, and in that
            // case the callback ends without popping.
            FragmentManager fragmentManager = addQuestFragment.getFragmentManager();
            if (fragmentManager != null) {
                fragmentManager.popBackStack();
                return;
            }
            return;
        }
        addQuestFragment = this.fragment;
        int i2 = AddQuestFragment.DEFAULT_STARS;
        NullChecks.checkNotNullParameter(addQuestFragment, "this$0");
        analyticsTracker = addQuestFragment.analyticsTracker;
        if (analyticsTracker != null) {
            analyticsTracker.broadcastEvent("QuestRemovedSuccess");
            addQuestFragment.setProgressVisible(false);
            // Same exit as the save path, reached after the removal event is logged.
            FragmentManager fragmentManager2 = addQuestFragment.getFragmentManager();
            if (fragmentManager2 != null) {
                fragmentManager2.popBackStack();
                return;
            }
            return;
        }
        // Reached only when analyticsTracker is null; the exception then leaves the progress
        // indicator visible and the screen in place.
        NullChecks.throwUninitializedPropertyAccessException("analytics");
        throw null;
    }
}
