/*
 * Adapts a DefaultDeviceActivity to an RxJava Consumer whose behaviour is set by kind. Kind 0
 * takes the value as the subscription's Disposable and shows the progress dialog. Every other kind
 * casts the value to Throwable and passes it to onError.
 */
package com.dallenia.safepath.family.core.activity.detail;

import com.dallenia.safepath.family.core.fragment.callandtext.NullChecks;

import io.reactivex.rxjava3.disposables.Disposable;
import io.reactivex.rxjava3.functions.Consumer;

public final class DefaultDeviceActivityConsumer implements Consumer {
    /** Selects which callback this instance runs. */
    public final int kind;
    public final DefaultDeviceActivity activity;

    public DefaultDeviceActivityConsumer(DefaultDeviceActivity defaultDeviceActivity, int kind) {
        this.kind = kind;
        this.activity = defaultDeviceActivity;
    }

    @Override
    public final void accept(Object obj) {
        int kind = this.kind;
        DefaultDeviceActivity defaultDeviceActivity = this.activity;
        // Only 0 is special: kind 1 or 7 both fall to default and route to onError.
        switch (kind) {
            case 0:
                NullChecks.checkNotNullParameter((Disposable) obj, "it");
                defaultDeviceActivity.showProgressDialog(true);
                return;
            default:
                Throwable th = (Throwable) obj;
                NullChecks.checkNotNullParameter(th, "it");
                defaultDeviceActivity.onError(th);
                return;
        }
    }
}
