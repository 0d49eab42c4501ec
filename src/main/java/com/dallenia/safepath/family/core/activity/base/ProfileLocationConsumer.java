/*
 * RxJava Consumer bound to a BaseProfileLocationUpdatesActivity that drives its polling: type 0
 * handles a pair of booleans from each polling result, and any other type handles an error. The
 * first boolean starts polling only when the activity reports it is not already polling; the
 * second triggers a view update.
 */
package com.dallenia.safepath.family.core.activity.base;

import com.dallenia.safepath.family.core.fragment.callandtext.NullChecks;

import io.reactivex.rxjava3.functions.Consumer;

public final class ProfileLocationConsumer implements Consumer {
    public final int type;
    public final BaseProfileLocationUpdatesActivity activity;

    public ProfileLocationConsumer(BaseProfileLocationUpdatesActivity baseProfileLocationUpdatesActivity, int i) {
        this.type = i;
        this.activity = baseProfileLocationUpdatesActivity;
    }

    @Override // io.reactivex.rxjava3.functions.Consumer
    public final void accept(Object obj) {
        switch (this.type) {
            case 0:
                kotlin.Pair pollingDeviceSupportsPair = (kotlin.Pair) obj;
                NullChecks.checkNotNullParameter(pollingDeviceSupportsPair, "pollingDeviceSupportsPair");
                boolean booleanValue = ((Boolean) pollingDeviceSupportsPair.getFirst()).booleanValue();
                boolean booleanValue2 = ((Boolean) pollingDeviceSupportsPair.getSecond()).booleanValue();
                // For the pair (true, false), polling starts if idle and the view is left as is;
                // (false, true) only updates the view.
                if (booleanValue && this.activity.notPolling()) {
                    this.activity.startPolling();
                }
                if (booleanValue2) {
                    this.activity.updateViewOnIteration();
                    return;
                }
                return;
            default:
                // The error path casts to Throwable, so a non-Throwable input throws
                // ClassCastException.
                NullChecks.checkNotNullParameter((Throwable) obj, "it");
                this.activity.onPollingIterationError();
                return;
        }
    }
}
