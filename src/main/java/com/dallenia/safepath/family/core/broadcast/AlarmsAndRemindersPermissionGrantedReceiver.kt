/*
 * Responds to the system broadcast that the exact-alarm permission state has changed. When the
 * child VPN is both active and set up, it reschedules the parental-control ping alarm under that
 * receiver's shared lock and then starts the VPN. For a matching action it then runs a watchDevice
 * call for this device's own UDID.
 */
package com.dallenia.safepath.family.core.broadcast

import android.app.AlarmManager
import android.content.Context
import android.content.Intent
import com.att.securefamilyplus.workers.CompletableAction
import com.dallenia.safepath.family.core.data.service.DeviceService
import com.dallenia.safepath.family.core.helpers.parentalcontrol.ParentalControlPingAlarmReceiver
import com.dallenia.safepath.family.core.helpers.parentalcontrol.ParentalControlVpnManager
import javax.inject.Inject

class AlarmsAndRemindersPermissionGrantedReceiver : Hilt_AlarmsAndRemindersPermissionGrantedReceiver() {

    @Inject
    lateinit var vpnManager: ParentalControlVpnManager

    @Inject
    lateinit var deviceService: DeviceService

    @Inject
    lateinit var ownUdid: String

    @Suppress("ReturnCount")
    override fun onReceive(context: Context?, intent: Intent?) {
        super.onReceive(context, intent)
        // Any other action, or a null context, ends the call before any work is done.
        if (intent?.action != AlarmManager.ACTION_SCHEDULE_EXACT_ALARM_PERMISSION_STATE_CHANGED) return
        if (context == null) return

        if (vpnManager.isChildVpnActive() && vpnManager.isVpnSetup()) {
            // Holding ParentalControlPingAlarmReceiver.lock keeps this scheduling from overlapping
            // other code that synchronizes on the same lock.
            synchronized(ParentalControlPingAlarmReceiver.lock) {
                ParentalControlPingAlarmReceiver.schedulePing(context)
            }
            vpnManager.startVpn()
        }

        val action = CompletableAction(13)

        // Both callbacks are empty, so the outcome of the device update is not observed here.
        deviceService.watchDevice(ownUdid, action).subscribe({ }, { })
    }

    companion object {
        private const val DEFAULT_VALUE = 0
    }
}
