package androidx.viewpager2.adapter;

import java.util.ArrayList;
import java.util.List;

/**
 * A list of request headers kept as a flat sequence: each name at an even index, its value at
 * the next one. CarrierTableSetter.addHeader validates a pair and replaces the earlier values.
 */
public final class b {
    public final List<Object> a = new ArrayList<>(20);
}
