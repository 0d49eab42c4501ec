/*
 * Sets up a MaterialDialog with the default style, a fixed title and message, an ok button wired
 * to TurnOffInternetNoVpnConfirmAction, and a cancel button, then returns the same dialog.
 */
package com.dallenia.safepath.family.core.activity.profile

import com.afollestad.materialdialogs.MaterialDialog
import com.dallenia.safepath.family.core.StringResourceIds
import com.dallenia.safepath.family.core.fragment.callandtext.applyDefaultStyle
import com.dallenia.safepath.family.shared.data.model.core.profile.Profile

class TurnOffInternetNoVpnDialog(
    private val activity: ProfileDetailsActivity,
    private val profile: Profile
) : (MaterialDialog) -> MaterialDialog {
    override fun invoke(dialog: MaterialDialog): MaterialDialog =
        dialog.apply {
            applyDefaultStyle()
            title(res = com.dallenia.safepath.family.shared.StringResourceIds.profile_details_turn_off_internet_no_vpn_title)
            // Title and message are plain resource ids with no format arguments, so neither shows
            // the profile's name. The profile is used only by the ok button's action.
            message(res = com.dallenia.safepath.family.shared.StringResourceIds.profile_details_turn_off_internet_no_vpn_on_some_devices_description)
            positiveButton(
                com.dallenia.safepath.family.shared.StringResourceIds.ok,
                click = TurnOffInternetNoVpnConfirmAction(activity, profile)
            )
            negativeButton(StringResourceIds.cancel)
        }
}
