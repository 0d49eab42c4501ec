package com.talvario.sdk;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

/**
 * Receives the alarm that ends the wait for a location fix after a stolen-vehicle beacon was seen;
 * the sighting is then reported without a fix.
 */
public class SvrReceiver extends BroadcastReceiver {
    private static final String TAG = "SvrReceiver";

    @Override
    public void onReceive(Context context, Intent intent) {
        if (!Sdk.isInitialized()) {
            CLog.w(TAG, "SDK is not initialized");
            return;
        }
        if ("com.talvario.svr.action.ACTION_TIMEOUT".equals(intent.getAction())) {
            SvrTagHandler.getInstance(context).onTimeout(intent);
        }
    }
}
