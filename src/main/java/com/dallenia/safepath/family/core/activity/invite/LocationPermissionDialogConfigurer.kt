/*
 * Sets up a yes/no MaterialDialog about basic location access: yes opens the activity's contacts
 * list and dismisses the dialog, no only dismisses it.
 */
package com.dallenia.safepath.family.core.activity.invite

import com.afollestad.materialdialogs.MaterialDialog
import com.dallenia.safepath.family.core.StringResourceIds

class LocationPermissionDialogConfigurer(private val activity: SmartPhoneOrFeaturePhoneActivity) : (MaterialDialog) -> MaterialDialog {
    override fun invoke(dialog: MaterialDialog): MaterialDialog {
        dialog.title(StringResourceIds.invite_basic_location_popup_title, null)
        dialog.message(StringResourceIds.invite_basic_location_popup_content, null, null)
        // Both handlers capture this same dialog so they can dismiss it.
        dialog.positiveButton(StringResourceIds.yes, null, SmartPhoneDialogPositiveHandler(this.activity, dialog))
        dialog.negativeButton(com.dallenia.safepath.family.shared.StringResourceIds.no, null, SmartPhoneDialogNegativeHandler(dialog))
        return dialog
    }
}
