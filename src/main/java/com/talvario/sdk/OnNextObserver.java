package com.talvario.sdk;

import androidx.annotation.NonNull;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

/**
 * An observer that only needs the values: subscription, errors and completion are logged and
 * otherwise ignored.
 */
public abstract class OnNextObserver<T> implements Observer<T> {
    @Override
    public void onSubscribe(@NonNull Disposable d) {
    }

    @Override
    public void onError(@NonNull Throwable e) {
        CLog.w("OnNextObserver", "onError " + e);
    }

    @Override
    public void onComplete() {
    }
}
