package com.talvario.sdk;

import io.reactivex.q;
import io.reactivex.r;

/**
 * Sends the POST body on subscribe; a thrown connection error goes to the emitter only if it is
 * still subscribed.
 */
class PostSubscriber implements r {
    final PostObserver observer;
    final String body;
    public PostSubscriber(PostObserver observer, String body) {
        this.observer = observer;
        this.body = body;
    }
    @Override
    public void subscribe(q e) throws Exception {
        try {
            CLog.d("PassThru", "POST onNext [" + observer.path + "], starting request");
            PassThruRequester.dispatchRequest(observer.requester, PassThruRequester.REQUEST_METHOD.POST, e,
                    observer.path, observer.headers, observer.params, body);
        } catch (Exception connectError) {
            io.reactivex.internal.operators.observable.d emitter = (io.reactivex.internal.operators.observable.d) e;
            if (!emitter.isDisposed()) {
                emitter.b(connectError);
            } else {
                CLog.w("PassThru", "POST but no active subscriber");
            }
        }
    }

}
