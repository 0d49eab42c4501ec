package com.talvario.sdk;

import io.reactivex.q;
import io.reactivex.r;

/**
 * Re-emits a stored POST error only while the emitter is not disposed; otherwise it is logged and
 * dropped.
 */
class PostErrorSubscriber implements r {
    final PostObserver observer;
    final Throwable error;
    public PostErrorSubscriber(PostObserver observer, Throwable error) {
        this.observer = observer;
        this.error = error;
    }
    @Override
    public void subscribe(q e) throws Exception {
        io.reactivex.internal.operators.observable.d emitter = (io.reactivex.internal.operators.observable.d) e;
        if (!emitter.isDisposed()) {
            emitter.b(error);
        } else {
            CLog.w("PassThru", "POST to [" + observer.path + "] discarded due to observer disposed ");
        }
    }
}
