/*
 * Forwards a click to one of two static AboutActivity handlers, choosing by a variant number fixed
 * at construction, with the same activity and item list.
 */
package com.dallenia.safepath.family.core.activity;

import android.view.View;

import java.util.List;

public final class AboutActivityClickListener implements View.OnClickListener {
    public final int variant;
    public final AboutActivity activity;
    public final List items;

    public AboutActivityClickListener(AboutActivity activity, List items, int variant) {
        this.variant = variant;
        this.activity = activity;
        this.items = items;
    }

    @Override
    public final void onClick(View view) {
        // Variant 0 goes to onItemsClicked; every other value, not only 1, reaches
        // onItemsAlternateClicked.
        switch (this.variant) {
            case 0:
                AboutActivity.onItemsClicked(this.activity, this.items, view);
                return;
            default:
                AboutActivity.onItemsAlternateClicked(this.activity, this.items, view);
                return;
        }
    }
}
