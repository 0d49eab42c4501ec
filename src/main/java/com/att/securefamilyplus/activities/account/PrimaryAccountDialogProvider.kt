package com.att.securefamilyplus.activities.account

import com.afollestad.materialdialogs.MaterialDialog
import com.att.securefamilyplus.StringResourceIds2

/**
 * The account holder's confirmation before the account is cancelled: deactivate deletes the
 * account, cancel only closes the dialog.
 */
class PrimaryAccountDialogProvider(
    private val activity: CarrierBilledSubscriptionCancelExplanationActivity
) : Function1<MaterialDialog, MaterialDialog> {

    override fun invoke(dialog: MaterialDialog): MaterialDialog = dialog.apply {
        title(StringResourceIds2.account_settings_deactivate_account_dialog_title)
        message(StringResourceIds2.account_settings_deactivate_account_dialog_message)
        positiveButton(StringResourceIds2.account_settings_deactivate_account_deactivate) { activity.deleteAccount() }
        negativeButton(android.R.string.cancel) { it.dismiss() }
    }
}
