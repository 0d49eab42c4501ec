/*
 * On a power-save mode broadcast, starts PatchDataWorker and updates the battery-saving
 * notification. When power-save mode is on and the "ONCE_NEVER_SHOW_AGAIN" flag has not been
 * marked done, it shows a BatterySavingNotificationBar on the alerts channel. When the mode is
 * off, or the flag is done, the notification is cancelled.
 */
package com.dallenia.safepath.family.core.broadcast

import android.content.Context
import android.content.Intent
import com.att.halox.common.utils.CheckUtils
import com.dallenia.safepath.family.core.managers.PermissionManager
import com.dallenia.safepath.family.core.notificationbar.BatterySavingNotificationBar
import com.dallenia.safepath.family.core.workers.status.PatchDataWorker
import com.dallenia.safepath.family.shared.notificationbar.NotificationBarChannel
import com.dallenia.safepath.family.shared.utils.DeviceEventActions
import javax.inject.Inject
import jonathanfinerty.once.Once
import timber.log.Timber

class PowerSaveModeChangedReceiver :
    Hilt_PowerSaveModeChangedReceiver() {

    @Inject
    lateinit var runtimePermissionsManager: PermissionManager

    override fun onReceive(context: Context, intent: Intent) {
        super.onReceive(context, intent)
        if (DeviceEventActions.getPowerSaveActions().contains(intent.action)) {
            val powerSaveMode = runtimePermissionsManager.getPowerSaveMode()
            Timber.i("isPowerSaveMode: %s", powerSaveMode)
            PatchDataWorker.start(context)
            // A null mode skips both showing and cancelling, though the worker has already been
            // started.
            if (powerSaveMode != null) {
                if (powerSaveMode && !Once.beenDone("ONCE_NEVER_SHOW_AGAIN")) {
                    com.google.firebase.concurrent.f.of(
                        BatterySavingNotificationBar(context, NotificationBarChannel.ALERTS_CHANNEL)
                    ).show()
                } else {
                    cancelBatterySavingNotification(context)
                }
            }
        }
    }

    private fun cancelBatterySavingNotification(context: Context) {
        // NotificationManager cancels only a notification posted with this exact tag and id, so
        // both must match the posted one for this to have any effect.
        CheckUtils.getNotificationManager(context).cancel("e", 1)
    }
}
