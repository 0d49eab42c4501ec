/*
 * Gathers network telemetry when invoked and passes four keyed values to the worker's
 * loggingConfigurer: the cellular flag from c.isCellularConnected, a Wi-Fi flag read from the
 * transports of the active network, the carrier name, and the time of the check.
 */
package com.dallenia.safepath.family.core.workers

import android.net.NetworkCapabilities
import com.att.halox.common.utils.CheckUtils
import java.time.Instant

class NetworkStatusTelemetry(
    private val worker: RemoteLoggingKeyUpdateWorker,
) : () -> Unit {
    override fun invoke() {
        val hasCellularNetwork = com.bumptech.glide.c.isCellularConnected(worker.applicationContext)
        // False when c.isConnected returns false, when there is no connectivity manager, active
        // network or capabilities, or when reading the capabilities throws SecurityException
        // (which is logged); the trailing elvis turns any remaining null into false.
        val hasWiFiNetwork =
            com.bumptech.glide.c.isConnected(worker.applicationContext).let { hasNetwork ->
                if (hasNetwork) {
                    CheckUtils.getConnectivityManager(worker.applicationContext).let { connectivityManager ->
                        connectivityManager?.activeNetwork?.let { activeNetwork ->
                            try {
                                connectivityManager?.getNetworkCapabilities(activeNetwork)
                            } catch (exception: SecurityException) {
                                timber.log.Timber.e(exception)
                                null
                            }
                        }?.hasTransport(NetworkCapabilities.TRANSPORT_WIFI)
                    }
                } else false
            } ?: false
        // Falls back to unknown when there is no telephony manager or the operator name is null.
        val carrierName = CheckUtils.getTelephonyManager(worker.applicationContext)?.networkOperatorName ?: "unknown"

        worker.loggingConfigurer.configure(
            arrayOf(
                "network_has_cellular_data_network" to hasCellularNetwork,
                "network_has_wifi_data_network" to hasWiFiNetwork,
                "network_carrier_name" to carrierName,
                "network_last_check" to Instant.now()
            )
        )
    }
}
