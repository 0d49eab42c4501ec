/*
 * Configures a MaterialDialog saying a code was resent to the activity's formatted phone number,
 * with a title and an OK button that has no click callback.
 */
package com.dallenia.safepath.family.core.activity.invite

import com.afollestad.materialdialogs.MaterialDialog
import com.dallenia.safepath.family.core.StringResourceIds

class FeaturePhoneResentCodeDialogConfigurer(private val activity: FeaturePhoneConfirmCodeActivity) : (MaterialDialog) -> MaterialDialog {
    override fun invoke(dialog: MaterialDialog): MaterialDialog {
        // The resource string takes the phone number as its format argument.
        val message = activity.getString(StringResourceIds.family_add_feature_phone_code_resent_message, activity.formattedPhoneNumber)
        dialog.title(StringResourceIds.family_add_feature_phone_code_resent_title, null)
        // Passed in the text slot because it is an already resolved string, not a resource id.
        dialog.message(null, message, null)
        dialog.negativeButton(com.dallenia.safepath.family.shared.StringResourceIds.ok, null, null)
        return dialog
    }
}
