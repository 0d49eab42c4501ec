/*
 * Turns a numeric action id into an RxJava Action, so one class can stand for four
 * ContentFiltersActivity callbacks: run calls the static method that actionId selects, passing the
 * stored activity. Ids 0, 1 and 2 pick the three progress-dismissing methods. Every other value,
 * including negative ones, falls through to proceedOnSaveSuccess.
 */
package com.dallenia.safepath.family.core.activity.parentalcontrol.contentfilters;

public final class ContentFiltersActionRunnable implements io.reactivex.rxjava3.functions.Action {
    public final int actionId;
    public final ContentFiltersActivity activity;

    public ContentFiltersActionRunnable(ContentFiltersActivity parent, int actionId2) {
        this.actionId = actionId2;
        this.activity = parent;
    }

    @Override
    public final void run() {
        int actionId2 = this.actionId;
        ContentFiltersActivity parent = this.activity;
        switch (actionId2) {
            case 0:
                ContentFiltersActivity.dismissProgressOnInit(parent);
                return;
            case 1:
                ContentFiltersActivity.dismissProgressOnCreate(parent);
                return;
            case 2:
                ContentFiltersActivity.dismissProgressOnSave(parent);
                return;
            default:
                ContentFiltersActivity.proceedOnSaveSuccess(parent);
                return;
        }
    }
}
