package com.dallenia.safepath.family.core.adapter;

import kotlin.jvm.functions.Function1;

/**
 * The history's device filter rows that stay in the filtered view: the ticked ones (the rows'
 * selection flags are set from the adapter's unticked udids just before the filter runs).
 */
public final class DeviceItemFilter implements Function1 {
    public static final DeviceItemFilter FILTER = new DeviceItemFilter();

    private DeviceItemFilter() {
    }

    @Override
    public final Object invoke(Object item) {
        return ((HistoryFilterDeviceItem) item).selected;
    }
}
