/*
 * Lets callers set the window's soft-input mode, hide the keyboard and bind Single streams.
 */
package com.fenlazo.ring.commons.cni.models;

import io.reactivex.Single;
import io.reactivex.SingleSource;

public interface UiStateHandler {
    void setWindowSoftInputMode(int mask);

    void hideKeyboard();

    <R> SingleSource<R> bindSingle(Single<R> single);
}
