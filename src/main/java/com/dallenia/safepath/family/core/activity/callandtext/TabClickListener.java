/*
 * One click listener class serves both date arrows of the call and text activity, told apart by
 * type.
 */
package com.dallenia.safepath.family.core.activity.callandtext;

import android.view.View;

public final class TabClickListener implements View.OnClickListener {
    public final int type;
    public final CallAndTextActivity activity;

    public TabClickListener(CallAndTextActivity callAndTextActivity, int i) {
        this.type = i;
        this.activity = callAndTextActivity;
    }

    @Override
    public final void onClick(View view) {
        // Type 0 runs the left-arrow handler; any other value, not only 1, runs the right-arrow
        // handler.
        switch (this.type) {
            case 0:
                CallAndTextActivity.onLeftArrowClick(this.activity, view);
                return;
            default:
                CallAndTextActivity.onRightArrowClick(this.activity, view);
                return;
        }
    }
}
