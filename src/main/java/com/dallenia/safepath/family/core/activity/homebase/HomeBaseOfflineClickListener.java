/*
 * Sends a click on a HomeBaseOfflineActivity view to its static primary or secondary action
 * handler, by id.
 */
package com.dallenia.safepath.family.core.activity.homebase;

import android.view.View;

public final class HomeBaseOfflineClickListener implements View.OnClickListener {
    public final int id;
    public final HomeBaseOfflineActivity obj;

    public HomeBaseOfflineClickListener(HomeBaseOfflineActivity obj, int i) {
        this.id = i;
        this.obj = obj;
    }

    @Override
    public void onClick(View view) {
        // Only 0 selects the primary action; any other id gives the secondary one.
        switch (this.id) {
            case 0:
                HomeBaseOfflineActivity.onPrimaryActionClick(this.obj, view);
                break;
            default:
                HomeBaseOfflineActivity.onSecondaryActionClick(this.obj, view);
                break;
        }
    }
}
