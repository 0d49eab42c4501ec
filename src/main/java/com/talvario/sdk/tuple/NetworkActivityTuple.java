/*
 * Snapshots this process's cumulative received and transmitted byte counts together with the
 * milliseconds since boot. getTuple reads both counters for the UID captured at class load, then
 * reads the elapsed-realtime clock. It returns null if any of these reads throws.
 */
package com.talvario.sdk.tuple;

import android.net.TrafficStats;
import android.os.SystemClock;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.talvario.sdk.CLog;

/**
 * Tuple to contain a snapshot of RX & TX bytes.
 */
public class NetworkActivityTuple extends Tuple {
    private static final String TAG = "NetworkActivityRecorder";

    /**
     * Read once when the class loads and then used by every getTuple call.
     */
    static final int sProcessUid = android.os.Process.myUid();

    /**
     * Taken from SystemClock.elapsedRealtime, which keeps counting during deep sleep.
     */
    final public long msSinceBoot;

    /**
     * UID network rx byte counter.
     */
    final public long rxBytes;

    /**
     * UID network tx byte counter.
     */
    final public long txBytes;

    public NetworkActivityTuple(long msSinceBoot, long rxBytes, long txBytes) {
        this.msSinceBoot = msSinceBoot;
        this.rxBytes = rxBytes;
        this.txBytes = txBytes;
    }

    /**
     * @return Current NetworkActivityTuple, or null on exception.
     */
    @Nullable
    public static NetworkActivityTuple getTuple() {
        // Stays null when a read throws; the error is logged and null is returned.
        NetworkActivityTuple tuple = null;

        try {
            final long rxBytes = TrafficStats.getUidRxBytes(sProcessUid);
            final long txBytes = TrafficStats.getUidTxBytes(sProcessUid);
            final long elapsedRealtime = SystemClock.elapsedRealtime();
            tuple = new NetworkActivityTuple(elapsedRealtime, rxBytes, txBytes);
        } catch (Exception e) {
            CLog.e(TAG, "getTuple", e);
        }

        return tuple;
    }


    @Override
    @NonNull
    public String toString() {
        // Appends the Tuple string form after the byte counts.
        return "NetworkActivityTuple{" +
                "msSinceBoot=" + msSinceBoot +
                ", rxBytes=" + rxBytes +
                ", txBytes=" + txBytes +
                "} " + super.toString();
    }
}
