/*
 * Receives broadcasts and forwards each intent's action to the shared ServiceManager's
 * unblockStartForegroundService, logging the action first.
 */
package com.talvario.sdk

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent

/**
 * Broadcast receiver that calls [ServiceManager.unblockStartForegroundService] with the received intent's action.
 */
class ForegroundLauncherTriggerReceiver : BroadcastReceiver() {
    companion object {
        private const val TAG = "TriggerReceiver"

        private const val UNKNOWN = "Unknown Intent Action"
    }

    override fun onReceive(context: Context, intent: Intent) {
        CLog.i(TAG, "onReceive: " + intent.action)
        // An intent without an action still triggers the call, passing the fixed UNKNOWN text
        // instead of null.
        ServiceManager.getInstance(context).unblockStartForegroundService(intent.action ?: UNKNOWN)
    }
}
