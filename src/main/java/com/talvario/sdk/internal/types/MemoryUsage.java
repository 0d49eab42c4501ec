package com.talvario.sdk.internal.types;

/**
 * The app's heap, free and maximum memory in MB, as written into the ticks.
 */
public class MemoryUsage {
    public final long heapMb;
    public final long freeMb;
    public final long maxMb;

    public MemoryUsage(long heapMb, long freeMb, long maxMb) {
        this.heapMb = heapMb;
        this.freeMb = freeMb;
        this.maxMb = maxMb;
    }

    @Override
    public String toString() {
        return "MemoryUsage [heapMb=" + heapMb + ", freeMb=" + freeMb + ", maxMb=" + maxMb + "]";
    }
}
