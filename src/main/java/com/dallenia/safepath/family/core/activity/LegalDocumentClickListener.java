package com.dallenia.safepath.family.core.activity;

import android.view.View;

/**
 * Forwards a click to LegalDocumentActivity's static handlers. Variant 0 goes to
 * onPrimaryButtonClick and every other variant to onSecondaryButtonClick, with the clicked view
 * passed through.
 */
public final class LegalDocumentClickListener implements View.OnClickListener {
    public final int variant;
    public final LegalDocumentActivity activity;

    public LegalDocumentClickListener(LegalDocumentActivity activity, int variant) {
        this.variant = variant;
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        // Any value other than 0 counts as the secondary button, not only 1.
        switch (this.variant) {
            case 0:
                LegalDocumentActivity.onPrimaryButtonClick(this.activity, view);
                return;
            default:
                LegalDocumentActivity.onSecondaryButtonClick(this.activity, view);
                return;
        }
    }
}
