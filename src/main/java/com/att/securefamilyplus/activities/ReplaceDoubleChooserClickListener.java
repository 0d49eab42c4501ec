/*
 * Routes a click to one of two static handlers on ReplaceDoubleChooserActivity, choosing by the
 * kind fixed at construction.
 */
package com.att.securefamilyplus.activities;

import android.view.View;

public final class ReplaceDoubleChooserClickListener implements View.OnClickListener {

    public final int kind;
    public final ReplaceDoubleChooserActivity activity;

    public ReplaceDoubleChooserClickListener(ReplaceDoubleChooserActivity activity, int i) {
        this.kind = i;
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        // Only kind 0 reaches handleFirstClick; every other value, negative or large, falls to
        // handleSecondClick, and both receive the clicked view.
        switch (kind) {
            case 0:
                final ReplaceDoubleChooserActivity activity = this.activity;
                ReplaceDoubleChooserActivity.handleFirstClick(activity, view);
                return;
            default:
                ReplaceDoubleChooserActivity activity2 = this.activity;
                ReplaceDoubleChooserActivity.handleSecondClick(activity2, view);
        }
    }
}
