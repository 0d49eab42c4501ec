/*
 * Parses a GET response body into the observer's AppServerResponse type, stamps it with HTTP code
 * 200 and the raw body, then emits it once and completes.
 */
package com.talvario.sdk;

import com.talvario.sdk.types.AppServerResponse;
import com.talvario.sdk.util.GsonHelper;
import com.google.gson.Gson;

import io.reactivex.ObservableEmitter;
import io.reactivex.ObservableOnSubscribe;


class GetSubscriber implements ObservableOnSubscribe {
    final GetObserver observer;
    final String body;
    public GetSubscriber(GetObserver observer, String body) {
        this.observer = observer;
        this.body = body;
    }
    @Override
    public void subscribe(ObservableEmitter e) {
        // Falls back to the shared Gson from GsonHelper when the observer was built without one.
        Gson gson = observer.gson != null ? observer.gson : GsonHelper.getGson();
        // The cast requires observer.type to be AppServerResponse or a subtype.
        AppServerResponse result = (AppServerResponse) gson.fromJson(body, observer.type);
        if (result == null) {
            // An empty or null body still yields an empty response object.
            result = (AppServerResponse) gson.fromJson("{}", observer.type);
        }
        result.httpCode = 200; // we know it came back
        result.rawBody = body;
        CLog.d("PassThru", "[" + observer.path + "] received: " + body);
        ObservableEmitter emitter = e;
        // When the subscriber is gone, the parsed result is dropped and only logged.
        if (!emitter.isDisposed()) {
            emitter.onNext(result);
            emitter.onComplete();
        } else {
            CLog.d("PassThru", "Response to [" + observer.path + "] discarded due to observer disposed ");
        }
    }
}
