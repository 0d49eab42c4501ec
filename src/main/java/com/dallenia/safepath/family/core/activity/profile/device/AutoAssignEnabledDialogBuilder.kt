/*
 * Fills a MaterialDialog saying home auto-assign is enabled. Pressing OK runs
 * EnableHomeAutoAssignAction, which switches the setting on through the activity, and the same
 * dialog is returned so calls can chain.
 */
package com.dallenia.safepath.family.core.activity.profile.device

import com.afollestad.materialdialogs.MaterialDialog
import com.dallenia.safepath.family.core.StringResourceIds

class AutoAssignEnabledDialogBuilder(private val activity: ProfileDevicesActivity) : Function1<MaterialDialog, MaterialDialog> {
    override operator fun invoke(it: MaterialDialog): MaterialDialog = it.apply {
        title(StringResourceIds.home_base_auto_assign_enabled_title)
        message(StringResourceIds.home_base_auto_assign_enabled_message)
        positiveButton(com.dallenia.safepath.family.shared.StringResourceIds.ok, null, EnableHomeAutoAssignAction(activity))
    }
}
