package com.talvario.sdk;

import io.reactivex.q;
import io.reactivex.r;

/**
 * Forwards a stored error to the emitter unless it has been disposed.
 */
class GetErrorSubscriber implements r {
    final GetObserver observer;
    final Throwable error;
    public GetErrorSubscriber(GetObserver observer, Throwable error) {
        this.observer = observer;
        this.error = error;
    }
    @Override
    public void subscribe(q e) {
        io.reactivex.internal.operators.observable.d emitter = (io.reactivex.internal.operators.observable.d) e;
        if (!emitter.isDisposed()) {
            emitter.b(error);
        } else {
            CLog.d("PassThru", "Error from [" + observer.path + "] discarded due to observer disposed ");
        }
    }
}
