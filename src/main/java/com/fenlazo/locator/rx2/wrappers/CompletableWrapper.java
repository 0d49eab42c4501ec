package com.fenlazo.locator.rx2.wrappers;

import io.reactivex.CompletableObserver;
import io.reactivex.disposables.Disposable;

/**
 * CompletableObserver wrapper which appends its creation callstack to errors passed to the wrapped CompletableObserver.
 */
public class CompletableWrapper extends BaseWrapper implements CompletableObserver {

    public final CompletableObserver downstream;

    /**
     * Wrapper for the the incoming CompletableObserver.
     *
     * @param downstream original CompletableObserver
     */
    public CompletableWrapper(CompletableObserver downstream) {
        // The stack is captured here, when the wrapper is built, not when an error later arrives.
        super();
        this.downstream = downstream;
    }

    /**
     * @param disposable subscription handle passed to the wrapped observer
     * @see io.reactivex.CompletableObserver#onSubscribe(io.reactivex.disposables.Disposable)
     */
    @Override
    public void onSubscribe(Disposable disposable) {
        // The Disposable passes through as is, so disposing reaches upstream without going through
        // this wrapper.
        downstream.onSubscribe(disposable);
    }

    /**
     * @see io.reactivex.CompletableObserver#onComplete()
     */
    @Override
    public void onComplete() {
        downstream.onComplete();
    }

    /**
     * Append the saved local stack trace to current thread stack trace.
     *
     * @param throwable error passed to the wrapped observer
     * @see io.reactivex.CompletableObserver#onError(Throwable)
     */
    @Override
    public void onError(Throwable throwable) {
        // Only errors are altered; downstream gets the same Throwable instance with its trace
        // extended in place.
        Throwable merged = appendStackTrace(throwable);
        downstream.onError(merged);
    }
}
