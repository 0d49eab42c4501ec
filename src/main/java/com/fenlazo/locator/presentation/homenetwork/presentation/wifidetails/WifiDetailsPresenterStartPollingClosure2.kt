/*
 * Polling error callback: it logs the received Throwable at error level and does not rethrow it.
 */
package com.fenlazo.locator.presentation.homenetwork.presentation.wifidetails

import com.fenlazo.ring.common.logging.Log

object WifiDetailsPresenterStartPollingClosure2 : (Throwable) -> Unit {
    override fun invoke(it: Throwable) {
        Log.e(it, "Polling for router settings unsuccessful!")
    }
}
