/*
 * Measures the time from construction until execute runs on the elapsed-realtime clock, and logs
 * it with the sequence and description. The level is error above ConcurrentUtils.LONG_LOCAL_DELAY,
 * warning above SHORT_LOCAL_DELAY, and verbose otherwise.
 */
package com.talvario.sdk;

import androidx.annotation.NonNull;

import com.talvario.sdk.util.ConcurrentUtils;

class DurationLogTask extends SequencedTask
{
    final long startTime;
    final String tag;
    final String description; // only used when later logged

    public DurationLogTask(@NonNull String tag, @NonNull String description) {
        startTime = Clock.elapsedRealtime();
        this.tag = tag;
        this.description = description;
    }

    @Override
    public void execute() {
        long duration = Clock.elapsedRealtime() - startTime;
        // Strips the package prefix from the description to shorten the log line.
        String msg = "finished id=" + sequence + " duration=" + duration + " " + description.replace("com.talvario.bgtripdetector.", "");
        if (duration > ConcurrentUtils.LONG_LOCAL_DELAY) {
            CLog.e(tag, msg);
        } else if (duration > ConcurrentUtils.SHORT_LOCAL_DELAY) {
            CLog.w(tag, msg);
        } else {
            CLog.v(tag, msg);
        }
    }
}
