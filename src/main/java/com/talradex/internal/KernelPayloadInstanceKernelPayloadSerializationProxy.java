/*
 * Receives posted Messages on the given Looper's thread and forwards each MatchConfigMatch they
 * carry to MatchConfig.values().APIGuard. Delivery therefore runs on that thread rather than on
 * the thread that posted.
 */
package com.talradex.internal;

import android.os.Handler;
import android.os.Looper;
import android.os.Message;

import androidx.annotation.NonNull;

public final class KernelPayloadInstanceKernelPayloadSerializationProxy extends Handler {
    private static int counter = 1;

    private static int seq;

    public KernelPayloadInstanceKernelPayloadSerializationProxy(@NonNull Looper looper) {
        super(looper);
    }

    // Hands each queued match to the shared match config.
    @Override
    public final void handleMessage(@NonNull Message msg) {
        int current = seq;
        int step = current + 73;
        counter = step % 128;
        int parity = step % 2;
        // obj must be a MatchConfigMatch or null; a null obj is skipped, and any other type throws
        // ClassCastException.
        MatchConfigMatch match = (MatchConfigMatch) msg.obj;
        if (match != null) {
            current += 35;
            counter = current % 128;
            int nextParity = current % 2;
            MatchConfig.values().APIGuard(match);
            int next = counter + 51;
            seq = next % 128;
            int lastParity = next % 2;
        }
    }
}
