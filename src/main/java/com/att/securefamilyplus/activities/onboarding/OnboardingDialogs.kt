/*
 * Each constant is a function that fills in a MaterialDialog for one onboarding notice (invalid
 * PIN, invalid phone number, revoked consent). It sets the title, message and button on the dialog
 * it is passed and returns that same dialog, so callers can chain further calls on it.
 */
package com.att.securefamilyplus.activities.onboarding

import com.afollestad.materialdialogs.MaterialDialog
import com.att.securefamilyplus.R

enum class OnboardingDialogs : (MaterialDialog) -> MaterialDialog {

    PIN_ERROR_DIALOG {
        override fun configureDialog(dialog: MaterialDialog): MaterialDialog {
            dialog.title(R.string.invalid_error_pin_title)
            dialog.message(R.string.invalid_error_pin_subtitle)
            dialog.positiveButton(R.string.ok, null, null)
            return dialog
        }
    },
    PHONE_ERROR_DIALOG {
        override fun configureDialog(dialog: MaterialDialog): MaterialDialog {
            dialog.title(R.string.validate_invalid_phone_number_invalid_title)
            dialog.message(R.string.register_ask_number_error_invalid_number, null, null)
            dialog.positiveButton(R.string.ok, null, null)
            return dialog
        }
    },
    REVOKE_CONSENT_DIALOG {
        override fun configureDialog(dialog: MaterialDialog): MaterialDialog {
            dialog.title(R.string.revoke_consent_dialog_title)
            dialog.message(R.string.revoke_consent_dialog_description, null, null)
            // Unlike the two OK buttons, which have no click callback, this close button gets a
            // DialogDismisser built around this same dialog.
            dialog.negativeButton(R.string.close, null, DialogDismisser(dialog))
            return dialog
        }
    };

    /**
     * Only delegates, so any constant can be passed wherever a (MaterialDialog) -> MaterialDialog
     * is expected.
     */
    override fun invoke(dialog: MaterialDialog): MaterialDialog = configureDialog(dialog)
    protected abstract fun configureDialog(dialog: MaterialDialog): MaterialDialog
}
