/*
 * Delivers a stream value to SafeZonesActivity: action code 0 passes it as the safe zone list, and
 * any other code passes it as the loading flag.
 */
package com.dallenia.safepath.family.core.activity.safezone;

import io.reactivex.rxjava3.functions.Consumer;

import java.util.List;

public final class SafeZonesConsumer implements Consumer {
    public final SafeZonesActivity activity;

    public final int action;

    public SafeZonesConsumer(SafeZonesActivity activity, int action) {
        this.action = action;
        this.activity = activity;
    }

    @Override
    public void accept(Object value) {
        switch (this.action) {
            case 0:
                SafeZonesActivity.setSafeZones(this.activity, (List) value);
                return;
            default:
                SafeZonesActivity.setLoading(this.activity, (Boolean) value);
                return;
        }
    }
}
