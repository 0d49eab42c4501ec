/*
 * Handles RxJava errors for the subscription activity, picking the action by kind. Kind 0 logs a
 * failure message and the throwable through Timber and shows a toast saying that no price plan has
 * subscriptions. Any other kind passes the throwable to the activity's
 * sendInAppSubscriptionFailed.
 */
package com.dallenia.safepath.family.core.debug.billing;

import android.widget.Toast;

import com.dallenia.safepath.family.core.fragment.callandtext.NullChecks;

public final class SubscriptionErrorHandler implements io.reactivex.rxjava3.functions.Consumer {
    public final int kind;
    /**
     * Serves as the toast's Context in kind 0 and as the receiver of the failure report otherwise.
     */
    public final InAppSubscriptionActivity activity;

    public SubscriptionErrorHandler(InAppSubscriptionActivity inAppSubscriptionActivity, int i) {
        this.kind = i;
        this.activity = inAppSubscriptionActivity;
    }

    @Override
    public final void accept(Object obj) {
        // The cast assumes RxJava only passes Throwables to this consumer.
        onError((Throwable) obj);
    }

    public final void onError(Throwable throwable) {
        switch (this.kind) {
            case 0: {
                NullChecks.checkNotNullParameter(throwable, "throwable");
                timber.log.Timber.Tree tree = timber.log.Timber.Forest;
                tree.e("Failed to request products. No PricePlan has subscriptions");
                tree.e(throwable);
                // The duration argument 1 equals Toast.LENGTH_LONG.
                Toast.makeText(this.activity, "No PricePlan has subscriptions", 1).show();
                return;
            }
            default:
                NullChecks.checkNotNullParameter(throwable, "throwable");
                this.activity.sendInAppSubscriptionFailed(throwable);
                return;
        }
    }
}
