/*
 * Fills in the dialog that asks whether to clear an emergency call. It sets the title and
 * description, a cancel button that does nothing, and a clear button wired to
 * ClearEmergencyCallAction, which gets the same activity, profile and alert.
 */
package com.dallenia.safepath.family.core.activity.profile

import com.afollestad.materialdialogs.MaterialDialog
import com.dallenia.safepath.family.core.StringResourceIds
import com.dallenia.safepath.family.core.adapter.AlertItem
import com.dallenia.safepath.family.shared.data.model.core.profile.Profile

class ClearEmergencyDialogBuilder(private val activity: ProfileDetailsActivity, private val profile: Profile, private val data: AlertItem) : (MaterialDialog) -> Any? {
    override fun invoke(dialog: MaterialDialog): Any? {
        dialog.title(Integer.valueOf(com.dallenia.safepath.family.shared.StringResourceIds.profile_devices_clear_emergency_call_title), null)
        // The description is resolved to text here, so it goes in as the second argument rather
        // than as a resource id.
        dialog.message(null, activity.getString(com.dallenia.safepath.family.shared.StringResourceIds.profile_devices_clear_emergency_call_description), null)
        // Cancel routes through the shared no-op DialogAction, which returns Unit and leaves the
        // dialog alone.
        dialog.negativeButton(Integer.valueOf(StringResourceIds.cancel), null) { DialogAction.NO_OP_CALLBACK(it) }
        dialog.positiveButton(Integer.valueOf(StringResourceIds.clear_alert), null, ClearEmergencyCallAction(activity, profile, data))
        return dialog
    }
}
