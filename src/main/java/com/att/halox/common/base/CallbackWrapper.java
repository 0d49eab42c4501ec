package com.att.halox.common.base;

import kotlin.jvm.functions.Function0;

/**
 * The app's Kotlin callbacks handed to RxJava as an Action; kind 4 runs a no-argument callback
 * (the subscription strategies' state setter, run when their purchase step completes).
 */
public final class CallbackWrapper implements io.reactivex.rxjava3.functions.Action {
    public final Object callback;
    public final int kind;

    public CallbackWrapper(Object callback, int kind) {
        this.callback = callback;
        this.kind = kind;
    }

    @Override
    public void run() {
        switch (kind) {
            case 4:
                ((Function0<?>) callback).invoke();
                return;
            default:
                throw new AssertionError(kind);
        }
    }
}
