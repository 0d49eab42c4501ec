package com.talvario.sdk;

import androidx.annotation.NonNull;

import com.google.gson.Gson;

import io.reactivex.disposables.b;
import io.reactivex.p;
import io.reactivex.schedulers.e;
import io.reactivex.t;
import io.reactivex.w;

import java.lang.reflect.Type;

/**
 * Turns raw response bodies and errors into emissions delivered downstream on the given scheduler.
 */
class GetObserver implements t {
    final Gson gson;
    final Type type;
    final String path;
    final w scheduler;
    final t downstream;
    public GetObserver(PassThruRequester requester, Gson gson, Type type, String path,
                            w scheduler, t downstream) {
        this.gson = gson;
        this.type = type;
        this.path = path;
        this.scheduler = scheduler;
        this.downstream = downstream;
    }

    public void handleResponseBody(@NonNull String resultFromServer) {
        GetSubscriber subscriber = new GetSubscriber(this, resultFromServer);
        p source = new io.reactivex.internal.operators.observable.e(subscriber, 0);
        // Parsing happens on the io scheduler; delivery goes to the caller's scheduler.
        p io = source.d(e.b);
        io.a(scheduler).b(downstream);
    }

    /**
     * Completion is not forwarded; each parsed body already completes downstream.
     */
    @Override
    public void onComplete() {
    }

    @Override
    public void onError(Throwable error) {
        GetErrorSubscriber errorSubscriber = new GetErrorSubscriber(this, error);
        p source = new io.reactivex.internal.operators.observable.e(errorSubscriber, 0);
        p io = source.d(e.b);
        io.a(scheduler).b(downstream);
    }
    @Override
    public void onNext(@NonNull Object s) {
        handleResponseBody((String)s);
    }
    @Override
    public void onSubscribe(b d) {

    }

}
