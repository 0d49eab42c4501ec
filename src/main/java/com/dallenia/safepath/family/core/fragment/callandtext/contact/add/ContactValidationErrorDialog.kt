/*
 * Builds one of two validation error dialogs, chosen by the kind code given at construction: an
 * invalid phone number notice, or a notice that the number belongs to the account. Both use the
 * default style and one tinted OK button, and the companion keeps one instance of each.
 */
package com.dallenia.safepath.family.core.fragment.callandtext.contact.add

import com.afollestad.materialdialogs.MaterialDialog
import com.afollestad.materialdialogs.WhichButton
import com.afollestad.materialdialogs.actions.getActionButton
import com.dallenia.safepath.family.core.ColorResourceIds
import com.dallenia.safepath.family.core.StringResourceIds
import com.dallenia.safepath.family.core.fragment.callandtext.applyDefaultStyle

class ContactValidationErrorDialog(val kind: Int) : (MaterialDialog) -> MaterialDialog {

    override fun invoke(dialog: MaterialDialog): MaterialDialog = buildDialog(dialog)

    /**
     * Kind 0 gives the invalid phone number dialog; every other value, such as 1 or 5, falls
     * through to the account number dialog.
     */
    fun buildDialog(dialog: MaterialDialog): MaterialDialog = when (kind) {
        0 -> dialog.apply {
            applyDefaultStyle()
            title(res = StringResourceIds.validate_invalid_phone_number_invalid_title)
            message(res = StringResourceIds.validate_invalid_phone_number)
            positiveButton(res = com.dallenia.safepath.family.shared.StringResourceIds.ok)
            getActionButton(WhichButton.POSITIVE).updateTextColor(context.getColor(ColorResourceIds.dialog_button_main))
        }
        else -> dialog.apply {
            applyDefaultStyle()
            // The title comes from the ACCOUNT_MDN error type's message resource instead of a
            // dedicated title string.
            title(res = AddContactErrorType.ACCOUNT_MDN.message)
            message(res = StringResourceIds.usage_number_in_account_error_desc)
            positiveButton(res = com.dallenia.safepath.family.shared.StringResourceIds.ok)
            getActionButton(WhichButton.POSITIVE).updateTextColor(context.getColor(ColorResourceIds.dialog_button_main))
        }
    }

    companion object {
        @JvmField
        val invalidPhoneDialog = ContactValidationErrorDialog(0)

        @JvmField
        val accountErrorDialog = ContactValidationErrorDialog(1)
    }
}
