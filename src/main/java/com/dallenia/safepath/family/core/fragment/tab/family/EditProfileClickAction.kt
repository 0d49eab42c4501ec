/*
 * When invoked, it broadcasts the ToolTipOwnerAdminEditDetailsBtn analytics event and then, given
 * a profile in appHelper, passes ProfileSettingsActivity with that profile's id to
 * launchActivityById and calls showTooltips(false).
 */
package com.dallenia.safepath.family.core.fragment.tab.family

import android.os.Bundle
import com.dallenia.safepath.family.core.StringResourceIds
import kotlin.jvm.internal.Lambda

class EditProfileClickAction(private val fragment: FamilyHubFragment) :
  Lambda<Unit>(0),
  Function0<Unit> {
  override fun invoke() {
    val hubFragment = fragment
    val analytics = hubFragment.analytics
    val eventName = "ToolTipOwnerAdminEditDetailsBtn"
    analytics.broadcastEvent(eventName)
    val profile = hubFragment.viewModel.appHelper.profile
    // Without a profile, only the analytics event is sent: no launch happens and showTooltips is
    // not called.
    if (profile != null) {
      val destinationId = StringResourceIds.ProfileSettingsActivity
      val extras = Bundle()
      extras.putLong("EXTRA_PROFILE_ID", profile.id)
      hubFragment.launchActivityById(destinationId, extras)
      hubFragment.showTooltips(false)
    }
  }
}
