/*
 * Holds an account's internet mode and push notification settings, both mutable.
 */
package com.dallenia.safepath.family.core.data.model

import com.dallenia.safepath.family.core.data.model.notification.PushNotificationSetting

data class AccountData(
    var mode: InternetMode = InternetMode.None,
    var notifications: List<PushNotificationSetting> = ArrayList()
) {
    /**
     * True unless mode is Pause, so the default None counts as enabled.
     */
    val isInternetEnabled: Boolean
        get() = mode != InternetMode.Pause
}
