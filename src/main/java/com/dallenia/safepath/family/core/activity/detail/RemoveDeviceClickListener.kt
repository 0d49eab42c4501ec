/*
 * Forwards any click to the device details activity's remove-device handler; the clicked view is
 * ignored.
 */
package com.dallenia.safepath.family.core.activity.detail

import android.view.View

class RemoveDeviceClickListener(
    private val activity: DeviceDetailsActivity,
) : Function1<View, Unit> {
    override fun invoke(view: View) {
        activity.viewRemoveDeviceClicked()
    }
}
