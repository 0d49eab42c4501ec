package com.talvario.sdk

import android.bluetooth.BluetoothAdapter
import android.bluetooth.BluetoothDevice
import android.content.BroadcastReceiver
import android.content.Context
import android.content.IntentFilter
import android.os.Build
import androidx.annotation.RequiresApi
import androidx.annotation.VisibleForTesting
import com.talvario.sdk.internal.service.ForegroundServiceUnblocker
import com.talvario.sdk.cms.CmsProvider
import com.talvario.sdk.util.PermissionUtils

/**
 * This class's role is to obtain unblocking events and notify the owner of this object to run
 * blocked [android.content.Context.startForegroundService] calls.
 *
 * The unblocking events are Bluetooth APIs and GeofenceManager events (triggers) obtained from
 * registered broadcast receivers and a special CMS request [CmsProvider.requestInstantUserActivityTransitions].
 *
 * No work is expected to happen in the receiver, just send a notifications and not start a
 * foreground service within the pending time for Android12.
 *
 * Pending time is typically 8+ seconds after the event occurred.
 */
@RequiresApi(Build.VERSION_CODES.S)
internal class Android12ForegroundServiceUnblocker @VisibleForTesting constructor(
    private val context: Context,
    private val receiver: BroadcastReceiver,
    private val cmsProvider: CmsProvider
) : ForegroundServiceUnblocker {
    /**
     * Guards against registering the receiver twice and unregistering one that was never
     * registered.
     */
    private var unblockRequested = false

    constructor(
        context: Context, broadcastReceiver: BroadcastReceiver
    ) : this(context, broadcastReceiver, CmsProvider(context))

    /**
     * Each removal is attempted only with its permission and any failure is only logged, so the
     * receiver is still unregistered.
     */
    private fun clearUnblockRequests() {
        CLog.i(TAG, "clearUnblockRequests")
        if (PermissionUtils.hasGeofencePermissions(context)) {
            try {
                cmsProvider.removeInstantGeofence()
            } catch (e: Exception) {
                CLog.e(TAG, "removeInstantGeofence failed", e)
            }
        }
        if (PermissionUtils.hasUserActivityPermissions(context)) {
            try {
                cmsProvider.removeInstantUserActivityTransitions()
            } catch (e: Exception) {
                CLog.e(TAG, "removeInstantUserActivityTransitions failed", e)
            }
        }
        // Safe only because cancelUnblockRequests calls this after a registration made in
        // createUnblockRequests.
        context.unregisterReceiver(receiver)
    }

    /**
     * After unblockRequest was issued and an Android12 foreground exception occurred, this class
     * will wait for an unblock event to be notified to it, then it will request
     * [ForegroundServiceLauncher] to start the foreground.
     *
     * Certain unblock events need to be simulated e.g. if there is a geofence permission, then
     * we'll try to create a placeholder geofence, so that today's system can unblock us without
     * waiting for the real trigger.
     */
    override fun createUnblockRequests() {
        // One active set of requests at a time; the flag is set before the work, so a failing call
        // still counts as requested.
        if (unblockRequested) return
        unblockRequested = true
        CLog.i(TAG, "createUnblockRequests")
        if (!PermissionUtils.hasGeofencePermissions(context)) {
            CLog.i(TAG, "createUnblockRequests: no geofence permission")
        } else {
            // Triggers when inside a geofence
            try {
                cmsProvider.createInstantGeofence()
            } catch (e: Exception) {
                // Failures are logged and skipped so the remaining unblock sources are still set
                // up.
                CLog.e(TAG, "createInstantGeofence failed", e)
            }
        }

        if (!PermissionUtils.hasUserActivityPermissions(context)) {
            CLog.i(TAG, "createUnblockRequests: no UaT permission")
        } else {
            try {
                cmsProvider.requestInstantUserActivityTransitions()
            } catch (e: Exception) {
                CLog.e(TAG, "requestInstantUserActivityTransitions failed", e)
            }
        }

        // Triggers based on Bluetooth
        val intentFilter = IntentFilter().apply {
            addAction(BluetoothDevice.ACTION_ACL_CONNECTED)
            addAction(BluetoothAdapter.ACTION_DISCOVERY_STARTED)
            addAction(BluetoothAdapter.ACTION_DISCOVERY_FINISHED)
        }
        // Registered last and without permission checks, so Bluetooth events remain a source even
        // when both permissions are missing.
        context.registerReceiver(receiver, intentFilter)
    }

    /**
     * After an unblocking event was processed, and the request to start the intent was
     * queued, clear up all created unblock requests (no Launcher has been requested to start
     * the invocation, then no unblocker is needed).
     */
    override fun cancelUnblockRequests() {
        // Does nothing unless a request is active, which keeps unregisterReceiver paired with one
        // registerReceiver.
        if (!unblockRequested) return
        unblockRequested = false
        clearUnblockRequests()
    }
    companion object {
        const val TAG = "Android12FGSUnblocker"
    }
}
