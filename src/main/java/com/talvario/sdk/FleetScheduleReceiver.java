/*
 * Routes schedule actions to the FleetScheduleManager singleton. A period-end alarm refreshes the
 * schedule. A start/stop action either starts the periodic fetch or cancels it and clears the
 * cached schedule. An auth change without a positive user id counts as deregistration. Nothing
 * happens before the SDK is initialized or when the intent carries no action.
 */
package com.talvario.sdk;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.util.Log;

public class FleetScheduleReceiver extends BroadcastReceiver {

    @Override
    public void onReceive(Context context, Intent intent) {
        if (!Sdk.isInitialized()) {
            Log.w("FleetScheduleReceiver", "SDK is not initialized");
            return;
        }

        context = context.getApplicationContext();

        final String action = intent.getAction();
        if (action == null) {
            return;    // paranoia
        }

        final FleetScheduleManager p = FleetScheduleManager.get(context);
        switch(action) {
            case "com.talvario.fleet.action.ACTION_RECORDING_SCHEDULE_PERIOD_ENDED":
                p.refreshSchedule(); break;

            case "com.talvario.fleet.action.ACTION_RECORDING_SCHEDULE_START_STOP":
                // A missing extra defaults to false, so it is handled as a stop: the work is
                // cancelled and the cache cleared.
                if (intent.getBooleanExtra("com.talvario.fleet.extra.EXTRA_RECORDING_SCHEDULE_START_STOP", false)) {
                    p.schedulePeriodicFetch();
                } else {
                    p.cancelWork();
                    p.clearSchedule();
                }
                break;

            case "com.talvario.action.ACTION_USER_AUTH_CHANGE":

                // A missing extra defaults to -1, so it is handled as deregistration, and so is
                // zero.
                if (intent.getLongExtra("com.talvario.extra.EXTRA_SHORT_USER_ID", -1L) <= 0L) {
                    // this means that they deregistered
                    p.onDeviceDeregistered();

                }
                break;

            default: CLog.w("FleetScheduleReceiver", "Unhandled action " + intent.getAction());
        }
    }
}
