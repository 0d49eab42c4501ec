/*
 * Rx Action that, when run, calls LegalDocumentActivity.onLoadComplete for variant 0 or finishes
 * the activity for any other variant, so one class serves two completion callbacks.
 */
package com.dallenia.safepath.family.core.activity;

public final class LegalDocumentAction implements io.reactivex.rxjava3.functions.Action {
    public final int variant;
    public final LegalDocumentActivity activity;

    public LegalDocumentAction(LegalDocumentActivity activity, int variant) {
        this.variant = variant;
        this.activity = activity;
    }

    @Override
    public final void run() {
        switch (this.variant) {
            case 0:
                LegalDocumentActivity.onLoadComplete(this.activity);
                return;
            default:
                this.activity.finish();
                return;
        }
    }
}
