/*
 * Forwards any click to the device details activity's iOS deletion-prevention navigation; the
 * clicked view is ignored.
 */
package com.dallenia.safepath.family.core.activity.detail

import android.view.View

class IosDeletionPreventionClickListener(
    private val activity: DeviceDetailsActivity,
) : Function1<View, Unit> {
    override fun invoke(view: View) {
        activity.goToIOSDeletionPreventionView()
    }
}
