/*
 * Watches Wi-Fi state changes and keeps the Wi-Fi service-status notification in step with them.
 * Each change is logged with a readable state name. With foreground location permission granted,
 * Wi-Fi turning fully off shows the notification, unless the system can still scan for Wi-Fi
 * networks. Any other state, or Wi-Fi off with scanning available, cancels the notification.
 * Without the permission, the notification is neither shown nor cancelled.
 */
package com.dallenia.safepath.family.core.broadcast

import android.content.Context
import android.content.Intent
import android.net.wifi.WifiManager
import com.att.halox.common.utils.CheckUtils
import com.dallenia.safepath.family.core.data.model.ServiceStatusType
import com.dallenia.safepath.family.core.managers.PermissionManager
import com.dallenia.safepath.family.core.managers.ReceiversManager
import javax.inject.Inject
import timber.log.Timber

class NetworkStateReceiver :
    Hilt_NetworkStateReceiver() {

    @Inject
    lateinit var receiversManager: ReceiversManager

    @Inject
    lateinit var runtimePermissionsManager: PermissionManager

    override fun onReceiveLoggedIn(context: Context, intent: Intent) {
        if (intent.action == WifiManager.WIFI_STATE_CHANGED_ACTION) {
            Timber.d(
                "NetworkStateReceiver state %s",
                when (intent.getIntExtra(WifiManager.EXTRA_WIFI_STATE, -1)) {
                    WifiManager.WIFI_STATE_DISABLING -> "WIFI_STATE_DISABLING"
                    WifiManager.WIFI_STATE_DISABLED -> "WIFI_STATE_DISABLED"
                    WifiManager.WIFI_STATE_ENABLING -> "WIFI_STATE_ENABLING"
                    WifiManager.WIFI_STATE_ENABLED -> "WIFI_STATE_ENABLED"
                    WifiManager.WIFI_STATE_UNKNOWN -> "WIFI_STATE_UNKNOWN"
                    else -> ""
                }
            )
            Timber.d("NetworkStateReceiver %s", intent)
            if (runtimePermissionsManager.getLocationPermission().isForegroundLocationGranted()) {
                // The action was already checked above, so this branch always matches inside this
                // block.
                when (intent.action) {
                    WifiManager.WIFI_STATE_CHANGED_ACTION -> {
                        // Only WIFI_STATE_DISABLED counts as off. DISABLING, ENABLING, UNKNOWN or
                        // a missing extra all cancel the notification.
                        if (intent.getIntExtra(WifiManager.EXTRA_WIFI_STATE, -1) == WifiManager.WIFI_STATE_DISABLED) {
                            val wifiManager = CheckUtils.getWifiManager(context)
                            // A missing WifiManager is treated like scanning being unavailable, so
                            // the notification is shown.
                            if (wifiManager == null || !wifiManager.isScanAlwaysAvailable) {
                                Timber.d("Wifi and Wifi scanning are turned off")
                                ReceiversManager.showServiceStatusNotification(context, ServiceStatusType.WIFI)
                            } else {
                                ReceiversManager.cancelServiceStatusNotification(context, ServiceStatusType.WIFI)
                            }
                        } else {
                            ReceiversManager.cancelServiceStatusNotification(context, ServiceStatusType.WIFI)
                        }
                    }
                }
            }
        }
    }
}
