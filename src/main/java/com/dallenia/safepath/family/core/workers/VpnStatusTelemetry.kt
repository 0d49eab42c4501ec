/*
 * Reports the VPN status stored in shared preferences (DELETED when none is stored), together with
 * the check time, to the worker's loggingConfigurer; valueOf throws IllegalArgumentException for a
 * stored name that matches no VpnStatus constant.
 */
package com.dallenia.safepath.family.core.workers

import com.dallenia.safepath.family.core.data.model.parentalcontrol.vpn.VpnStatus
import java.time.Instant

class VpnStatusTelemetry(
    private val worker: RemoteLoggingKeyUpdateWorker,
) : () -> Unit {
    override fun invoke() {
        val status =
            worker.sharedPreferences
                .getString("VPN_STATUS", "DELETED") ?: "DELETED"

        worker.loggingConfigurer.configure(
            arrayOf("vpn_status" to VpnStatus.valueOf(status).name, "vpn_last_check" to Instant.now())
        )
    }
}
