/*
 * Sets a MaterialDialog's title and message for location consent. The title is formatted around
 * the profile's name and the message is passed in as ready text.
 */
package com.dallenia.safepath.family.core.activity.main

import com.afollestad.materialdialogs.MaterialDialog
import com.dallenia.safepath.family.core.R
import com.dallenia.safepath.family.shared.data.model.core.profile.Profile

class LocationConsentDialogConfigurator(
    private val activity: MainActivity,
    private val profile: Profile,
    private val message: String
) : (MaterialDialog) -> MaterialDialog {

    /**
     * Only the title and message are set here, with no buttons or callbacks.
     */
    override fun invoke(dialog: MaterialDialog): MaterialDialog = dialog.apply {
        title(null, activity.getString(R.string.location_consent_dialog_title, profile.name))
        message(null, message, null)
    }

}
