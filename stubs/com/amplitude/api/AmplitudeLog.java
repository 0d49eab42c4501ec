package com.amplitude.api;

import android.util.Log;

/** Stands in for the Amplitude SDK's logger (refused by the registry): it writes to the system log. */
public class AmplitudeLog {

    AmplitudeLog() {
    }

    public int e(String tag, String msg) {
        return Log.e(tag, msg);
    }
}
