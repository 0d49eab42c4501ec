package com.dallenia.safepath.family.core.fragment.messaging;

import android.os.Handler;

/**
 * Value holder for the recording timer: which view model, how often to tick, the seconds limit,
 * and the handler that posts the ticks.
 */
public final class TimerParams {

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
}
