package com.fenlazo.locator.rx2.wrappers;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

/**
 * Observer wrapper which appends its creation callstack to errors passed to the wrapped Observer.
 */
public class ObserverWrapper extends BaseWrapper implements Observer {

    public final Observer downstream;

    /**
     * Wrapper for the the incoming Observer.
     *
     * @param downstream original Observer
     */
    public ObserverWrapper(Observer downstream) {
        // The call stack is recorded during construction, so it shows where this observer was
        // wrapped rather than where the error happened.
        super();
        this.downstream = downstream;
    }

    /**
     * @param disposable subscription handle passed to the wrapped observer
     * @see io.reactivex.Observer#onSubscribe(io.reactivex.disposables.Disposable)
     */
    @Override
    public void onSubscribe(Disposable disposable) {
        // Disposal goes straight to the upstream Disposable; the wrapper does not track it.
        downstream.onSubscribe(disposable);
    }

    /**
     * @param t item passed to the wrapped observer
     * @see io.reactivex.Observer#onNext(Object)
     */
    @Override
    public void onNext(Object t) {
        downstream.onNext(t);
    }

    /**
     * @see io.reactivex.Observer#onComplete()
     */
    @Override
    public void onComplete() {
        downstream.onComplete();
    }

    /**
     * Append the saved local stack trace to current thread stack trace.
     *
     * @param throwable error passed to the wrapped observer
     * @see io.reactivex.Observer#onError(Throwable)
     */
    @Override
    public void onError(Throwable throwable) {
        // The throwable is modified in place and then forwarded; items and completion are never
        // changed.
        Throwable merged = appendStackTrace(throwable);
        downstream.onError(merged);
    }
}
