/*
 * Reports a recording's elapsed time to an Rx emitter on a Handler and repeats by reposting
 * itself.
 */
package com.dallenia.safepath.family.core.fragment.messaging;

import android.os.Handler;

import io.reactivex.rxjava3.core.ObservableEmitter;

import java.util.concurrent.TimeUnit;

public final class VoiceTimerTask implements Runnable {
    public final ObservableEmitter emitter;
    public final Handler handler;
    public final int maxSeconds;
    /**
     * Compared with System.currentTimeMillis, so it must be a wall-clock time in milliseconds.
     */
    public final long startTime;

    public VoiceTimerTask(int maxSeconds, long startTime, Handler handler, ObservableEmitter emitter) {
        this.startTime = startTime;
        this.maxSeconds = maxSeconds;
        this.emitter = emitter;
        this.handler = handler;
    }

    // Emits the elapsed milliseconds; once the limit is passed it emits -1 and completes.
    @Override
    public final void run() {
        long elapsedMillis = System.currentTimeMillis() - this.startTime;
        // -1 is sent only while the whole seconds equal maxSeconds + 1: with maxSeconds 10,
        // elapsed times from 11000 to 11999 ms convert to 11.
        long limitSeconds = this.maxSeconds + 1;
        if (TimeUnit.MILLISECONDS.toSeconds(elapsedMillis) == limitSeconds) {
            this.emitter.onNext(Long.valueOf(-1L));
            this.emitter.onComplete();
        } else {
            this.emitter.onNext(Long.valueOf(elapsedMillis));
        }
        // A zero delay runs it again on the handler's next pass through its queue.
        this.handler.postDelayed(this, 0L);
    }
}
