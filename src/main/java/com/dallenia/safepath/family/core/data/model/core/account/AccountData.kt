/*
 * Holds an account's internet mode, push notification settings and optional passcode, which
 * default to mode None, an empty list and no passcode.
 */
package com.dallenia.safepath.family.core.data.model.core.account

import com.dallenia.safepath.family.core.data.model.notification.PushNotificationSetting
import com.dallenia.safepath.family.shared.data.model.InternetMode

data class AccountData(
    val mode: InternetMode = InternetMode.None,
    val notifications: List<PushNotificationSetting> = ArrayList(),
    var passcode: String? = null
) {

    val isInternetEnabled: Boolean
        get() {
            // Every mode except Pause counts as enabled, so None also yields true.
            return mode != InternetMode.Pause
        }
}
