/*
 * Replays a stored GET failure as an Observable source, handing the error to whoever subscribes.
 */
package com.talvario.sdk;

import io.reactivex.ObservableEmitter;
import io.reactivex.ObservableOnSubscribe;

class GetErrorSubscriber implements ObservableOnSubscribe {
    final GetObserver observer;
    final Throwable error;
    public GetErrorSubscriber(GetObserver observer, Throwable error) {
        this.observer = observer;
        this.error = error;
    }
    @Override
    public void subscribe(ObservableEmitter e) {
        ObservableEmitter emitter = e;
        // A disposed emitter has no one listening, so the error is only logged with the request
        // path.
        if (!emitter.isDisposed()) {
            emitter.onError(error);
        } else {
            CLog.d("PassThru", "Error from [" + observer.path + "] discarded due to observer disposed ");
        }
    }
}
