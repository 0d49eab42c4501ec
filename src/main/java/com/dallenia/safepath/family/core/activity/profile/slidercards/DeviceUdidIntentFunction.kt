/*
 * Adds the device udid to an intent under EXTRA_DEVICE_UDID and returns that same intent for
 * chaining.
 */
package com.dallenia.safepath.family.core.activity.profile.slidercards

import android.content.Intent

class DeviceUdidIntentFunction(private val udid: String) :
    Function1<Intent, Intent> {
    override fun invoke(intent: Intent): Intent {
        return intent.putExtra("EXTRA_DEVICE_UDID", udid)
    }
}
