package com.talvario.sdk;

import com.google.gson.Gson;

import io.reactivex.disposables.b;
import io.reactivex.p;
import io.reactivex.t;
import io.reactivex.w;

import java.lang.reflect.Type;
import java.util.Map;

/**
 * Observer for a POST step: each body it receives triggers a POST that is decoded by the
 * transformer and passed downstream.
 */
class PostObserver implements t {
    final PassThruRequester requester;
    final String path;
    final Map headers;
    final Map params;
    final Type type;
    final Gson gson;
    final t downstream;
    final w scheduler;
    public PostObserver(PassThruRequester requester, String path, Map headers, Map params, Type type,
                        Gson gson, t downstream, w scheduler) {
        this.requester = requester;
        this.path = path;
        this.headers = headers;
        this.params = params;
        this.type = type;
        this.gson = gson;
        this.downstream = downstream;
        this.scheduler = scheduler;
    }

    public void handleBody(String resultFromServer) {
        CLog.d("PassThru", "POST onNext [" + path + "] body=[" + resultFromServer + "]");
        PostSubscriber postSubscriber = new PostSubscriber(this, resultFromServer);
        p source = new io.reactivex.internal.operators.observable.e(postSubscriber, 0);
        w ioScheduler = io.reactivex.schedulers.e.b;
        // The request both subscribes and is observed on the io scheduler; only the transformer
        // gets the caller's scheduler.
        p io = source.d(ioScheduler);

        io.a(ioScheduler).b(
                PassThruRequester.createTransformerFor(requester, path, type, gson, downstream, scheduler));
    }


    @Override
    public void onComplete() {
        CLog.d("PassThru", "POST onComplete");
    }

    @Override
    public void onError(Throwable e) {
        CLog.d("PassThru", "POST onError " + e.getMessage());
        PostErrorSubscriber errorSubscriber = new PostErrorSubscriber(this, e);
        p source = new io.reactivex.internal.operators.observable.e(errorSubscriber, 0);
        w ioScheduler = io.reactivex.schedulers.e.b;
        p io = source.d(ioScheduler);

        io.a(scheduler).b(
                downstream);
    }

    @Override
    public void onNext(Object s) {
        handleBody((String)s);
    }

    @Override
    public void onSubscribe(b d) {
        CLog.d("PassThru", "POST onSubscribe");
    }
}
