/*
 * Feeds RxJava events into OffTimesActivity, with the mode deciding what the received object is.
 * Mode 0 takes a list and submits it to the off-time adapter. Mode 1 takes an error, logs it as a
 * warning and closes the activity. Any other mode takes a Disposable and shows the progress
 * dialog.
 */
package com.dallenia.safepath.family.core.activity.parentalcontrol.offtime;

import com.dallenia.safepath.family.core.fragment.callandtext.NullChecks;

import java.util.List;

public final class OffTimesConsumer implements io.reactivex.rxjava3.functions.Consumer {
    public final int mode;
    public final OffTimesActivity activity;

    public OffTimesConsumer(OffTimesActivity offTimesActivity, int i) {
        this.mode = i;
        this.activity = offTimesActivity;
    }

    @Override // io.reactivex.rxjava3.functions.Consumer
    public final void accept(Object obj) {
        OffTimesActivity offTimesActivity;
        List list;
        switch (this.mode) {
            case 0:
                offTimesActivity = this.activity;
                list = (List) obj;
                NullChecks.checkNotNullParameter(list, "list");
                offTimesActivity.getOffTimesAdapter().submitList(list);
                return;
            case 1:
                offTimesActivity = this.activity;
                Throwable throwable = (Throwable) obj;
                NullChecks.checkNotNullParameter(throwable, "throwable");
                // Any error ends the screen instead of showing partial data, and the throwable is
                // only logged, not rethrown.
                timber.log.Timber.w(throwable);
                offTimesActivity.finish();
                return;
            default:
                offTimesActivity = this.activity;
                // The Disposable is only null-checked here, never kept or disposed.
                NullChecks.checkNotNullParameter((io.reactivex.rxjava3.disposables.Disposable) obj, "it");
                offTimesActivity.showProgressDialog(true);
                return;
        }
    }
}
