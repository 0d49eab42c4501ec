/*
 * Forwards each click to locateNowClicked on the wrapped DeviceDetailsActivity and ignores the
 * view.
 */
package com.dallenia.safepath.family.core.activity.detail

import android.view.View

class LocateNowClickListener(private val activity: DeviceDetailsActivity) : (View) -> Unit {

  override fun invoke(it: View) = activity.locateNowClicked()
}
