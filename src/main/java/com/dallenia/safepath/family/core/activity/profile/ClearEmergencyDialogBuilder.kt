package com.dallenia.safepath.family.core.activity.profile

import com.afollestad.materialdialogs.f
import com.dallenia.safepath.family.core.StringResourceIds
import com.dallenia.safepath.family.core.adapter.AlertItem
import com.dallenia.safepath.family.shared.data.model.core.profile.Profile

/**
 * Configures the clear-emergency confirmation dialog: cancel does nothing, confirm clears the
 * alert.
 */
class ClearEmergencyDialogBuilder(private val activity: ProfileDetailsActivity, private val profile: Profile, private val data: AlertItem) : (f) -> Any? {
    override fun invoke(dialog: f): Any? {
        f.o(dialog, Integer.valueOf(StringResourceIds.profile_devices_clear_emergency_call_title), null, 2)
        // The description is passed as an already resolved string instead of a resource id.
        f.g(dialog, null, activity.getString(StringResourceIds.profile_devices_clear_emergency_call_description), 4)
        f.l(dialog, Integer.valueOf(StringResourceIds.cancel), DialogAction.NO_OP_CALLBACK, 2)
        f.i(dialog, Integer.valueOf(StringResourceIds.clear_alert), ClearEmergencyCallAction(activity, profile, data), 2)
        return dialog
    }
}
