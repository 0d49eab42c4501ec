/*
 * Starts the trip recording service through the Context, either in the background or in the
 * foreground, and stops it with an intent built by the intent factory. Each start raises a
 * counter, and the service's start-command callback clears it.
 */
package com.talvario.sdk.internal.service

import android.content.Context
import android.content.Intent
import com.talvario.sdk.CLog
import com.talvario.sdk.types.Configuration

internal class ServiceStarterImpl(
    private val context: Context,
    private val configuration: Configuration,
    private val intentFactory: ServiceIntentFactory
) : ServiceStarter {

    /** The number of start requests sent since the service last reported a start command. */
    @Volatile
    private var pendingStarts = 0

    override fun start(intent: Intent) {
        CLog.i(TAG, "Start service with: $intent")
        // The intent goes to the Context unchanged, so the caller must already have aimed it at
        // the service, for example through ServiceIntentFactory.
        pendingStarts++
        context.startService(intent)
    }

    override fun startForeground(intent: Intent) {
        CLog.i(TAG, "Start foreground service with: $intent")
        pendingStarts++
        context.startForegroundService(intent)
    }

    override fun stop() {
        // Copying an empty Intent gives a request that carries only the service's component, which
        // is what stopService is given.
        val intent = intentFactory.createIntent(Intent())
        CLog.i(TAG, "Stop service: ${intent.component}")
        context.stopService(intent)
    }

    override fun onServiceStarted() {
        CLog.v(
            TAG,
            "onServiceStarted, pending=$pendingStarts background=${configuration.doesServiceRunInBackground()}"
        )
        pendingStarts = 0
    }

    companion object {
        const val TAG = "ServiceStarter"
    }
}
