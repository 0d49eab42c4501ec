/*
 * An RxJava Action that runs one of two skip-flow steps on the intro activity: step 0 hides the
 * progress indicator, and any other step navigates onward.
 */
package com.dallenia.safepath.family.core.activity.parentalcontrol.contentfilters;

public final class ContentFiltersIntroAction implements io.reactivex.rxjava3.functions.Action {
    public final int step;
    public final ContentFiltersIntroActivity activity;

    public ContentFiltersIntroAction(ContentFiltersIntroActivity contentFiltersIntroActivity, int i) {
        this.step = i;
        this.activity = contentFiltersIntroActivity;
    }

    @Override
    public final void run() {
        // Every non-zero value navigates, so only 0 selects the progress step.
        int i = this.step;
        ContentFiltersIntroActivity contentFiltersIntroActivity = this.activity;
        switch (i) {
            case 0:
                ContentFiltersIntroActivity.hideProgressAfterSkip(contentFiltersIntroActivity);
                return;
            default:
                ContentFiltersIntroActivity.navigateAfterSkip(contentFiltersIntroActivity);
                return;
        }
    }
}
