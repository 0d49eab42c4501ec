package com.att.securefamilyplus.activities

import com.afollestad.materialdialogs.f
import com.att.securefamilyplus.StringResourceIds2
import kotlin.jvm.internal.Lambda

/**
 * Configures the dialog for deleting location data: title, message, a cancel button that dismisses
 * it, and a delete button that removes the account data.
 */
class PrivacyDeleteLocationDialogBuilder(private val activity: AttPrivacySettingActivity) : Lambda<f>(1), (f) -> f {
    override fun invoke(dialog: f): f {
        f.o(dialog, StringResourceIds2.privacy_att_delete_location_data_dialog_title, null, 2)
        f.g(dialog, StringResourceIds2.privacy_att_delete_location_data_dialog_message, null, 6)
        f.l(dialog, StringResourceIds2.privacy_att_delete_location_data_dialog_cancel_button, CancellationDialog(dialog), 2)
        f.i(dialog, StringResourceIds2.privacy_att_delete_location_data_dialog_delete_button, DeleteAccountDataAction(activity), 2)
        // Returns the same dialog instance so the calls can be chained.
        return dialog
    }
}
