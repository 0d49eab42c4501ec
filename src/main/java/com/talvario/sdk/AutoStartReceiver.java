/*
 * Reacts to system and fleet broadcasts by starting or restarting the background service through
 * ServiceManager. On boot and on app upgrade it unblocks foreground service starts. The service is
 * then started only when the configuration prefers a foreground service or a fleet user is on
 * duty. An upgrade also reschedules background jobs and, when starting is wanted, restarts the
 * service and shows a toast. The fleet schedule-period-ended action starts the service without
 * that check, while reboot and shutdown are only logged.
 */
package com.talvario.sdk;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.util.Log;

import com.att.astb.lib.services.NavigationIconButtons;
import com.talvario.sdk.util.DebugUtils;

public class AutoStartReceiver extends BroadcastReceiver {

    /**
     * Stops, waits one second on the receiving thread, then starts with the same intent; an
     * interrupt during the wait is logged and the start still goes ahead.
     */
    private void restartService(Context context, Intent intent, String tag) {
        CLog.i("AutoStartReceiver", "restartService: stopping");
        ServiceManager.getInstance(context).stopService();
        try {
            Thread.sleep(1000);
        } catch (InterruptedException ex) {
            Log.e("AutoStartReceiver", ex.toString());
        }
        CLog.i("AutoStartReceiver", "restartService: starting");
        startService(context, intent, tag);
    }

    private void startService(Context context, Intent intent, String tag) {
        NavigationIconButtons.logInfo("startService: ", tag, "AutoStartReceiver");
        // The broadcast intent is passed on unchanged, so ServiceManager sees its action and
        // extras.
        ServiceManager.getInstance(context).handleIntent(intent);
    }

    @Override
    public void onReceive(Context context, Intent intent) {
        if (!Sdk.isInitialized()) {
            Log.w("AutoStartReceiver", "SDK is not initialized");
            return;
        }
        Context applicationContext = context.getApplicationContext();
        ServiceManager sm = ServiceManager.getInstance(applicationContext);
        // A new DefaultCoreEnv is built for each broadcast and used only to read the
        // configuration.
        CoreEnv env = new DefaultCoreEnv(applicationContext);

        String action = intent.getAction();
        CLog.v("AutoStartReceiver","onReceive " + action);

        // This upgrade work runs whatever doStart is: foreground starts are unblocked and
        // background jobs rescheduled.
        if (action.equals("android.intent.action.MY_PACKAGE_REPLACED")) {
            CLog.i("AutoStartReceiver","ACTION_MY_PACKAGE_REPLACED, new version=" +
                    env.getConfiguration().getAppVersion());
            sm.unblockStartForegroundService(action);
            ServiceUtils.scheduleBackgroundJobs("AutoStartReceiver", applicationContext);
        }


        // start when running in the foreground is preferred or a fleet user is on duty
        boolean doStart = env.getConfiguration().
                isRunningServiceInForegroundPreferred() ||
                (env.getConfiguration().isFleetUser() &&
                        !FleetScheduleManager.get(applicationContext).isOffDuty());

        // Boot unblocks foreground starts even when the service is not then started.
        if (action.equals("android.intent.action.BOOT_COMPLETED")) {
            CLog.w("AutoStartReceiver", "Device boot completed");
            sm.unblockStartForegroundService(action);
            if (doStart) {
                startService(applicationContext, intent, "boot");
            }
        }

        // Runs after the block above, so on an upgrade the jobs are scheduled before the service
        // restarts, and the unblock call is made a second time.
        if (action.equals("android.intent.action.MY_PACKAGE_REPLACED") && doStart) {
            CLog.i("AutoStartReceiver", "My package replaced");
            sm.unblockStartForegroundService(action);
            restartService(applicationContext, intent, "pkg_replaced");
            DebugUtils.toast(applicationContext,"AutoStartReceiver", "Restarted driving monitor after upgrade", false);
        }

        if (action.equals("com.talvario.fleet.action.ACTION_RECORDING_SCHEDULE_PERIOD_ENDED")) {
            // Unlike boot and upgrade, this start does not depend on doStart.
            startService(applicationContext, intent, "fleet_onduty");
        }

        if (action.equals("android.intent.action.REBOOT")) {
            CLog.w("AutoStartReceiver", "Device reboot");
        }

        if (action.equals("android.intent.action.ACTION_SHUTDOWN")) {
            CLog.w("AutoStartReceiver", "Device shutdown");

        }

    }

}
