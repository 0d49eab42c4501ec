/*
 * Serves as an RxJava consumer for DoubleChooserActivity, with the type choosing the action. Type
 * 0 reacts to a subscription by showing the progress dialog, and any other type passes the emitted
 * Boolean to handleCreateProfile.
 */
package com.dallenia.safepath.family.core.activity.profile;

import com.dallenia.safepath.family.core.fragment.callandtext.NullChecks;
import io.reactivex.rxjava3.functions.Consumer;

public final class DoubleChooserConsumer implements Consumer {
    public final int type;
    public final DoubleChooserActivity activity;

    public DoubleChooserConsumer(DoubleChooserActivity doubleChooserActivity, int i) {
        this.type = i;
        this.activity = doubleChooserActivity;
    }

    @Override
    public final void accept(Object obj) {
        int i = this.type;
        DoubleChooserActivity doubleChooserActivity = this.activity;
        switch (i) {
            case 0:
                // The value here is the subscription's disposable, used only for the non-null
                // check.
                NullChecks.checkParameter((io.reactivex.rxjava3.disposables.c) obj, "it");
                doubleChooserActivity.showProgressDialog(true);
                return;
            default:
                doubleChooserActivity.handleCreateProfile((Boolean) obj);
                return;
        }
    }
}
