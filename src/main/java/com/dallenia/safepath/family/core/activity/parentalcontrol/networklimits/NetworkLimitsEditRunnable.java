/*
 * Action that forwards to one of NetworkLimitsEditActivity's static progress or result methods,
 * chosen by the id given at construction.
 */
package com.dallenia.safepath.family.core.activity.parentalcontrol.networklimits;

public final /* synthetic */ class NetworkLimitsEditRunnable implements io.reactivex.rxjava3.functions.Action {
    public final /* synthetic */ int id;
    public final /* synthetic */ NetworkLimitsEditActivity activity;

    public /* synthetic */ NetworkLimitsEditRunnable(NetworkLimitsEditActivity networkLimitsEditActivity, int i) {
        this.id = i;
        this.activity = networkLimitsEditActivity;
    }

    @Override // io.reactivex.rxjava3.functions.Action
    public final void run() {
        int i = this.id;
        NetworkLimitsEditActivity networkLimitsEditActivity = this.activity;
        // Ids 0 and 1 belong to the delete flow (hide progress, then report the deletion) and id 2
        // hides the save progress. Every other id, such as 3, runs the save success callback.
        switch (i) {
            case 0:
                NetworkLimitsEditActivity.dismissDeleteProgress(networkLimitsEditActivity);
                return;
            case 1:
                NetworkLimitsEditActivity.onLimitDeletedCallback(networkLimitsEditActivity);
                return;
            case 2:
                NetworkLimitsEditActivity.dismissSaveProgress(networkLimitsEditActivity);
                return;
            default:
                NetworkLimitsEditActivity.onSaveSuccessCallback(networkLimitsEditActivity);
                return;
        }
    }
}
