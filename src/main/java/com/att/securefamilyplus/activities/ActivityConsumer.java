/*
 * RxJava Consumer for OverrideAboutActivity in which kind picks the role: 0 receives the
 * subscription Disposable, and any other kind receives a Throwable.
 */
package com.att.securefamilyplus.activities;

import com.dallenia.safepath.family.core.fragment.callandtext.NullChecks;

import io.reactivex.rxjava3.disposables.Disposable;

/** Activity Consumer/Lambda Implementation */
public final class ActivityConsumer implements io.reactivex.rxjava3.functions.Consumer {

    public final int kind;

    public final OverrideAboutActivity activity;

    public ActivityConsumer(OverrideAboutActivity activity, int kind) {
        this.kind = kind;
        this.activity = activity;
    }

    @Override
    public void accept(Object param) {
        switch (kind) {

            case 0: {
                Disposable it = (Disposable) param;
                NullChecks.checkNotNullParameter(it, "it");
                // Shows the progress dialog as the subscription starts; the Disposable is only
                // null-checked and not kept.
                activity.showProgressDialog(true);
            } break;

            default: {
                Throwable it = (Throwable) param;
                NullChecks.checkNotNullParameter(it, "it");
                timber.log.Timber.e(it);
                // Logs at error level, then maps the throwable to an error type for the dialog.
                activity.showErrorDialog(com.dallenia.safepath.family.shared.retrofit.errors.ErrorTypesKt.errorTypeOf(it));
            } break;
        }
    }
}
