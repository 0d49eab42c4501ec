/*
 * Static operators that reshape an Observable for reuse across pipelines.
 */
package com.fenlazo.locator.rx2;

import com.fenlazo.ring.common.locator.rx2.Rx2Schedulers;

import e.s.c.f.f_2;

import io.reactivex.Observable;
import io.reactivex.ObservableSource;
import io.reactivex.Scheduler;

import java.util.concurrent.TimeUnit;

public class Transformers {
    /**
     * retry(2) resubscribes at most twice after an error, so the source runs up to three times.
     * The last error passes through doOnError and then downstream, and hide() conceals the
     * upstream's concrete type.
     */
    public static <T> ObservableSource<T> applyRetry(Observable<T> upstream) {
        return upstream
                .retry(2L)
                .doOnError(f_2.a)
                .hide();
    }

    public static <T> ObservableSource<T> applyTimedRetry(Scheduler scheduler, long timeout, TimeUnit timeoutUnit, Observable<T> upstream) {
        // sample emits the latest new upstream item on each tick of the merged timer. The first
        // timer ticks ten times, 500 ms apart, starting after 1 ms, so at 1, 501 and on up to 4501
        // ms. The second ticks every timeout after a first wait of timeout. Items are then
        // delivered on a new-thread scheduler.
        return upstream
                .sample(Observable.merge(
                        Observable.intervalRange(0L, 10L, 1L, 500L, TimeUnit.MILLISECONDS, scheduler),
                        Observable.interval(timeout, timeout, timeoutUnit, scheduler)))
                .observeOn(Rx2Schedulers.getNewThreadScheduler());
    }
}
