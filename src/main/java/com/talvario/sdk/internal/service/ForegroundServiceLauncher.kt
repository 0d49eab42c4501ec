package com.talvario.sdk.internal.service

import android.content.Intent

/**
 * Starts the SDK's service in the foreground, and is told when a blocked start may be retried.
 */
internal interface ForegroundServiceLauncher {
    fun startForegroundService(intent: Intent)

    fun unblockStartForegroundService(event: String)
}
