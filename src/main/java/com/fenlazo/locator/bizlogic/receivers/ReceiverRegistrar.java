package com.fenlazo.locator.bizlogic.receivers;

import android.content.Context;

/**
 * Registers the app's run-time receivers (battery, location events) with the system.
 */
public interface ReceiverRegistrar {

    /** Registers each receiver once; a receiver already registered stays as it is. */
    void registerReceivers(Context context);
}
