/*
 * Runs a single POST with the observer's path, headers and params and the given body, handing the
 * emitter to the requester so it reports the result itself.
 */
package com.talvario.sdk;

import io.reactivex.ObservableEmitter;
import io.reactivex.ObservableOnSubscribe;

class PostSubscriber implements ObservableOnSubscribe {
    final PostObserver observer;
    final String body;
    public PostSubscriber(PostObserver observer, String body) {
        this.observer = observer;
        this.body = body;
    }
    @Override
    public void subscribe(ObservableEmitter e) throws Exception {
        try {
            CLog.d("PassThru", "POST onNext [" + observer.path + "], starting request");
            observer.requester.executeRequest(PassThruRequester.REQUEST_METHOD.POST, e,
                    observer.path, observer.headers, observer.params, body);
        } catch (Exception connectError) {
            ObservableEmitter emitter = e;
            if (!emitter.isDisposed()) {
                emitter.onError(connectError);
            } else {
                CLog.w("PassThru", "POST but no active subscriber");
            }
        }
    }

}
