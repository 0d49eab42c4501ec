/*
 * Dialog click callback that ignores the dialog and sends LocationPermissionActivity on through
 * goToNextView.
 */
package com.dallenia.safepath.family.core.activity.permission

import com.afollestad.materialdialogs.MaterialDialog

class LocationBackgroundDeniedHandler(private val activity: LocationPermissionActivity) :
    (MaterialDialog) -> Unit {
    override fun invoke(dialog: MaterialDialog) {
        activity.goToNextView()
    }
}
