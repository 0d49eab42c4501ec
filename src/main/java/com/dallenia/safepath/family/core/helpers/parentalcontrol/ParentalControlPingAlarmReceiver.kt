package com.dallenia.safepath.family.core.helpers.parentalcontrol

import android.content.Context
import android.content.Intent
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

    override fun onAlarmReceived(context: Context, intent: Intent) {
        Timber.i("startPing")
        // Nothing is scheduled or started for profiles other than child or home.
        if (vpnManager.isChildOrHomeProfile()) {
            // The lock lives in the companion object, so every receiver instance synchronizes on
            // the same monitor.
            synchronized(lock) {
                com.google.android.material.shape.e.U(pingIntervalMillis)
            }

            // The ping itself runs off the receiver's thread
            val thread = Thread(DeferredActionRunnable(this, 1))
            thread.start()
        } else {
            Timber.i("Own profile is not child or home")
        }
    }

    companion object {
        private val lock = com.google.android.material.shape.e()
        /**
         * Three minutes, i.e. 180,000 ms.
         */
        private val pingIntervalMillis = TimeUnit.MINUTES.toMillis(3)
    }
}
