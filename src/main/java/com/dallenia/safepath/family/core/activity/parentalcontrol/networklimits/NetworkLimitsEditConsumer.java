/*
 * Routes RxJava results for the network-limits edit screen to NetworkLimitsEditActivity, using the
 * id chosen at construction to pick the handler. The cast on the incoming object depends on that
 * id, so each instance must be attached to a stream emitting the matching type. Ids 0 and 4 expect
 * a Disposable, id 2 expects NetworkLimitsEditData, and every other id expects a Throwable.
 */
package com.dallenia.safepath.family.core.activity.parentalcontrol.networklimits;

import com.dallenia.safepath.family.core.fragment.callandtext.NullChecks;

import java.io.IOException;

import timber.log.Timber;

public final /* synthetic */ class NetworkLimitsEditConsumer implements io.reactivex.rxjava3.functions.Consumer {
    public final /* synthetic */ int id;
    public final /* synthetic */ NetworkLimitsEditActivity activity;

    public /* synthetic */ NetworkLimitsEditConsumer(NetworkLimitsEditActivity networkLimitsEditActivity, int i) {
        this.id = i;
        this.activity = networkLimitsEditActivity;
    }

    @Override // io.reactivex.rxjava3.functions.Consumer
    public final void accept(Object obj) throws IOException {
        final int i = this.id;
        final NetworkLimitsEditActivity networkLimitsEditActivity = this.activity;
        switch (i) {
            case 0:
            // Ids 0 and 4 run identical code: each shows the progress dialog when handed a
            // Disposable.
            case 4:
                io.reactivex.rxjava3.disposables.Disposable it = (io.reactivex.rxjava3.disposables.Disposable) obj;
                switch (i) {
                    case 0:
                        NullChecks.checkParameter(it, "it");
                        networkLimitsEditActivity.showProgressDialog(true);
                        return;
                    default:
                        NullChecks.checkParameter(it, "it");
                        networkLimitsEditActivity.showProgressDialog(true);
                        return;
                }
            case 2:
                NetworkLimitsEditData p0 = (NetworkLimitsEditData) obj;
                NullChecks.checkParameter(p0, "p0");
                networkLimitsEditActivity.onDataReceived(p0);
                return;
            default:
                Throwable throwable = (Throwable) obj;
                // Id 1 goes to the save error handler, and id 3 logs the error and closes the
                // screen. Any other id, such as 5, is treated as a delete error. The order of the
                // cases inside this switch does not change which branch matches.
                switch (i) {
                    case 1:
                        NullChecks.checkParameter(throwable, "p0");
                        networkLimitsEditActivity.onSaveError(throwable);
                        return;
                    default:
                        NullChecks.checkParameter(throwable, "p0");
                        networkLimitsEditActivity.onLimitDeleteError(throwable);
                        return;
                    case 3:
                        NullChecks.checkParameter(throwable, "it");
                        Timber.e(throwable);
                        networkLimitsEditActivity.finish();
                        return;
                }
        }
    }
}
