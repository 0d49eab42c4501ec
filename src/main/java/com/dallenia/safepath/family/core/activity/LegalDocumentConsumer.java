/*
 * Rx consumer tied to a LegalDocumentActivity. Variant 0 expects the Disposable handed over at
 * subscription and passes it to onLoadSubscribed. Any other variant expects a Throwable for
 * onLoadError, so a value of the wrong type makes the cast throw.
 */
package com.dallenia.safepath.family.core.activity;

public final class LegalDocumentConsumer implements io.reactivex.rxjava3.functions.Consumer {
    public final int variant;
    public final LegalDocumentActivity activity;

    public LegalDocumentConsumer(LegalDocumentActivity activity, int variant) {
        this.variant = variant;
        this.activity = activity;
    }

    @Override
    public final void accept(Object obj) {
        switch (this.variant) {
            case 0:
                LegalDocumentActivity.onLoadSubscribed(this.activity, (io.reactivex.rxjava3.disposables.Disposable) obj);
                return;
            default:
                LegalDocumentActivity.onLoadError(this.activity, (Throwable) obj);
                return;
        }
    }
}
