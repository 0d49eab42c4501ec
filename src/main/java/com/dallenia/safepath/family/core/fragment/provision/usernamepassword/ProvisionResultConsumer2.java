/*
 * Routes the RxJava callbacks of the credential-linking request back to
 * UsernamePasswordProvisionFragment, with the action code choosing the role. The click listener
 * uses 0 as the doOnSubscribe hook, 1 as the success consumer and 2 as the error consumer. Every
 * value other than 0 or 1 takes the error branch. Each branch toggles the fragment's progress
 * indicator, keeping show and hide paired.
 */
package com.dallenia.safepath.family.core.fragment.provision.usernamepassword;

import kotlin.reflect.f0;

public final class ProvisionResultConsumer2 implements io.reactivex.rxjava3.functions.Consumer {
    public final int action;
    public final UsernamePasswordProvisionFragment fragment;

    public ProvisionResultConsumer2(UsernamePasswordProvisionFragment fragment, int action) {
        this.action = action;
        this.fragment = fragment;
    }

    @Override // io.reactivex.rxjava3.functions.Consumer
    public final void accept(Object obj) {
        int action = this.action;
        UsernamePasswordProvisionFragment usernamePasswordProvisionFragment = this.fragment;
        switch (action) {
            // As the subscribe hook, this branch ignores its argument.
            case 0: {
                int defaultIndex = UsernamePasswordProvisionFragment.DEFAULT_INDEX;
                usernamePasswordProvisionFragment.setProgressVisible(true);
                return;
            }
            case 1: {
                // The emitted value must be a String; it is forwarded as the linked account id to
                // the fragment's callbacks to open the device list.
                String linkedAccountId = (String) obj;
                int defaultIndex = UsernamePasswordProvisionFragment.DEFAULT_INDEX;
                usernamePasswordProvisionFragment.setProgressVisible(false);
                usernamePasswordProvisionFragment.callbacks.showDeviceListFragment(linkedAccountId);
                return;
            }
            default: {
                // Progress is hidden before the error dialog is chosen, so the indicator does not
                // stay on after a failure.
                Throwable th = (Throwable) obj;
                int defaultIndex = UsernamePasswordProvisionFragment.DEFAULT_INDEX;
                usernamePasswordProvisionFragment.setProgressVisible(false);
                usernamePasswordProvisionFragment.showErrorDialogFor(f0.errorType(th));
                return;
            }
        }
    }
}
