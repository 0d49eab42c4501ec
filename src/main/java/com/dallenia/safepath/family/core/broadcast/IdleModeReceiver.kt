/*
 * Logs, for debugging only, each change in device idle mode together with whether the device is
 * now idle.
 */
package com.dallenia.safepath.family.core.broadcast

import android.content.Context
import android.content.Intent
import android.os.PowerManager
import com.att.halox.common.utils.CheckUtils
import com.dallenia.safepath.family.core.broadcast.base.BaseBroadcastReceiver
import timber.log.Timber

class IdleModeReceiver : BaseBroadcastReceiver() {

    override fun onReceive(context: Context, intent: Intent) {
        // Every broadcast is logged here, including actions that are then ignored.
        Timber.d("onReceive")
        if (intent.action == PowerManager.ACTION_DEVICE_IDLE_MODE_CHANGED) {
            val pm = CheckUtils.getPowerManager(context)
            // If no PowerManager is available, the idle state is not logged.
            pm?.let {
                Timber.d("intentAction: %s | isDeviceIdle: %s ", intent.action, pm.isDeviceIdleMode)
            }
        }
    }
}
