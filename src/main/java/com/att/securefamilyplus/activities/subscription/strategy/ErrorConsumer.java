/*
 * Adapts a strategy's error reporting to an RxJava Consumer: each error becomes a user message
 * from the strategy's toErrorMessage, which is passed with the error to the listener's
 * onPurchaseError.
 */
package com.att.securefamilyplus.activities.subscription.strategy;

import com.dallenia.safepath.family.core.fragment.callandtext.NullChecks;

import io.reactivex.rxjava3.functions.Consumer;

public final class ErrorConsumer implements Consumer {

    /**
     * 0 passes false as the last onPurchaseError argument and any other value passes true; the
     * base strategy uses 0.
     */
    public final int kind;
    public final BaseSubscriptionStrategy strategy;

    public ErrorConsumer(BaseSubscriptionStrategy strategy, int kind) {
        this.kind = kind;
        this.strategy = strategy;
    }

    // Passes the error to the strategy's listener; kind selects which listener call is used.
    public final void handleError(Throwable th) {
        switch (this.kind) {
            case 0:
                NullChecks.checkNotNullParameter(th, "it");
                this.strategy.getListener().onPurchaseError(this.strategy.toErrorMessage(th), com.bumptech.glide.c.Y(th), false);
                return;
            default:
                NullChecks.checkNotNullParameter(th, "it");
                this.strategy.getListener().onPurchaseError(this.strategy.toErrorMessage(th), com.bumptech.glide.c.Y(th), true);
                return;
        }
    }

    @Override
    public final void accept(Object th) {
        switch (this.kind) {
            case 0:
                handleError((Throwable) th);
                return;
            default:
                handleError((Throwable) th);
                return;
        }
    }
}
