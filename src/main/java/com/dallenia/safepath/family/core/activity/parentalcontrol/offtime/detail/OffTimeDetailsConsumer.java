/*
 * Reacts to values from RxJava streams on behalf of an OffTimeDetailsActivity, with the type given
 * at construction choosing the behaviour. Types 0 and 2 treat the value as a c and turn on the
 * activity's progress dialog. Type 1 and every other value treat it as a Throwable and hand it to
 * handleError. Each value goes through NullChecks.checkNotNullParameter under the name it before
 * it is used.
 */
package com.dallenia.safepath.family.core.activity.parentalcontrol.offtime.detail;

import com.dallenia.safepath.family.core.fragment.callandtext.NullChecks;

import io.reactivex.rxjava3.disposables.Disposable;
import io.reactivex.rxjava3.functions.Consumer;

public final class OffTimeDetailsConsumer implements Consumer {
    public final int type;
    public final OffTimeDetailsActivity activity;

    public OffTimeDetailsConsumer(OffTimeDetailsActivity offTimeDetailsActivity, int type) {
        this.type = type;
        this.activity = offTimeDetailsActivity;
    }

    @Override
    public final void accept(Object obj) {
        OffTimeDetailsActivity offTimeDetailsActivity = this.activity;
        int i = this.type;
        switch (i) {
            case 0:
                // The cast throws ClassCastException if a stream of another element type is wired
                // to type 0 or 2.
                c disposable = (c) obj;
                switch (i) {
                    case 0:
                        NullChecks.checkNotNullParameter(disposable, "it");
                        // Calling showProgressDialog(true) after the null check is all that types
                        // 0 and 2 do.
                        offTimeDetailsActivity.showProgressDialog(true);
                        break;
                    default:
                        NullChecks.checkNotNullParameter(disposable, "it");
                        offTimeDetailsActivity.showProgressDialog(true);
                        break;
                }
                return;
            case 1:
                // Type 1 and the default branch need a Throwable, and both pass the received error
                // to handleError unchanged.
                Throwable error = (Throwable) obj;
                switch (i) {
                    case 1:
                        NullChecks.checkNotNullParameter(error, "it");
                        offTimeDetailsActivity.handleError(error);
                        break;
                    default:
                        NullChecks.checkNotNullParameter(error, "it");
                        offTimeDetailsActivity.handleError(error);
                        break;
                }
                return;
            case 2:
                c disposable2 = (c) obj;
                switch (i) {
                    case 0:
                        NullChecks.checkNotNullParameter(disposable2, "it");
                        offTimeDetailsActivity.showProgressDialog(true);
                        break;
                    default:
                        NullChecks.checkNotNullParameter(disposable2, "it");
                        offTimeDetailsActivity.showProgressDialog(true);
                        break;
                }
                return;
            default:
                // Reached by every type other than 0, 1 and 2, so out-of-range values are treated
                // as errors.
                Throwable error2 = (Throwable) obj;
                switch (i) {
                    case 1:
                        NullChecks.checkNotNullParameter(error2, "it");
                        offTimeDetailsActivity.handleError(error2);
                        break;
                    default:
                        NullChecks.checkNotNullParameter(error2, "it");
                        offTimeDetailsActivity.handleError(error2);
                        break;
                }
                return;
        }
    }
}
