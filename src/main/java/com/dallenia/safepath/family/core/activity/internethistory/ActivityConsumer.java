/*
 * An RxJava consumer bound to one InternetHistoryActivity, where the int kind picks the reaction.
 * Kind 3 treats the value as a Disposable and turns the activity's progress dialog on. Every other
 * kind casts the value to a Throwable and passes it to the activity's onError.
 */
package com.dallenia.safepath.family.core.activity.internethistory;

import com.dallenia.safepath.family.core.fragment.callandtext.NullChecks;

public final class ActivityConsumer implements io.reactivex.rxjava3.functions.Consumer {
    public final int kind;
    public final InternetHistoryActivity activity;

    public ActivityConsumer(InternetHistoryActivity activity, int kind) {
        this.kind = kind;
        this.activity = activity;
    }

    public final void handleError(Throwable error) {
        NullChecks.checkNotNullParameter(error, "p0");
        this.activity.onError(error);
    }

    @Override // io.reactivex.rxjava3.functions.Consumer
    public final void accept(Object obj) {
        // Kinds 0, 1, 2 and any unlisted kind share the error path, so a value that is not a
        // Throwable throws ClassCastException at the cast.
        switch (this.kind) {
            case 0:
                handleError((Throwable) obj);
                return;
            case 1:
                handleError((Throwable) obj);
                return;
            case 2:
                handleError((Throwable) obj);
                return;
            case 3:
                NullChecks.checkNotNullParameter((io.reactivex.rxjava3.disposables.Disposable) obj, "it");
                this.activity.showProgressDialog(true);
                return;
            default:
                handleError((Throwable) obj);
                return;
        }
    }
}
