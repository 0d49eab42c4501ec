/*
 * A click listener that sends a help-center view click to one of three static HelpCenterActivity
 * handlers, chosen by the action id fixed at construction.
 */
package com.dallenia.safepath.family.core.activity.helpcenter;

import android.view.View;

public final class HelpCenterClickListener implements View.OnClickListener {
    public final int actionId;
    public final HelpCenterActivity activity;

    public HelpCenterClickListener(HelpCenterActivity activity, int actionId) {
        this.actionId = actionId;
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        int actionId = this.actionId;
        HelpCenterActivity activity = this.activity;
        // 0 goes to help and 1 goes to FAQ. Every other value, such as 2 or -1, falls through to
        // send feedback.
        switch (actionId) {
            case 0:
                HelpCenterActivity.handleHelpClick(activity, view);
                break;
            case 1:
                HelpCenterActivity.handleFaqClick(activity, view);
                break;
            default:
                HelpCenterActivity.handleSendFeedbackClick(activity, view);
                break;
        }
    }
}
