package com.talvario.sdk.types;

import androidx.annotation.NonNull;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

/**
 * Hands on what a request to the app server brings to the caller's observer; subclasses act on
 * the answer first and then call super.
 */
public class AppServerResponseObserver<T> implements Observer<T> {
    @SuppressWarnings("rawtypes")
    private final Observer observer;

    @SuppressWarnings("rawtypes")
    public AppServerResponseObserver(@NonNull Observer observer) {
        this.observer = observer;
    }

    @Override
    public void onSubscribe(@NonNull Disposable d) {
        observer.onSubscribe(d);
    }

    @SuppressWarnings("unchecked")
    @Override
    public void onNext(@NonNull T value) {
        observer.onNext(value);
    }

    @Override
    public void onError(@NonNull Throwable e) {
        observer.onError(e);
    }

    @Override
    public void onComplete() {
        observer.onComplete();
    }
}
