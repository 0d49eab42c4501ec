package com.fenlazo.locator.rx2;

import com.fenlazo.ring.common.logging.Log;

import io.reactivex.Flowable;
import io.reactivex.functions.Function;

import java.util.concurrent.TimeUnit;

import org.reactivestreams.Publisher;

/** Retry rules for streams: try again after a growing delay, a few times. */
public final class Rx2RetryFunctions {

    /** How many times a failed stream is tried again by default. */
    public static final int DEFAULT_ATTEMPTS = 3;

    /** The delay before the first new try; each further try waits this much longer. */
    public static final long DEFAULT_DELAY_MILLIS = 1000L;

    private Rx2RetryFunctions() {
    }

    /** For retryWhen: up to DEFAULT_ATTEMPTS new tries, 1 s, 2 s, 3 s apart; then the error passes on. */
    public static Function<Flowable<Throwable>, Publisher<?>> delayedAttemptsDefault(String tag) {
        return errors -> errors.zipWith(Flowable.range(1, DEFAULT_ATTEMPTS + 1), (error, attempt) -> {
            if (attempt > DEFAULT_ATTEMPTS) {
                throw error instanceof Exception ? (Exception) error : new RuntimeException(error);
            }
            Log.d("%s: attempt %s after %s", tag, attempt, error);
            return attempt;
        }).flatMap(attempt -> Flowable.timer(DEFAULT_DELAY_MILLIS * attempt, TimeUnit.MILLISECONDS));
    }
}
