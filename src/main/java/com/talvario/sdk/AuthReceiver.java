/*
 * Handles two broadcast actions once the SDK is initialized: a config-fetch request, scheduled
 * through ConfigFetcher with the clear-cache and periodic flags from its extras, and a user auth
 * change. Any auth change requests a config fetch. A positive short user id means signed in, which
 * also starts a sync and sends permission broadcasts; a zero, negative or missing id means signed
 * out, which deregisters the device and rotates the log. Either way the same action and id are
 * then sent on to three other receivers.
 */
package com.talvario.sdk;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.util.Log;

import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import com.talvario.sdk.util.PermissionUtils;

/**
 * Funnel for user auth/deauth. Consolidates behavior in one place.
 */
public class AuthReceiver extends BroadcastReceiver {
    @Override
    public void onReceive(Context context, Intent intent) {
        if (!Sdk.isInitialized()) {
            Log.w("AuthReceiver", "SDK is not initialized");
            return;
        }
        Context appContext = context.getApplicationContext();

        String action = intent.getAction();
        if (action == null) {
            return;
        }

        if (action.equals("com.talvario.action.ACTION_FETCH_CONFIG")) {
            // Both extras default to false when absent.
            boolean clearCache = intent.getBooleanExtra("com.talvario.extra.EXTRA_CLEAR_CACHE_BEFORE_FETCH", false);
            boolean periodic = intent.getBooleanExtra("com.talvario.extra.EXTRA_START_PERIODIC_FETCH", false);
            ConfigFetcher cf = ConfigFetcher.getInstance(appContext);
            cf.scheduleFetch(periodic, clearCache);
            return;
        }

        if (!action.equals("com.talvario.action.ACTION_USER_AUTH_CHANGE")) {
            // Any other action is only logged and ignored.
            CLog.w("AuthReceiver","Unhandled action " + intent.getAction());
            return;
        }

        long shortUserId = intent.getLongExtra("com.talvario.extra.EXTRA_SHORT_USER_ID", -1);
        // A missing extra defaults to -1, so it counts as signed out just like 0.
        boolean isAuth = (shortUserId > 0);
        CLog.v("AuthReceiver", "isAuth=" + isAuth);

        // request a config fetch
        AppConfiguration.getConfiguration(appContext);
        AppConfiguration.requestConfigFetch(appContext, false, true);

        if (isAuth) {
            // Only the signed-in path requests a sync.
            Syncher.get(appContext).requestSync(true);
            LocalBroadcastManager lbm = LocalBroadcastManager.getInstance(appContext);
            // These broadcasts reach only receivers registered with LocalBroadcastManager in this
            // app process, and each is sent only when its permission is already granted.
            if (PermissionUtils.hasMinimalLocationPermission(appContext)) {
                lbm.sendBroadcast(new Intent("com.talvario.action.ACTION_LOCATION_PERMISSION_CHANGED"));
                CLog.i("AuthReceiver", "broadcasting ACTION_LOCATION_PERMISSION_CHANGED");
            }

            if (PermissionUtils.hasUserActivityPermissions(appContext)) {
                lbm.sendBroadcast(new Intent("com.talvario.action.ACTION_ACTIVITY_RECOGNITION_PERMISSION_CHANGED"));
                CLog.i("AuthReceiver", "broadcasting ACTION_ACTIVITY_RECOGNITION_PERMISSION_CHANGED");
            }
        } else {
            // Only the signed-out path deregisters the device and rotates the log.
            DriveDb.get(appContext).deregisterDevice();
            CLog.rotate(true);
        }

        // pass the auth change on to the other receivers
        Class[] receiverClasses = new Class[] {
                StandbyModeReceiver.class,
                FleetScheduleReceiver.class,
                BgTripReceiver.class
        };

        // Each intent names its target class, so only that receiver gets it, in the order listed.
        for (Class dst: receiverClasses) {
            Intent initIntent = new Intent(appContext, dst);
            initIntent.setAction("com.talvario.action.ACTION_USER_AUTH_CHANGE");
            initIntent.putExtra("com.talvario.extra.EXTRA_SHORT_USER_ID", shortUserId); // -1 for the not authenticated case
            appContext.sendBroadcast(initIntent);
        }
    }
}
