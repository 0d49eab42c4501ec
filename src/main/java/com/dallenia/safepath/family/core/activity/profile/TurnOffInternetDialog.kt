/*
 * Fills a MaterialDialog with a title and a message that both insert the profile's name, and
 * returns that same dialog. Its two buttons are "turn off internet", which runs
 * TurnOffInternetConfirmAction, and "cancel".
 */
package com.dallenia.safepath.family.core.activity.profile

import com.afollestad.materialdialogs.MaterialDialog
import com.dallenia.safepath.family.core.StringResourceIds
import com.dallenia.safepath.family.shared.data.model.core.profile.Profile

class TurnOffInternetDialog(private val activity: ProfileDetailsActivity, private val profile: Profile) : (MaterialDialog) -> MaterialDialog {
    override fun invoke(dialog: MaterialDialog): MaterialDialog =
        dialog.apply {
            title(text = activity.getString(com.dallenia.safepath.family.shared.StringResourceIds.profile_details_turn_off_internet_title, profile.name))
            message(text = activity.getString(com.dallenia.safepath.family.shared.StringResourceIds.profile_details_turn_off_internet_description, profile.name))
            positiveButton(StringResourceIds.turn_off_internet, click = TurnOffInternetConfirmAction(activity, profile))
            // No click handler is given, so choosing cancel makes no call on the activity.
            negativeButton(StringResourceIds.cancel)
        }
}
