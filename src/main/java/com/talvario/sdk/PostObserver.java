/*
 * Chains a POST after an upstream step: each string the upstream emits becomes the request body,
 * and the fields captured at construction supply the path, headers, params and parsing settings.
 * The request runs in a PostSubscriber on the io scheduler, and its output goes through the
 * requester's response transformer to the downstream observer. Upstream errors skip the request
 * and are replayed to downstream on the caller's scheduler.
 */
package com.talvario.sdk;

import com.google.gson.Gson;

import io.reactivex.disposables.Disposable;
import io.reactivex.Observable;
import io.reactivex.Observer;
import io.reactivex.Scheduler;

import java.lang.reflect.Type;
import java.util.Map;

class PostObserver implements Observer {
    final PassThruRequester requester;
    final String path;
    final Map headers;
    final Map params;
    final Type type;
    final Gson gson;
    final Observer downstream;
    final Scheduler scheduler;
    public PostObserver(PassThruRequester requester, String path, Map headers, Map params, Type type,
                        Gson gson, Observer downstream, Scheduler scheduler) {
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
        Observable source = Observable.create(postSubscriber);
        Scheduler ioScheduler = io.reactivex.schedulers.Schedulers.io();
        Observable io = source.subscribeOn(ioScheduler);

        // Subscribing and observing both stay on io here; the caller's scheduler is passed to the
        // transformer instead of being used directly.
        io.observeOn(ioScheduler).subscribe(
                requester.createResponseTransformer(path, type, gson, downstream, scheduler));
    }


    @Override
    public void onComplete() {
        // Only logs; completion of the upstream is not forwarded to downstream.
        CLog.d("PassThru", "POST onComplete");
    }

    @Override
    public void onError(Throwable e) {
        CLog.d("PassThru", "POST onError " + e.getMessage());
        PostErrorSubscriber errorSubscriber = new PostErrorSubscriber(this, e);
        Observable source = Observable.create(errorSubscriber);
        Scheduler ioScheduler = io.reactivex.schedulers.Schedulers.io();
        Observable io = source.subscribeOn(ioScheduler);

        io.observeOn(scheduler).subscribe(
                downstream);
    }

    @Override
    public void onNext(Object s) {
        handleBody((String)s);
    }

    @Override
    public void onSubscribe(Disposable d) {
        CLog.d("PassThru", "POST onSubscribe");
    }
}
