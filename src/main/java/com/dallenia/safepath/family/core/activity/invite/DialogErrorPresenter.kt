/*
 * Fills a MaterialDialog with an error title, message and OK button chosen by an integer variant,
 * and returns the same dialog so it can be used as a configuration function. The companion holds
 * three shared instances for variants 0, 1 and 2.
 */
package com.dallenia.safepath.family.core.activity.invite

import com.afollestad.materialdialogs.MaterialDialog
import com.dallenia.safepath.family.core.StringResourceIds

class DialogErrorPresenter(variant: Int) : (MaterialDialog) -> MaterialDialog {
    val variant: Int = variant

    override fun invoke(dialog: MaterialDialog): MaterialDialog {
        return when {
            // Variant 0 shows the invalid verification code texts; the OK negative button
            // registers no click callback.
            variant == 0 -> {
                dialog.title(StringResourceIds.error_invalid_verification_code_title, null)
                dialog.message(StringResourceIds.error_invalid_verification_code_description, null, null)
                dialog.negativeButton(com.dallenia.safepath.family.shared.StringResourceIds.ok, null, null)
                dialog
            }
            // Variant 1 shows the device-already-added title and description.
            variant == 1 -> {
                dialog.title(StringResourceIds.error_device_already_added_title, null)
                dialog.message(StringResourceIds.error_device_already_added_description, null, null)
                dialog.negativeButton(com.dallenia.safepath.family.shared.StringResourceIds.ok, null, null)
                dialog
            }
            else -> {
                dialog.title(StringResourceIds.error_device_already_added_title, null)
                dialog.message(StringResourceIds.error_device_already_added_description, null, null)
                dialog.negativeButton(com.dallenia.safepath.family.shared.StringResourceIds.ok, null, null)
                dialog
            }
        }
    }

    companion object {
        val DEFAULT_DIALOG: DialogErrorPresenter = DialogErrorPresenter(2)
        val DEVICE_ADDED_DIALOG: DialogErrorPresenter = DialogErrorPresenter(1)
        val INVALID_CODE_DIALOG: DialogErrorPresenter = DialogErrorPresenter(0)
    }
}
