/*
 * Provides the Consumer callbacks of FeaturePhoneConfirmCodeActivity's streams, selected by
 * lambdaId: 0 passes a loaded Device to fillValues, 2 and 4 react to a subscription by showing the
 * progress dialog, 1 logs an error and closes the activity, 3 reports a confirm error, and any
 * other id reports a resend error. accept casts its argument to the type its id expects, so an
 * instance must be attached only where that type arrives.
 */
package com.dallenia.safepath.family.core.activity.invite;

import com.dallenia.safepath.family.core.fragment.callandtext.NullChecks;
import com.dallenia.safepath.family.shared.data.model.core.device.Device;

public final class FeaturePhoneConfirmConsumer implements io.reactivex.rxjava3.functions.Consumer {
    public final int lambdaId;
    public final FeaturePhoneConfirmCodeActivity activity;

    public FeaturePhoneConfirmConsumer(FeaturePhoneConfirmCodeActivity featurePhoneConfirmCodeActivity, int n) {
        this.lambdaId = n;
        this.activity = featurePhoneConfirmCodeActivity;
    }

    /**
     * Routes a failure by id: 3 to onConfirmError, 1 to logging with Timber and finishing the
     * activity, and any other id to onResendError; each branch null-checks the throwable first.
     */
    public final void handleError(Throwable throwable) {
        switch (this.lambdaId) {
            default: {
                NullChecks.checkNotNullParameter(throwable, "p0");
                this.activity.onResendError(throwable);
                return;
            }
            case 3: {
                NullChecks.checkNotNullParameter(throwable, "p0");
                this.activity.onConfirmError(throwable);
                return;
            }
            case 1: {
                NullChecks.checkNotNullParameter(throwable, "it");
                timber.log.Timber.Forest.e(throwable);
                this.activity.finish();
                return;
            }
        }
    }

    @Override
    public final void accept(Object object) {
        switch (this.lambdaId) {
            default: {
                this.handleError((Throwable)object);
                return;
            }
            // Id 4 handles a subscription: the Disposable is only null-checked and otherwise
            // unused, and serves as the signal that work started, so the progress dialog is shown.
            case 4: {
                io.reactivex.rxjava3.disposables.Disposable disposable = (io.reactivex.rxjava3.disposables.Disposable)object;
                NullChecks.checkNotNullParameter(disposable, "it");
                this.activity.showProgressDialog(true);
                return;
            }
            case 3: {
                this.handleError((Throwable)object);
                return;
            }
            // Called on subscribe; firebase.b.hideKeyboard runs with the activity before the progress dialog
            // appears.
            case 2: {
                io.reactivex.rxjava3.disposables.Disposable disposable = (io.reactivex.rxjava3.disposables.Disposable)object;
                NullChecks.checkNotNullParameter(disposable, "it");
                com.google.firebase.b.hideKeyboard(this.activity);
                this.activity.showProgressDialog(true);
                return;
            }
            case 1: {
                Throwable t = (Throwable)object;
                NullChecks.checkNotNullParameter(t, "it");
                timber.log.Timber.Forest.e(t);
                this.activity.finish();
                return;
            }
            // Case 0 has no body and drops out of the switch into the Device handling below; every
            // other case returns before reaching it.
            case 0: 
        }
        Device device = (Device)object;
        NullChecks.checkNotNullParameter(device, "p0");
        this.activity.fillValues(device);
    }
}
