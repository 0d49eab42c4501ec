/*
 * One Rx Consumer class serves three roles, chosen by kind. With 0 it shows the target fragment's
 * progress indicator. With 1 it hides the indicator, stores the received LinkedAccountDetails on
 * the fragment and passes its devices to updateDeviceList. With any other value it hides the
 * indicator and passes the result of f0.errorType on the received throwable to showErrorDialogFor.
 */
package com.dallenia.safepath.family.core.fragment.provision.usernamepassword;

import com.dallenia.safepath.family.core.data.model.LinkedAccountDetails;

import kotlin.reflect.f0;

public final class ProvisionResultConsumer implements io.reactivex.rxjava3.functions.Consumer {

    public final int kind;
    public final UsernamePasswordDeviceListFragment target;

    public ProvisionResultConsumer(UsernamePasswordDeviceListFragment target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void accept(Object obj) {
        // kind fixes what obj must be: with 0 it is ignored, with 1 it must be
        // LinkedAccountDetails, and otherwise it must be a Throwable, or the cast throws
        // ClassCastException.
        switch (kind) {
            case 0:
                target.setProgressVisible(true);
                return;
            case 1:
                LinkedAccountDetails details = (LinkedAccountDetails) obj;
                target.setProgressVisible(false);
                target.linkedAccountDetails = details;
                target.updateDeviceList(details.getDevices());
                return;
            default:
                Throwable th = (Throwable) obj;
                target.setProgressVisible(false);
                target.showErrorDialogFor(f0.errorType(th));
                return;
        }
    }
}
