package com.talvario.sdk.tuple;

/**
 * A sighting of a vehicle tag, written into the ticks under "tag_scan": the tag, the delay
 * decided before connecting to it (ms; -1 for no connection) and its signal strength.
 */
public class TagScanTuple extends Tuple {
    public final String tagMacAddress;
    public final long delay;
    public final int rssi;

    public TagScanTuple(String tagMacAddress, long delay, int rssi) {
        this.tagMacAddress = tagMacAddress;
        this.delay = delay;
        this.rssi = rssi;
    }

    @Override
    public String toString() {
        return "TagScanTuple{ts=" + ts + ", mac=" + tagMacAddress + ", delay=" + delay + ", rssi=" + rssi + '}';
    }
}
