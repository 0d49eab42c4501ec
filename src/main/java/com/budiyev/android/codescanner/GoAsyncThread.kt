package com.budiyev.android.codescanner

import android.content.BroadcastReceiver
import com.dallenia.safepath.family.core.managers.AdminPermissionsManager

/**
 * Background thread for a receiver's goAsync work; kind 3 runs the device admin handler's
 * onDisabled. The pending result is finished when the work ends, so the broadcast is released.
 */
class GoAsyncThread(private val pendingResult: BroadcastReceiver.PendingResult, private val kind: Int) : Thread() {
    override fun run() {
        try {
            when (kind) {
                3 -> AdminPermissionsManager.handler.onDisabled()
            }
        } finally {
            pendingResult.finish()
        }
    }
}
