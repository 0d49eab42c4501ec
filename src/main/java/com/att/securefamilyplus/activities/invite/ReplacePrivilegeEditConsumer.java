/*
 * Passes RxJava callbacks to ReplacePrivilegeEditActivity: kind 0 expects a Disposable and shows
 * the progress dialog when a subscription starts, while any other kind expects a Throwable and
 * hands it to the activity's onError.
 */
package com.att.securefamilyplus.activities.invite;

import com.dallenia.safepath.family.core.fragment.callandtext.NullChecks;

import io.reactivex.rxjava3.functions.Consumer;

public final class ReplacePrivilegeEditConsumer implements Consumer {
    public final int kind;
    public final ReplacePrivilegeEditActivity activity;
    public ReplacePrivilegeEditConsumer(ReplacePrivilegeEditActivity replacePrivilegeEditActivity, int i) {
        this.kind = i;
        this.activity = replacePrivilegeEditActivity;
    }
    @Override
    public final void accept(Object obj) {
        switch (this.kind) {
            case 0:
                NullChecks.checkNotNullParameter((io.reactivex.rxjava3.disposables.Disposable) obj, "it");
                this.activity.showProgressDialog(true);
                return;
            default:
                // No NullChecks call here, so the throwable reaches onError without a check.
                this.activity.onError((Throwable) obj);
                return;
        }
    }
}
