package com.dallenia.safepath.family.core.fragment.messaging;

import android.os.Handler;

/**
 * Value holder for the recording timer: which view model, how often to tick, the seconds limit,
 * and the handler that posts the ticks.
 */
public final class TimerParams implements io.reactivex.rxjava3.core.ObservableOnSubscribe<Long> {

    public TimerParams(
            VoiceRecordViewModel viewModel,
            long intervalMillis,
            int maxSeconds,
            Handler handler) {
        this.viewModel = viewModel;
        this.intervalMillis = intervalMillis;
        this.maxSeconds = maxSeconds;
        this.handler = handler;
    }

    public final VoiceRecordViewModel viewModel;

    public final long intervalMillis;

    public final int maxSeconds;

    public final Handler handler;

    /**
     * The recording timer's ticks: the elapsed milliseconds since the recording started
     * (intervalMillis holds that start time), then -1 once the seconds limit is passed.
     */
    @Override
    public void subscribe(io.reactivex.rxjava3.core.ObservableEmitter<Long> emitter) {
        handler.post(new VoiceTimerTask(maxSeconds, intervalMillis, handler, emitter));
    }
}
