/*
 * Routes RxJava callbacks to a FeaturePhoneInviteActivity, with the mode fixed at construction
 * picking the handler. Modes 0 and 3 take the Disposable given on subscribe and show the progress
 * dialog. Mode 1 passes a Device result to onSuccess, mode 2 passes a Throwable to onError, and
 * any other mode passes a Throwable to onCreateProfileError. accept casts obj without checking, so
 * each mode must be paired with the matching event type or a ClassCastException is thrown.
 */
package com.dallenia.safepath.family.core.activity.invite;

import com.dallenia.safepath.family.core.fragment.callandtext.NullChecks;
import com.dallenia.safepath.family.shared.data.model.core.device.Device;

import io.reactivex.rxjava3.disposables.Disposable;
import io.reactivex.rxjava3.functions.Consumer;

public final class InviteConsumer implements Consumer {
    public final int mode;
    public final FeaturePhoneInviteActivity activity;

    /**
     * The mode is not range-checked, and any value above 3 falls into the onCreateProfileError
     * branch.
     */
    public InviteConsumer(FeaturePhoneInviteActivity activity, int mode) {
        this.mode = mode;
        this.activity = activity;
    }

    @Override
    public final void accept(Object obj) {
        switch (this.mode) {
            case 0:
                FeaturePhoneInviteActivity this$0 = this.activity;
                Disposable it = (Disposable) obj;
                switch (this.mode) {
                    case 0:
                        NullChecks.checkNotNullParameter(it, "it");
                        this$0.showProgressDialog(true);
                        return;
                    default:
                        NullChecks.checkNotNullParameter(it, "it");
                        this$0.showProgressDialog(true);
                        return;
                }
            case 1:
                FeaturePhoneInviteActivity this$02 = this.activity;
                Device p0 = (Device) obj;
                NullChecks.checkNotNullParameter(p0, "p0");
                this$02.onSuccess(p0);
                return;
            case 2:
                FeaturePhoneInviteActivity this$03 = this.activity;
                Throwable p02 = (Throwable) obj;
                switch (this.mode) {
                    // Mode 2 reaches onError without the null check that the other error branch
                    // makes, so the Throwable is passed on as it is.
                    case 2:
                        this$03.onError(p02);
                        return;
                    default:
                        NullChecks.checkNotNullParameter(p02, "p0");
                        this$03.onCreateProfileError(p02);
                        return;
                }
            case 3:
                FeaturePhoneInviteActivity this$04 = this.activity;
                Disposable it2 = (Disposable) obj;
                // With mode 3 the inner switch lands on its default, which shows the progress
                // dialog just as mode 0 does.
                switch (this.mode) {
                    case 0:
                        NullChecks.checkNotNullParameter(it2, "it");
                        this$04.showProgressDialog(true);
                        return;
                    default:
                        NullChecks.checkNotNullParameter(it2, "it");
                        this$04.showProgressDialog(true);
                        return;
                }
            default:
                FeaturePhoneInviteActivity this$05 = this.activity;
                Throwable p03 = (Throwable) obj;
                // Any mode above 3 misses inner case 2, so these errors go to onCreateProfileError
                // and not to onError.
                switch (this.mode) {
                    case 2:
                        this$05.onError(p03);
                        return;
                    default:
                        NullChecks.checkNotNullParameter(p03, "p0");
                        this$05.onCreateProfileError(p03);
                        return;
                }
        }
    }
}
