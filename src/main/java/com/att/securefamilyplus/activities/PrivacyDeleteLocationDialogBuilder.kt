/*
 * Configures a MaterialDialog that asks about deleting location data and returns that same dialog
 * so the call can be chained.
 */
package com.att.securefamilyplus.activities

import com.afollestad.materialdialogs.MaterialDialog
import com.att.securefamilyplus.StringResourceIds2
import kotlin.jvm.internal.Lambda

class PrivacyDeleteLocationDialogBuilder(private val activity: AttPrivacySettingActivity) : Lambda<MaterialDialog>(1), (MaterialDialog) -> MaterialDialog {
    override fun invoke(dialog: MaterialDialog): MaterialDialog {
        dialog.title(StringResourceIds2.privacy_att_delete_location_data_dialog_title)
        dialog.message(StringResourceIds2.privacy_att_delete_location_data_dialog_message)
        // The positive button carries the cancel label and only dismisses the dialog; the delete
        // action sits on the negative button.
        dialog.positiveButton(StringResourceIds2.privacy_att_delete_location_data_dialog_cancel_button, null, CancellationDialog(dialog))
        dialog.negativeButton(StringResourceIds2.privacy_att_delete_location_data_dialog_delete_button, null, DeleteAccountDataAction(activity))
        return dialog
    }
}
