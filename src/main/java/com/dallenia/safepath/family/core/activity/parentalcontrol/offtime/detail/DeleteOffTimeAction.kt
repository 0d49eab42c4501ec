package com.dallenia.safepath.family.core.activity.parentalcontrol.offtime.detail

import com.afollestad.materialdialogs.MaterialDialog

/**
 * Deletes the off time the activity is showing, for the activity's current profile.
 */
class DeleteOffTimeAction(private val activity: OffTimeDetailsActivity) : Function1<MaterialDialog, Unit> {
  override fun invoke(dialog: MaterialDialog) {
    // Only a stored off time (one with an id) can be deleted.
    activity.offTimeId?.let { activity.deleteOffTime(activity.profileId, it) }
  }
}
