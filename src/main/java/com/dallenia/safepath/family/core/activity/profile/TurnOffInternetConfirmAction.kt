/*
 * Click handler that asks the activity to set internet to false for the captured profile's id,
 * whichever dialog triggered it.
 */
package com.dallenia.safepath.family.core.activity.profile

import com.afollestad.materialdialogs.MaterialDialog
import com.dallenia.safepath.family.shared.data.model.core.profile.Profile

class TurnOffInternetConfirmAction(
    private val activity: ProfileDetailsActivity,
    private val profile: Profile
) : (MaterialDialog) -> Unit {
    override fun invoke(dialog: MaterialDialog) {
        activity.updateProfileInternet(profile.id, false)
    }
}
