/*
 * On click, blocks until the plan service reports whether any device type passes
 * PlanFeaturePredicate for this device, and shows RingFragment only when one does.
 */
package com.dallenia.safepath.family.core.activity.detail

import android.view.View
import com.dallenia.safepath.family.core.data.service.DeviceService3
import com.dallenia.safepath.family.core.data.service.PlanFeaturePredicate
import com.dallenia.safepath.family.core.fragment.ring.RingFragment

class RingIconClickListener(private val activity: DeviceDetailsActivity) : (View) -> Unit {

  override fun invoke(it: View) {
    val viewModel = activity.deviceDetailsViewModel
    val deviceType = activity.device.type
    // The view model's pricePlanService must be a DeviceService3, or the cast throws.
    val service = viewModel.pricePlanService as DeviceService3
    // blocking check whether ringing is available for this device type
    val canRing = service.observeDeviceTypes().any(PlanFeaturePredicate(service, deviceType, 3))
      .onErrorReturnItem(false)
      .blockingGet() as Boolean
    // A query error counts as false, so this branch is also taken on failure.
    if (!canRing) {
      com.google.firebase.crashlytics.internal.common.x.l(activity, false)
    } else {
      timber.log.Timber.d("RING")
      activity.analytics.broadcastEvent("RingIcon")
      RingFragment().show(activity.supportFragmentManager, "i")
    }
  }
}
