/*
 * Dialog button callback that turns home auto-assign on by calling the activity's
 * setHomeAutoAssign with true; the dialog argument is not used.
 */
package com.dallenia.safepath.family.core.activity.profile.device

import com.afollestad.materialdialogs.MaterialDialog

class EnableHomeAutoAssignAction(private val activity: ProfileDevicesActivity) : Function1<MaterialDialog, Unit> {
    override operator fun invoke(it: MaterialDialog) {
        activity.setHomeAutoAssign(true)
    }
}
