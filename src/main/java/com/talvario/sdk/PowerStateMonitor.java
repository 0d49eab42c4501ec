/*
 * Wraps the system PowerManager obtained at construction; isScreenOn returns whether the device is
 * interactive.
 */
package com.talvario.sdk;

import android.content.Context;
import android.os.PowerManager;

import androidx.annotation.NonNull;

class PowerStateMonitor {
    private final PowerManager pm;

    public PowerStateMonitor(@NonNull Context context) {
        pm = (PowerManager) context.getSystemService(Context.POWER_SERVICE);
    }

    public boolean isScreenOn() {
        return pm.isInteractive();
    }
}
