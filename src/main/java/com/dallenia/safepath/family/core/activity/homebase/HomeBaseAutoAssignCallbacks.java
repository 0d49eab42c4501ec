/*
 * Handles RxJava callbacks for HomeBaseAutoAssignDevicesActivity while it saves the auto-assign
 * setting. Kind 0 receives the subscription and shows the progress dialog. Any other kind receives
 * the failure, shows a dialog and logs it.
 */
package com.dallenia.safepath.family.core.activity.homebase;

import com.dallenia.safepath.family.core.fragment.callandtext.NullChecks;
import com.dallenia.safepath.family.shared.retrofit.errors.ErrorType;

import io.reactivex.rxjava3.disposables.Disposable;
import io.reactivex.rxjava3.functions.Consumer;

public final class HomeBaseAutoAssignCallbacks implements Consumer {

    public final int kind;
    public final HomeBaseAutoAssignDevicesActivity activity;

    public HomeBaseAutoAssignCallbacks(HomeBaseAutoAssignDevicesActivity homeBaseAutoAssignDevicesActivity, int kind) {
        this.kind = kind;
        this.activity = homeBaseAutoAssignDevicesActivity;
    }

    @Override
    public final void accept(Object p0) {
        switch (kind) {
            case 0:
                NullChecks.checkNotNullParameter((Disposable) p0, "it");
                activity.showProgressDialog(true);
                break;
            // Every error is shown as SERVER_ERROR whatever the throwable is, unlike the device
            // list handler, which derives the type from the error. Logging happens after the
            // dialog is shown.
            default:
                Throwable throwable = (Throwable) p0;
                NullChecks.checkNotNullParameter(throwable, "error");
                activity.showErrorDialog(ErrorType.SERVER_ERROR);
                timber.log.Timber.Forest logger = timber.log.Timber.Forest;
                logger.d("Failed to set auto assign setting.");
                logger.e(throwable);
                break;
        }
    }
}
