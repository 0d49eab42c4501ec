/*
 * Gives the SDK's service-notification receiver an intent that opens MainActivity when started. It
 * returns null as the description for every notification type and value.
 */
package com.dallenia.safepath.family.core.drive

import android.content.Intent
import com.talvario.sdk.ServiceNotificationReceiver
import com.talvario.sdk.types.ServiceNotificationType
import com.dallenia.safepath.family.core.activity.main.MainActivity

class CmtAnomalyReceiver : ServiceNotificationReceiver() {
    override fun getStartMainActivityIntent(): Intent {
        return Intent(context, MainActivity::class.java)
    }

    override fun getDescription(type: ServiceNotificationType, value: Int?): NotificationDesc? {
        return null
    }
}
