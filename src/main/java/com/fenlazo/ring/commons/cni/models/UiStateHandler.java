package com.fenlazo.ring.commons.cni.models;

import io.reactivex.a0;
import io.reactivex.e0;

/**
 * Window input-mode, keyboard and single-binding operations needed by model-side code.
 */
public interface UiStateHandler {
    void setWindowSoftInputMode(int mask);

    void hideKeyboard();

    <R> e0<R> bindSingle(a0<R> single);
}
