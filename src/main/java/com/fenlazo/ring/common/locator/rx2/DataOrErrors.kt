package com.fenlazo.ring.common.locator.rx2

import com.fenlazo.ring.common.logging.Log
import io.reactivex.Flowable
import io.reactivex.FlowableTransformer
import io.reactivex.Observable
import io.reactivex.ObservableTransformer

/**
 * Streams of data that may fail: an error before the first item reaches the subscriber, so the
 * screen can tell it has nothing to show; an error after the first item is only logged and ends
 * the stream, so the screen keeps the data it shows.
 */
object DataOrErrors {

    @JvmStatic
    fun <T : Any> atLeastFirstOrErrorObservableTransformer(): ObservableTransformer<T, T> =
        ObservableTransformer { upstream ->
            Observable.defer {
                var hadFirst = false
                upstream.doOnNext { hadFirst = true }
                    .onErrorResumeNext { error: Throwable ->
                        if (hadFirst) {
                            Log.e(error, "error after the first item")
                            Observable.empty<T>()
                        } else {
                            Observable.error<T>(error)
                        }
                    }
            }
        }

    @JvmStatic
    fun <T : Any> atLeastFirstOrErrorFlowableTransformer(): FlowableTransformer<T, T> =
        FlowableTransformer { upstream ->
            Flowable.defer {
                var hadFirst = false
                upstream.doOnNext { hadFirst = true }
                    .onErrorResumeNext { error: Throwable ->
                        if (hadFirst) {
                            Log.e(error, "error after the first item")
                            Flowable.empty<T>()
                        } else {
                            Flowable.error<T>(error)
                        }
                    }
            }
        }
}
