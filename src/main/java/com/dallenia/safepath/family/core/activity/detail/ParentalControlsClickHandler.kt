/*
 * Click listener that calls goToParentalControlsDisabledActivity on the DeviceDetailsActivity,
 * whichever view was clicked.
 */
package com.dallenia.safepath.family.core.activity.detail

import android.view.View

class ParentalControlsClickHandler(private val activity: DeviceDetailsActivity) : (View) -> Unit {
    override fun invoke(view: View) {
        activity.goToParentalControlsDisabledActivity()
    }
}
