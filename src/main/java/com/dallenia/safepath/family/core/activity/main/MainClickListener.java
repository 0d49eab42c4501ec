/*
 * Sends a click to one of five MainActivity handlers chosen by an index fixed at construction, so
 * one listener class serves several views.
 */
package com.dallenia.safepath.family.core.activity.main;

import android.view.View;

public final class MainClickListener implements View.OnClickListener {
    public final int index;
    public final MainActivity activity;

    public MainClickListener(MainActivity mainActivity, int i) {
        this.index = i;
        this.activity = mainActivity;
    }

    @Override
    public final void onClick(View view) {
        switch (this.index) {
            case 0:
                this.activity.handleInternetChange(view);
                return;
            case 1:
                this.activity.onPlusButtonClick(view);
                return;
            case 2:
                this.activity.onInviteMemberClick(view);
                return;
            case 3:
                this.activity.onCheckInClick(view);
                return;
            // Any index outside 0–3, negatives included, opens the areas handler.
            default:
                this.activity.onAreasClick(view);
                return;
        }
    }
}
