/*
 * Bridges `UsernamePasswordAccountsFragment` to RxJava's `Consumer`, so one class serves as both a
 * subscribe hook and an error handler, chosen by `kind`. The error branch hides progress before
 * showing the dialog, so the spinner is gone when the error appears.
 */
package com.dallenia.safepath.family.core.fragment.provision.usernamepassword;

import io.reactivex.rxjava3.disposables.Disposable;
import io.reactivex.rxjava3.functions.Consumer;

import kotlin.reflect.f0;

public final class AccountsProgressConsumer implements Consumer {

    /**
     * Must match how the instance is wired: a kind-0 consumer given a `Throwable`, or another kind
     * given a `Disposable`, fails with `ClassCastException`.
     */
    public final int kind;
    public final UsernamePasswordAccountsFragment fragment;

    public AccountsProgressConsumer(UsernamePasswordAccountsFragment fragment, int kind) {
        this.kind = kind;
        this.fragment = fragment;
    }

    @Override
    public final void accept(Object result) {
        // kind 0 shows progress on subscribe, any other kind reports an error
        switch (kind) {
            case 0: {
                // The value is the `Disposable` passed by `doOnSubscribe`; only the side effect on
                // progress matters.
                Disposable c = (Disposable) result;
                UsernamePasswordAccountsFragment f = fragment;
                int i = UsernamePasswordAccountsFragment.RESULT_NONE;
                f.setProgressVisible(true);
                return;
            }
            default: {
                // The value is the error delivered to an `onError` callback.
                Throwable t = (Throwable) result;
                UsernamePasswordAccountsFragment f = fragment;
                int i = UsernamePasswordAccountsFragment.RESULT_NONE;
                f.setProgressVisible(false);
                f.showErrorDialogFor(f0.errorType(t));
            }
        }
    }
}
