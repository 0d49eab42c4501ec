package com.talvario.sdk.tuple;

import com.talvario.sdk.Clock;

/**
 * Base of the entries written into the ticks: each carries its time in milliseconds, by default
 * the filter engine's clock when it was made.
 */
public abstract class Tuple {
    public final long ts;

    protected Tuple() {
        this(Clock.getFilterEngineClock());
    }

    protected Tuple(long ts) {
        this.ts = ts;
    }
}
