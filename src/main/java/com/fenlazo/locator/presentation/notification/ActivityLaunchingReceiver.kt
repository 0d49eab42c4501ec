package com.fenlazo.locator.presentation.notification

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent

/**
 * Starts the activity of the intent that a broadcast carries, so that code without an activity
 * (a listener on a background thread) can open a screen.
 */
class ActivityLaunchingReceiver : BroadcastReceiver() {

    override fun onReceive(context: Context, intent: Intent) {
        @Suppress("DEPRECATION")
        val activityIntent = intent.getParcelableExtra<Intent>(EXTRA_ACTIVITY_INTENT) ?: return
        activityIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        context.startActivity(activityIntent)
    }

    companion object {
        const val EXTRA_ACTIVITY_INTENT = "com.fenlazo.locator.extra.ACTIVITY_INTENT"

        /** The broadcast, addressed to this receiver, that starts [activityIntent]. */
        fun createBroadcastIntent(context: Context, activityIntent: Intent): Intent =
            Intent(context, ActivityLaunchingReceiver::class.java).putExtra(EXTRA_ACTIVITY_INTENT, activityIntent)
    }
}
