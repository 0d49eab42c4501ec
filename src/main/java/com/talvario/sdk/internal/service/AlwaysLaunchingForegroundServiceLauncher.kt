package com.talvario.sdk.internal.service

import android.content.Intent
import com.talvario.sdk.CLog

/**
 * The launcher below Android 12 (or for a target below 31): the system never blocks a foreground
 * start there, so every request goes straight to the starter.
 */
internal class AlwaysLaunchingForegroundServiceLauncher(
    private val starter: ServiceStarter
) : ForegroundServiceLauncher {

    override fun startForegroundService(intent: Intent) {
        starter.startForeground(intent)
    }

    override fun unblockStartForegroundService(event: String) {
        // Nothing is ever blocked, so there is nothing to retry.
        CLog.v(TAG, "unblockStartForegroundService: $event")
    }

    companion object {
        const val TAG = "FGSLauncher"
    }
}
