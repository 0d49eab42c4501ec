/*
 * Tracks whether the device is attached over USB with developer settings on and the "adb" extra
 * set, stores that flag in shared preferences, and starts PatchDataWorker when a logged-in user's
 * flag changes. Each qualifying USB state broadcast overwrites the stored flag, so the worker runs
 * only on transitions, not on every broadcast.
 */
package com.dallenia.safepath.family.core.broadcast

import android.content.Context
import android.content.Intent
import android.provider.Settings
import com.dallenia.safepath.family.core.managers.PreferencesHolder
import com.dallenia.safepath.family.core.managers.session.SessionManager
import com.dallenia.safepath.family.core.workers.status.PatchDataWorker
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

@AndroidEntryPoint
class UsbReceiver : Hilt_UsbReceiver() {

    @Inject
    lateinit var devModeManager: PreferencesHolder

    @Inject
    lateinit var sessionManager: SessionManager

    override fun onReceive(
        context: Context,
        intent: Intent
    ) {
        // The Hilt-generated base injects the fields in its onReceive, so this call must run
        // before devModeManager or sessionManager is read.
        super.onReceive(context, intent)
        when {
            intent.action?.startsWith("android.hardware.usb.action.USB_STATE") == true -> {
                timber.log.Timber.d("Intent: %s", intent.action)
                val connected = intent.getBooleanExtra("connected", false)
                val configured = intent.getBooleanExtra("configured", false)
                val charging = intent.getBooleanExtra("adb", false)
                val adbEnabled = Settings.Global.getInt(
                    context.contentResolver,
                    Settings.Global.DEVELOPMENT_SETTINGS_ENABLED, 0
                ) != 0 && charging

                // Skips broadcasts that report connected but not yet configured; e.g.
                // connected=true, configured=false leaves the stored flag unchanged, while any
                // disconnect passes and stores false.
                if (configured && connected || !connected) {
                    val isPreviousDeveloperMode =
                        devModeManager.preferences.getBoolean("SP_DEVELOPER_MODE_KEY", false)
                    val isCurrentDeveloperMode = connected && adbEnabled
                    devModeManager.preferences.edit()
                        .putBoolean("SP_DEVELOPER_MODE_KEY", isCurrentDeveloperMode)
                        .apply()
                    if (sessionManager.isLoggedIn &&
                        isPreviousDeveloperMode != isCurrentDeveloperMode
                    ) {
                        PatchDataWorker.start(context)
                    }
                }
            }
        }
    }
}
