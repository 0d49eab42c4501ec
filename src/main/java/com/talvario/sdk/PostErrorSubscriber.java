/*
 * Replays a stored POST failure as an Observable source, passing the error to the emitter when
 * subscribed.
 */
package com.talvario.sdk;

import io.reactivex.ObservableEmitter;
import io.reactivex.ObservableOnSubscribe;

class PostErrorSubscriber implements ObservableOnSubscribe {
    final PostObserver observer;
    final Throwable error;
    public PostErrorSubscriber(PostObserver observer, Throwable error) {
        this.observer = observer;
        this.error = error;
    }
    @Override
    public void subscribe(ObservableEmitter e) throws Exception {
        ObservableEmitter emitter = e;
        // If the subscriber has already been disposed, the error is dropped and only a warning
        // with the path is logged.
        if (!emitter.isDisposed()) {
            emitter.onError(error);
        } else {
            CLog.w("PassThru", "POST to [" + observer.path + "] discarded due to observer disposed ");
        }
    }
}
