package com.fenlazo.locator.rx2.wrappers;

import io.reactivex.SingleObserver;
import io.reactivex.disposables.Disposable;

/**
 * SingleObserver wrapper which appends its creation callstack to errors passed to the wrapped SingleObserver.
 */
public class SingleWrapper extends BaseWrapper implements SingleObserver {

    public final SingleObserver downstream;

    /**
     * Wrapper for the the incoming SingleObserver.
     *
     * @param downstream original SingleObserver
     */
    public SingleWrapper(SingleObserver downstream) {
        // Captures the creation stack here; with the flag off nothing is recorded and errors pass
        // through unchanged.
        super();
        this.downstream = downstream;
    }

    /**
     * @param disposable subscription handle passed to the wrapped observer
     * @see SingleObserver#onSubscribe(Disposable)
     */
    @Override
    public void onSubscribe(Disposable disposable) {
        // The Disposable reaches downstream unchanged, so disposal bypasses this wrapper.
        downstream.onSubscribe(disposable);
    }

    /**
     * @param t value passed to the wrapped observer
     * @see SingleObserver#onSuccess(Object)
     */
    @Override
    public void onSuccess(Object t) {
        downstream.onSuccess(t);
    }

    /**
     * Add saved local callstack to the provided one.
     *
     * @param throwable error passed to the wrapped observer
     * @see SingleObserver#onError
     */
    @Override
    public void onError(Throwable throwable) {
        // The same Throwable instance is extended in place, then forwarded.
        Throwable merged = appendStackTrace(throwable);
        downstream.onError(merged);
    }
}
