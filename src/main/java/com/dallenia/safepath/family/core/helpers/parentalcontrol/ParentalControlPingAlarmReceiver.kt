/*
 * Handles the ping broadcast for a logged-in session. The own profile must be a child or home
 * profile. If it is, the code first re-arms a one-shot wakeup alarm three minutes ahead while
 * holding the shared lock, then starts a new thread running DeferredActionRunnable with this
 * receiver and 1. The alarm's intent targets this same receiver, so each firing schedules the next
 * one and forms a repeating chain.
 */
package com.dallenia.safepath.family.core.helpers.parentalcontrol

import android.app.AlarmManager
import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import android.os.SystemClock
import com.dallenia.safepath.family.core.data.service.DataServiceMarker
import com.dallenia.safepath.family.core.glide.DeferredActionRunnable
import com.dallenia.safepath.family.shared.managers.session.SessionStorage
import java.util.concurrent.TimeUnit
import javax.inject.Inject
import timber.log.Timber

class ParentalControlPingAlarmReceiver : Hilt_ParentalControlPingAlarmReceiver() {

    @Inject
    lateinit var vpnManager: ParentalControlVpnManager

    @Inject
    lateinit var profileService: DataServiceMarker

    @Inject
    lateinit var sessionManager: SessionStorage

    override fun onReceiveLoggedIn(context: Context, intent: Intent) {
        Timber.i("startPing")
        // For other profiles this call does not re-arm the alarm, so the chain started here ends.
        if (vpnManager.isChildOrHomeProfile()) {
            // Holding lock keeps this re-arm from interleaving with other code that sets or
            // cancels the alarm under the same monitor.
            synchronized(lock) {
                schedulePing(context)
            }

            // The ping itself runs off the receiver's thread
            val thread = Thread(DeferredActionRunnable(this, 1))
            thread.start()
        } else {
            Timber.i("Own profile is not child or home")
        }
    }

    companion object {
        /** The monitor that every setting and cancelling of the ping alarm holds. */
        @JvmField
        val lock = Any()
        /**
         * Three minutes, which is 180000 ms.
         */
        private val pingIntervalMillis = TimeUnit.MINUTES.toMillis(3)

        /**
         * Sets the ping alarm to fire pingIntervalMillis from now; request code 0 and this intent
         * are what the logout cancels.
         */
        @JvmStatic
        fun schedulePing(context: Context) {
            // The request code and intent are the same on every call, so FLAG_UPDATE_CURRENT
            // reuses one PendingIntent, and setting it replaces any pending alarm instead of
            // adding a second.
            val alarm = PendingIntent.getBroadcast(
                context, 0, Intent(context, ParentalControlPingAlarmReceiver::class.java),
                PendingIntent.FLAG_UPDATE_CURRENT or PendingIntent.FLAG_IMMUTABLE
            )
            // ELAPSED_REALTIME_WAKEUP counts from boot including sleep and wakes the device. If
            // the service lookup returns null, no alarm is set and the chain stops silently.
            context.getSystemService(AlarmManager::class.java)
                ?.set(AlarmManager.ELAPSED_REALTIME_WAKEUP, SystemClock.elapsedRealtime() + pingIntervalMillis, alarm)
        }
    }
}
