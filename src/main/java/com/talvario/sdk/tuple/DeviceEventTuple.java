/*
 * Records one device event with its timestamp, an optional last end time and count, and an
 * optional map of extra data. Events built in memory get a timestamp from the filter engine clock
 * and rowId -1, while the full constructor restores every field, including the stored row id.
 */
package com.talvario.sdk.tuple;

import androidx.annotation.NonNull;

import com.talvario.sdk.Clock;

import java.util.HashMap;
import java.util.Map;

@SuppressWarnings("WeakerAccess")
public class DeviceEventTuple extends Tuple {
    final public transient long rowId; // don't persist / upload this field
    @NonNull
    public final DeviceEvent event;
    public final Long lastEventEndTs;
    public final Integer count;
    public final Map<String, Object> blob;

    /**
     * Takes ts and rowId as given, for rebuilding a stored event; no clock read happens here.
     */
    public DeviceEventTuple(long rowId, long ts, @NonNull DeviceEvent event, Long lastEventEndTs, Integer count, Map<String, Object> blob) {
        super(ts);
        this.rowId = rowId;
        this.event = event;
        this.lastEventEndTs = lastEventEndTs;
        this.count = count;
        this.blob = blob;
    }

    public DeviceEventTuple(@NonNull DeviceEvent event) {
        super(Clock.getFilterEngineClock());
        this.rowId = -1; // dummy until persisted
        this.event = event;
        this.lastEventEndTs = null;
        this.count = null;
        this.blob = null;
    }

    public DeviceEventTuple(@NonNull DeviceEvent event, Map<String, Object> blob) {
        super(Clock.getFilterEngineClock());
        this.rowId = -1; // dummy until persisted
        this.event = event;
        this.lastEventEndTs = null;
        this.count = null;
        this.blob = blob;
    }

    /**
     * Starts from a fresh HashMap so the single put below always has a mutable map; each overload
     * boxes its value as a String, Long or Integer.
     */
    public DeviceEventTuple(@NonNull DeviceEvent event, @NonNull String key, String value) {
        this(event, new HashMap<String, Object>());
        this.blob.put(key, value);
    }

    public DeviceEventTuple(@NonNull DeviceEvent event, @NonNull String key, long value) {
        this(event, new HashMap<String, Object>());
        this.blob.put(key, value);
    }

    /**
     * Stores an Integer, which is not equal to a Long of the same number, so a blob built with int
     * 5 and one built with long 5 compare unequal.
     */
    public DeviceEventTuple(@NonNull DeviceEvent event, @NonNull String key, int value) {
        this(event, new HashMap<String, Object>());
        this.blob.put(key, value);
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof DeviceEventTuple)) return false;

        DeviceEventTuple that = (DeviceEventTuple) o;

        // rowId takes part in equality, so an event read back with its stored id is not equal to
        // the same event still holding -1.
        if (ts != that.ts) return false;
        if (rowId != that.rowId) return false;
        if (event != that.event) return false;
        if (lastEventEndTs != null ? !lastEventEndTs.equals(that.lastEventEndTs) : that.lastEventEndTs != null)
            return false;
        if (count != null ? !count.equals(that.count) : that.count != null) return false;
        return blob != null ? blob.equals(that.blob) : that.blob == null;
    }

    @Override
    public int hashCode() {
        // ts is left out of the hash even though equals checks it; equal tuples still hash alike,
        // and only collisions rise.
        int result = (int) (rowId ^ (rowId >>> 32));
        result = 31 * result + event.hashCode();
        result = 31 * result + (lastEventEndTs != null ? lastEventEndTs.hashCode() : 0);
        result = 31 * result + (count != null ? count.hashCode() : 0);
        result = 31 * result + (blob != null ? blob.hashCode() : 0);
        return result;
    }

    @Override
    public String toString() {
        // rowId is not printed.
        return "DeviceEventTuple{" +
                "ts=" + ts +
                ", last_event_end_ts=" + lastEventEndTs +
                ", count=" + count +
                ", event=" + event +
                ", blob=" + blob +
                "} ";
    }
}
