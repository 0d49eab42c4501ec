package com.talvario.sdk.tuple;

import androidx.annotation.Nullable;

/**
 * The Wi-Fi state at an event: whether Wi-Fi is connected and whether it is on (null when the app
 * may not read that), as written into the ticks under "wifiInfo".
 */
public class WiFiInfoTuple extends Tuple {
    public final String event;
    public final boolean connected;
    @Nullable
    public final Boolean enabled;

    public WiFiInfoTuple(String event, boolean connected, @Nullable Boolean enabled) {
        this.event = event;
        this.connected = connected;
        this.enabled = enabled;
    }

    @Override
    public String toString() {
        return "WiFiInfoTuple{ts=" + ts + ", event=" + event + ", connected=" + connected
                + ", enabled=" + enabled + '}';
    }
}
