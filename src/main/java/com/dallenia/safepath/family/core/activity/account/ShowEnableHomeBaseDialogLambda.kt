/*
 * Opens a dialog describing how to enable the HomeBase. Its OK button calls
 * configureDisableHomeBase on the activity.
 */
package com.dallenia.safepath.family.core.activity.account

import com.dallenia.safepath.family.core.StringResourceIds

class ShowEnableHomeBaseDialogLambda(private val activity: AccountSettingsActivity) : () -> Unit {

    override operator fun invoke() {
        activity.showDialog {
            it.title(StringResourceIds.account_settings_hb_enable_title)
            it.message(StringResourceIds.account_settings_hb_enable_description)
            it.positiveButton(com.dallenia.safepath.family.shared.StringResourceIds.ok) { activity.configureDisableHomeBase() }
            // The builder lambda must return the configured dialog.
            it
        }
    }
}
