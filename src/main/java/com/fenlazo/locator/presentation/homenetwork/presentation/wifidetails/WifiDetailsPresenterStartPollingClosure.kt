/*
 * Success callback for polling: it ignores its Unit argument and writes one debug log line.
 */
package com.fenlazo.locator.presentation.homenetwork.presentation.wifidetails

import com.fenlazo.ring.common.logging.Log

object WifiDetailsPresenterStartPollingClosure : (Unit) -> Unit {
    override fun invoke(it: Unit) {
        Log.d("Polling for router settings successful.")
    }
}
