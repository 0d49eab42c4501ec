/*
 * Disables the clicked view for 1000 ms, re-enables it with a delayed post, and forwards the click
 * to fabPauseInternetClicked.
 */
package com.dallenia.safepath.family.core.activity.detail

import android.view.View

class PauseInternetClickListener(private val activity: DeviceDetailsActivity) : (View) -> Unit {

  override fun invoke(it: View) {
    // block repeated taps for a second
    it.isEnabled = false
    it.postDelayed({ it.isEnabled = true }, 1000L)
    activity.fabPauseInternetClicked()
  }
}
