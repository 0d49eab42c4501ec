package com.fenlazo.locator.rx2;

import com.fenlazo.ring.common.locator.rx2.Rx2Schedulers;

import e.s.c.f.f_2;

import io.reactivex.t;
import io.reactivex.w;
import io.reactivex.z;

import java.util.concurrent.TimeUnit;

public class Transformers {
    public static w applyRetry(t upstream) {
        return upstream
                .c(2L)
                .a(f_2.a)
                .j();
    }

    /**
     * timeout is passed twice, both times in timeoutUnit; the same scheduler goes to both inner
     * calls.
     */
    public static w applyTimedRetry(z scheduler, long timeout, TimeUnit timeoutUnit, t upstream) {
        return upstream
                .d(t.a(
                        t.a(0L, 10L, 1L, 500L, TimeUnit.MILLISECONDS, scheduler),
                        t.a(timeout, timeout, timeoutUnit, scheduler)))
                .a(Rx2Schedulers.getNewThreadScheduler());
    }
}
