package com.talvario.sdk.tuple;

import androidx.annotation.NonNull;

import java.util.List;

/**
 * Tuple to record an estimate of the GPS signal. The state of that estimate is represented by the
 * isLikely member, together with the SNRs seen and their count.
 */

public class GpsEstimateTuple extends Tuple {
    final public boolean isLikely;
    final public List<Float> snrs;
    final public int count;
    /**
     * Not set by the constructor and not final, so it stays false until a caller assigns it.
     */
    public boolean lock;

    /**
     * The count is fixed from the list size at construction, so later changes to the list do not
     * update it; a null list throws here.
     */
    public GpsEstimateTuple(boolean isLikely, List<Float> snrs) {
        this.snrs = snrs;
        this.isLikely = isLikely;
        this.count = snrs.size();
    }

    @NonNull
    @Override
    public String toString() {
        return "GpsEstimateTuple{" +
                "isLikely=" + isLikely +
                ", snr=" + snrs +
                ", count=" + count +
                ", lock=" + lock +
                '}';
    }
}
