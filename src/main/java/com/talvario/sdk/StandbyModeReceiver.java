/*
 * Handles two broadcasts for standby mode. When the user is logged out, it clears the standby
 * alarm; when the alarm fires, it ends standby. It ignores everything until the SDK is
 * initialised.
 */
package com.talvario.sdk;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.util.Log;

/**
 * receives broadcasts sent from SDK components
 */
public class StandbyModeReceiver extends BroadcastReceiver {

    @Override
    public void onReceive(Context context, Intent intent) {
        // This check must come first: StandbyModeManager.get throws if the SDK is not initialised.
        if (!Sdk.isInitialized()) {
            Log.w("StandbyModeReceiver", "SDK is not initialized");
            return;
        }
        String action = intent.getAction();
        if (action == null) {
            CLog.w("StandbyModeReceiver", "Received null action");
        }
        else if (action.equals("com.talvario.action.ACTION_USER_AUTH_CHANGE")) {
            // A missing extra defaults to -1, so any ID of zero or less counts as logged out.
            long userID = intent.getLongExtra("com.talvario.extra.EXTRA_SHORT_USER_ID", -1);
            if (userID <= 0) {
                // user was logged out
                StandbyModeManager.get(context).deregisterDevice();
            }
        } else if (action.equals("com.talvario.action.ACTION_STANDBY_MODE_ENDED")) {
            CLog.i("StandbyModeReceiver", "Standby mode ended");
            // Sent by the alarm that scheduleStandbyAlarm sets.
            StandbyModeManager.get(context).exitStandbyMode();
        } else {
            CLog.w("StandbyModeReceiver", "Received unexpected action=" + action);
        }
    }
}
