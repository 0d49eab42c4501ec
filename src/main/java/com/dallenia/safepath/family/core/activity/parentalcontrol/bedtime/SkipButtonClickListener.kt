/*
 * Handles a skip click by sending a "SkipBtn" analytics event and then moving to device setup; the
 * clicked view is not used.
 */
package com.dallenia.safepath.family.core.activity.parentalcontrol.bedtime

import android.view.View

class SkipButtonClickListener(private val activity: SetBedTimeActivity) : (View) -> Unit {
    override fun invoke(clickedView: View) {
        activity.analytics.broadcastEvent("SkipBtn")
        activity.goToSetUpDeviceActivity()
    }
}
