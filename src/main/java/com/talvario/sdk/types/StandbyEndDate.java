package com.talvario.sdk.types;

/**
 * When standby mode ends (ms since 1970), or 0 when it is not on. Posted on the bus.
 */
public class StandbyEndDate {
    public final long endTimeMillis;

    public StandbyEndDate(long endTimeMillis) {
        this.endTimeMillis = endTimeMillis;
    }

    @Override
    public String toString() {
        return "StandbyEndDate [" + endTimeMillis + "]";
    }
}
