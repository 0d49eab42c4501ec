package com.google.android.gms.internal.measurement;

import java.util.HashMap;
import java.util.Map;

/**
 * Stand-in for the analytics SDK's event record: its name, origin and time with its parameters; a
 * clone is a separate record with a copy of the parameters.
 */
public final class c implements Cloneable {
    public final String name;
    public final String origin;
    public final long timestampMillis;
    public final Map<String, Object> params = new HashMap<>();

    public c(String name, String origin, long timestampMillis) {
        this.name = name;
        this.origin = origin;
        this.timestampMillis = timestampMillis;
    }

    @Override
    public final c clone() {
        c copy = new c(name, origin, timestampMillis);
        copy.params.putAll(params);
        return copy;
    }
}
