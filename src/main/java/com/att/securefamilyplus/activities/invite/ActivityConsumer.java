/*
 * Routes values from RxJava streams to AddApproximateLocationDeviceActivity, with kind fixing at
 * construction both the type accept expects and how the screen reacts. Kinds 0 and 1 take a
 * Disposable and show the progress dialog when a subscription starts; 2 takes an invite code
 * string; 3 takes a Throwable and offers a retry; 4 takes a Profile and shows the success dialog
 * with its name. The value is cast before any check, so a value of the wrong type for a kind
 * throws ClassCastException.
 */
package com.att.securefamilyplus.activities.invite;

import com.dallenia.safepath.family.core.fragment.callandtext.NullChecks;
import com.dallenia.safepath.family.shared.data.model.core.profile.Profile;

import io.reactivex.rxjava3.functions.Consumer;

public final class ActivityConsumer implements Consumer {
    public final int kind;
    public final AddApproximateLocationDeviceActivity activity;
    public ActivityConsumer(AddApproximateLocationDeviceActivity activity, int i) {
        this.kind = i;
        this.activity = activity;
    }
    @Override
    public final void accept(Object object) {
        int kind = this.kind;
        AddApproximateLocationDeviceActivity activity = this.activity;
        switch (kind) {
            case 0: {
                io.reactivex.rxjava3.disposables.Disposable it = (io.reactivex.rxjava3.disposables.Disposable) object;
                // kind is 0 here, so the first branch runs; both branches show the progress dialog
                // the same way.
                switch (kind) {
                    case 0:
                        NullChecks.checkNotNullParameter(it, "it");
                        activity.showProgressDialog(true);
                        return;
                    default:
                        NullChecks.checkNotNullParameter(it, "it");
                        activity.showProgressDialog(true);
                        return;
                }
            }
            case 1: {
                io.reactivex.rxjava3.disposables.Disposable it = (io.reactivex.rxjava3.disposables.Disposable) object;
                // kind is 1 here, so the default branch runs, which behaves exactly like the
                // kind-0 branch.
                switch (kind) {
                    case 0:
                        NullChecks.checkNotNullParameter(it, "it");
                        activity.showProgressDialog(true);
                        return;
                    default:
                        NullChecks.checkNotNullParameter(it, "it");
                        activity.showProgressDialog(true);
                        return;
                }
            }
            case 2: {
                String inviteCode = (String) object;
                // The code is checked under the name "it" before it is passed to the activity
                // unchanged.
                NullChecks.checkNotNullParameter(inviteCode, "it");
                activity.onCreateInviteSuccess(inviteCode);
                return;
            }
            case 3: {
                Throwable error = (Throwable) object;
                // kind is 3 here, so only the retry dialog is shown and the error is not logged.
                switch (kind) {
                    case 3:
                        NullChecks.checkNotNullParameter(error, "it");
                        activity.showTryAgainDialog();
                        return;
                    default:
                        NullChecks.checkNotNullParameter(error, "it");
                        timber.log.Timber.w(error);
                        activity.showSuccessDialog("");
                        return;
                }
            }
            case 4: {
                Profile profile = (Profile) object;
                NullChecks.checkNotNullParameter(profile, "it");
                // The success dialog shows the name taken from the emitted profile.
                activity.showSuccessDialog(profile.getName());
                return;
            }
            default: {
                // Reached for kind 5 and above or any negative kind; the inner switch then never
                // sees 3, so the error is logged as a warning through Timber and the success
                // dialog is shown with no profile name.
                Throwable error = (Throwable) object;
                switch (kind) {
                    case 3:
                        NullChecks.checkNotNullParameter(error, "it");
                        activity.showTryAgainDialog();
                        return;
                    default:
                        NullChecks.checkNotNullParameter(error, "it");
                        timber.log.Timber.w(error);
                        activity.showSuccessDialog("");
                        return;
                }
            }
        }
    }
}
