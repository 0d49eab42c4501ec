/*
 * Forwards the outcome of an RxJava request to an optional callback and then to the shared event
 * bus. onNext keeps only the latest item, marked as an HTTP 200 success. onComplete delivers that
 * item; onError delivers it too if one arrived, or else the default response stamped with the
 * error's status.
 */
package com.talvario.sdk;

import android.os.Handler;
import android.os.Looper;

import androidx.annotation.NonNull;

import com.talvario.sdk.bus.BusProvider;
import com.talvario.sdk.types.AppServerResponse;
import com.talvario.sdk.types.AppServerResponseException;
import com.talvario.sdk.types.NetworkException;
import com.talvario.sdk.types.QueuedNetworkCallback;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

/**
 * A BusResponseObserver is used to forward a response to the event bus and optionally a callback.
 *
 * The defaultResponse is necessary to provide any useful info to the callback, in case the request fails.
 */
public class BusResponseObserver<T extends AppServerResponse> implements Observer<T> {
    final String tag;
    /**
     * Mutated in place by onError and delivered when no item has been received.
     */
    final T defaultResponse;
    /**
     * May be null, in which case results go only to the bus.
     */
    final QueuedNetworkCallback<T> callback;

    @Override
    public void onNext(T response) {
        // Each call overwrites lastResponse, so with several items only the last is delivered.
        response.isSuccess = true;
        response.httpCode = 200;
        lastResponse = response;
        CLog.v(tag, tag + " onNext " + response);
    }

    private T lastResponse;

    public BusResponseObserver(@NonNull String tag, @NonNull T defaultResponse, QueuedNetworkCallback<T> callback) {
        this.tag = tag;
        this.defaultResponse = defaultResponse;
        this.callback = callback;
        lastResponse = null;
    }

    @Override
    public void onComplete() {
        postToCallback(lastResponse);
        BusProvider.getInstance().post(lastResponse);

        CLog.v(tag, "onComplete");
    }

    @Override
    public void onError(Throwable e) {
        CLog.v(tag, tag + " onError " + e);

        // An item that already arrived is delivered as is, still flagged successful with code 200
        // from onNext.
        T response = lastResponse != null ? lastResponse : defaultResponse;

        if (lastResponse == null) {
            // Extract the HTTP status code from the error.
            if (e instanceof AppServerResponseException) {
                AppServerResponseException aex = (AppServerResponseException) e;
                defaultResponse.httpCode = aex.httpCode;
                defaultResponse.errorResult = aex;
                defaultResponse.isSuccess = false; // just in case it was set to true
            } else if (e instanceof NetworkException) {
                NetworkException nex = (NetworkException) e;
                defaultResponse.httpCode = nex.httpCode;
            } else {
                // Errors carrying no HTTP status are reported with code -1.
                defaultResponse.httpCode = -1;
            }
        }
        // The callback is reached before the bus post, but off the main thread it is only queued,
        // so it may run after the bus post.
        postToCallback(response);
        BusProvider.getInstance().post(response);
    }

    @Override
    public void onSubscribe(Disposable d) {
        CLog.v(tag, tag + " onSubscribe");
    }

    /**
     * Does nothing without a callback; otherwise runs it directly on the main thread, or queues it
     * there from any other thread.
     */
    public void postToCallback(final T response) {
        if (callback != null) {
            if (Looper.getMainLooper() != Looper.myLooper()) {
                Handler handler = new Handler(Looper.getMainLooper());
                handler.post(new Runnable() {
                    @Override
                    public void run() {
                        callback.post(response);
                    }
                });
            } else {
                callback.post(response);
            }

        }
    }

}
