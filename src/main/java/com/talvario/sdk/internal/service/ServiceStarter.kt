package com.talvario.sdk.internal.service

import android.content.Intent

/**
 * Starts and stops the trip recording service.
 */
internal interface ServiceStarter {
    /** Starts the service as a background service (the low power mode). */
    fun start(intent: Intent)

    /** Starts the service as a foreground service. */
    fun startForeground(intent: Intent)

    fun stop()

    /** Called by the service each time it receives a start command. */
    fun onServiceStarted()
}
