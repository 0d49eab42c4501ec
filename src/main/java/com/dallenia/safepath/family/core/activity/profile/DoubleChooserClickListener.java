/*
 * Sends clicks on DoubleChooserActivity views to one of three static handlers on that activity, so
 * one listener class serves three views, and the type fixed at construction picks the handler.
 */
package com.dallenia.safepath.family.core.activity.profile;

import android.view.View;

public final class DoubleChooserClickListener implements View.OnClickListener {
    public final int type;
    public final DoubleChooserActivity activity;

    public DoubleChooserClickListener(DoubleChooserActivity activity, int type) {
        this.type = type;
        this.activity = activity;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        int i = this.type;
        DoubleChooserActivity doubleChooserActivity = this.activity;
        switch (i) {
            case 0:
                DoubleChooserActivity.lambda$setupViews$0(doubleChooserActivity, view);
                return;
            case 1:
                DoubleChooserActivity.lambda$setupViews$1(doubleChooserActivity, view);
                return;
            // Any type other than 0 or 1, negative values included, falls through to the $2
            // handler.
            default:
                DoubleChooserActivity.lambda$setupViews$2(doubleChooserActivity, view);
                return;
        }
    }
}
