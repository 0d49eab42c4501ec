/*
 * Wraps an OffTimeDetailsActivity as an RxJava Action: run() sends type 0 to handleSaveComplete
 * and every other type to handleRemoveComplete, passing the stored activity.
 */
package com.dallenia.safepath.family.core.activity.parentalcontrol.offtime.detail;

public final class OffTimeDetailsAction implements io.reactivex.rxjava3.functions.Action {
    public final int type;
    public final OffTimeDetailsActivity activity;

    public OffTimeDetailsAction(OffTimeDetailsActivity offTimeDetailsActivity, int type) {
        this.type = type;
        this.activity = offTimeDetailsActivity;
    }

    @Override
    public final void run() {
        int type = this.type;
        OffTimeDetailsActivity offTimeDetailsActivity = this.activity;
        // Any value other than 0, not just 1, ends in the remove handler.
        switch (type) {
            case 0:
                OffTimeDetailsActivity.handleSaveComplete(offTimeDetailsActivity);
                break;
            default:
                OffTimeDetailsActivity.handleRemoveComplete(offTimeDetailsActivity);
                break;
        }
    }
}
