/*
 * Fills a MaterialDialog as the confirmation for disabling the HomeBase and returns that same
 * dialog. The positive button, labelled no, only dismisses. The negative button, labelled yes,
 * calls invokeEnableAction with homeProfile and false, passing configureDisableHomeBase as the
 * follow-up.
 */
package com.dallenia.safepath.family.core.activity.account

import com.afollestad.materialdialogs.MaterialDialog
import com.dallenia.safepath.family.core.StringResourceIds
import com.dallenia.safepath.family.shared.data.model.core.profile.Profile

class DisableHomeBaseDialogLambda(
    private val activity: AccountSettingsActivity,
    private val homeProfile: Profile
) : (MaterialDialog) -> MaterialDialog {

    override operator fun invoke(dialog: MaterialDialog): MaterialDialog {
        dialog.title(StringResourceIds.account_settings_hb_are_you_sure)
        dialog.message(StringResourceIds.account_settings_hb_disable_confirmation)
        dialog.positiveButton(com.dallenia.safepath.family.shared.StringResourceIds.no, click = DismissDialogLambda.DISMISS_CLICK)
        dialog.negativeButton(StringResourceIds.yes) {
            activity.invokeEnableAction(
                homeProfile,
                false,
                activity::configureDisableHomeBase
            )
        }
        return dialog
    }
}
