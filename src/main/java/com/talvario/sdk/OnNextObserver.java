package com.talvario.sdk;

import androidx.annotation.NonNull;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

/**
 * An observer that only needs the values: subscription and completion are ignored, errors logged.
 */
public interface OnNextObserver<T> extends Observer<T> {
    @Override
    default void onSubscribe(@NonNull Disposable d) {
    }

    @Override
    default void onError(@NonNull Throwable e) {
        CLog.w("OnNextObserver", "onError " + e);
    }

    @Override
    default void onComplete() {
    }
}
