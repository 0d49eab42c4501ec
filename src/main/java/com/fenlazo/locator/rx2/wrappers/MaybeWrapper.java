package com.fenlazo.locator.rx2.wrappers;

import io.reactivex.MaybeObserver;
import io.reactivex.disposables.Disposable;

/**
 * MaybeObserver wrapper which appends its creation callstack to errors passed to the wrapped MaybeObserver.
 */
public class MaybeWrapper extends BaseWrapper implements MaybeObserver {

    public final MaybeObserver downstream;

    /**
     * Wrapper for the the incoming MaybeObserver.
     *
     * @param downstream original MaybeObserver
     */
    public MaybeWrapper(MaybeObserver downstream) {
        // Captures the creating call stack now, before any signal, so errors later point back to
        // this wrapper's creation site.
        super();
        this.downstream = downstream;
    }

    /**
     * @param disposable subscription handle passed to the wrapped observer
     * @see io.reactivex.MaybeObserver#onSubscribe(Disposable)
     */
    @Override
    public void onSubscribe(Disposable disposable) {
        // The Disposable is handed on unchanged; dispose calls never pass through this wrapper.
        downstream.onSubscribe(disposable);
    }

    /**
     * @see io.reactivex.MaybeObserver#onComplete()
     */
    @Override
    public void onComplete() {
        downstream.onComplete();
    }

    /**
     * @param t value passed to the wrapped observer
     * @see io.reactivex.MaybeObserver#onSuccess(Object)
     */
    @Override
    public void onSuccess(Object t) {
        downstream.onSuccess(t);
    }

    /**
     * Append the saved local stack trace to current thread stack trace.
     *
     * @param throwable error passed to the wrapped observer
     * @see io.reactivex.MaybeObserver#onError(Throwable)
     */
    @Override
    public void onError(Throwable throwable) {
        // Success and completion pass through untouched; only the error gets the saved frames
        // appended, on the same instance.
        Throwable merged = appendStackTrace(throwable);
        downstream.onError(merged);
    }

}
