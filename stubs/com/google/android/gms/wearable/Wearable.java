/*
 * Stand-in for the Wearable Data Layer API (play-services-wearable is not served here): no watch is
 * paired on this host, so the data client keeps what is put into it in memory.
 */
package com.google.android.gms.wearable;

import android.content.Context;

public final class Wearable {

    private Wearable() {
    }

    public static DataClient getDataClient(Context context) {
        return DataClient.INSTANCE;
    }
}
