/*
 * Receives the raw string result of a GET request and re-emits it to a downstream observer. Each
 * body or error is wrapped in a new Observable built from GetSubscriber or GetErrorSubscriber,
 * which is subscribed on the io scheduler and observed on the caller's scheduler. Those
 * subscribers read the gson, type and path fields to parse and log the response.
 */
package com.talvario.sdk;

import androidx.annotation.NonNull;

import com.google.gson.Gson;

import io.reactivex.disposables.Disposable;
import io.reactivex.Observable;
import io.reactivex.schedulers.Schedulers;
import io.reactivex.Observer;
import io.reactivex.Scheduler;

import java.lang.reflect.Type;

class GetObserver implements Observer {
    final Gson gson;
    final Type type;
    final String path;
    final Scheduler scheduler;
    final Observer downstream;
    public GetObserver(PassThruRequester requester, Gson gson, Type type, String path,
                            Scheduler scheduler, Observer downstream) {
        this.gson = gson;
        this.type = type;
        this.path = path;
        this.scheduler = scheduler;
        this.downstream = downstream;
    }

    public void handleResponseBody(@NonNull String resultFromServer) {
        GetSubscriber subscriber = new GetSubscriber(this, resultFromServer);
        Observable source = Observable.create(subscriber);
        // Parsing runs on the io scheduler, while downstream callbacks arrive on the scheduler
        // given at construction.
        Observable io = source.subscribeOn(Schedulers.io());
        io.observeOn(scheduler).subscribe(downstream);
    }

    @Override
    public void onComplete() {
    }

    @Override
    public void onError(Throwable error) {
        GetErrorSubscriber errorSubscriber = new GetErrorSubscriber(this, error);
        Observable source = Observable.create(errorSubscriber);
        Observable io = source.subscribeOn(Schedulers.io());
        io.observeOn(scheduler).subscribe(downstream);
    }
    @Override
    public void onNext(@NonNull Object s) {
        handleResponseBody((String)s);
    }
    @Override
    public void onSubscribe(Disposable d) {

    }

}
