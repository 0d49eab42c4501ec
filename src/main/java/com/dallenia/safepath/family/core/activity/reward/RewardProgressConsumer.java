/*
 * Rx consumer for the edit reward time-limit screen. Id 1 passes errors to activity.onError. Every
 * other id treats its value as a subscribe-time Disposable and shows the progress dialog.
 */
package com.dallenia.safepath.family.core.activity.reward;

import com.dallenia.safepath.family.core.fragment.callandtext.NullChecks;

import io.reactivex.rxjava3.disposables.Disposable;
import io.reactivex.rxjava3.functions.Consumer;

public final class RewardProgressConsumer implements Consumer
{
    public final int consumerId;
    public final EditProfileRewardTimeLimitActivity activity;

    public RewardProgressConsumer(EditProfileRewardTimeLimitActivity activity, int consumerId) {
        this.consumerId = consumerId;
        this.activity = activity;
    }

    @Override
    public final void accept(Object o) {
        final EditProfileRewardTimeLimitActivity activity = this.activity;
        final int consumerId = this.consumerId;
        switch (consumerId) {
            case 1: {
                // A value that is not a Throwable throws ClassCastException before onError is
                // reached.
                NullChecks.checkNotNullParameter((Throwable)o, "throwable");
                activity.onError((Throwable)o);
                break;
            }
            default: {
                final Disposable disposable = (Disposable)o;
                // Both inner branches null-check the Disposable and show the dialog, so id 0 and,
                // for example, id 2 behave the same.
                switch (consumerId) {
                    case 0: {
                        NullChecks.checkNotNullParameter(disposable, "it");
                        activity.showProgressDialog(true);
                        break;
                    }
                    default: {
                        NullChecks.checkNotNullParameter(disposable, "it");
                        activity.showProgressDialog(true);
                        break;
                    }
                }
                break;
            }
        }
    }
}
