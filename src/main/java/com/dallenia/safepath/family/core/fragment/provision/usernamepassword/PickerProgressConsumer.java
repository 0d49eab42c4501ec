/*
 * Bridges `UsernamePasswordAddDeviceFragment` to RxJava's `Consumer`, so one class serves as both
 * a subscribe hook and an error handler. `AccountsClickListener` uses kind 0 for `doOnSubscribe`
 * and kind 1 for the error callback of its link-then-create chain.
 */
package com.dallenia.safepath.family.core.fragment.provision.usernamepassword;

import io.reactivex.rxjava3.disposables.Disposable;
import io.reactivex.rxjava3.functions.Consumer;

import kotlin.reflect.f0;

public final class PickerProgressConsumer implements Consumer {
    /**
     * A kind-0 consumer given a `Throwable`, or another kind given a `Disposable`, fails with
     * `ClassCastException` at the cast.
     */
    public final int kind;
    public final UsernamePasswordAddDeviceFragment fragment;

    public PickerProgressConsumer(UsernamePasswordAddDeviceFragment fragment, int kind) {
        this.kind = kind;
        this.fragment = fragment;
    }

    @Override
    public final void accept(Object result) {
        // kind 0 shows progress on subscribe, any other kind reports an error
        switch (kind) {
            case 0: {
                // The value is the `Disposable` from `doOnSubscribe`; only the progress change
                // matters.
                Disposable c = (Disposable) result;
                UsernamePasswordAddDeviceFragment f = fragment;
                int i = UsernamePasswordAddDeviceFragment.INITIAL_VALUE;
                f.setProgressVisible(true);
                return;
            }
            default: {
                // Progress is hidden before the dialog, so the spinner is not left showing behind
                // the error.
                Throwable t = (Throwable) result;
                UsernamePasswordAddDeviceFragment f = fragment;
                int i = UsernamePasswordAddDeviceFragment.INITIAL_VALUE;
                f.setProgressVisible(false);
                f.showErrorDialogFor(f0.errorType(t));
            }
        }
    }
}
