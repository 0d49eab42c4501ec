/*
 * Stops audio playback through AudioPlayerController, cancels a notification by a fixed tag and
 * id, and opens MainActivity when the intent asks for it.
 */
package com.dallenia.safepath.family.core.broadcast

import android.content.Context
import android.content.Intent
import com.att.halox.common.utils.CheckUtils
import com.dallenia.safepath.family.core.activity.main.MainActivity
import com.dallenia.safepath.family.core.managers.AudioPlayerController
import javax.inject.Inject

class RingReceiver : Hilt_RingReceiver() {

    @Inject
    lateinit var ringManager: AudioPlayerController

    override fun onReceive(
        context: Context,
        intent: Intent
    ) {
        super.onReceive(context, intent)
        ringManager.stopPlayback()

        CheckUtils.getNotificationManager(context).cancel("b0", 1)

        // EXTRA_START_MAIN must be present and true. NEW_TASK is needed to start an activity from
        // a receiver's context, and CLEAR_TASK makes MainActivity the root of a fresh task.
        if (intent.hasExtra("EXTRA_START_MAIN") && intent.getBooleanExtra("EXTRA_START_MAIN", false)) {
            val newIntent = Intent(context, MainActivity::class.java)
            newIntent.flags = Intent.FLAG_ACTIVITY_CLEAR_TASK or Intent.FLAG_ACTIVITY_NEW_TASK
            context.startActivity(newIntent)
        }
    }
}
