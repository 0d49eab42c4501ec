package com.fenlazo.util.android.api;

import java.util.ArrayList;
import java.util.List;

/**
 * ManyToOneCallback collects the results of several successful calls
 * and calls allSucceeded once all of them have succeeded.
 *
 */
public abstract class ManyToOneCallback<R> extends Callback<R> {
    protected int totalDelegates;
    protected List<R> results = new ArrayList<R>();
    protected int successCount = 0;

    /**
     * Expects n successes; each failure is ignored, so allSucceeded never fires if any call fails.
     */
    public ManyToOneCallback(int n) {
        init(n);
    }

    public ManyToOneCallback() {
    }

    /**
     * Resets for reuse; init with 0 never fires allSucceeded, because the first success makes the
     * count 1.
     */
    public void init(int n) {
        this.totalDelegates = n;
        this.successCount = 0;
        this.results.clear();
    }

    /**
     * Records each success and increments the success count. When the success count
     * hits totalDelegates, allSucceeded is called with all results.
     */
    public void success(R result) {
        this.results.add(result);
        this.successCount++;
        if (this.successCount == this.totalDelegates) {
            this.allSucceeded(results);
        }
    }
    public void failure(Exception e) {
    }

    public abstract void allSucceeded(List<R> results);

}
