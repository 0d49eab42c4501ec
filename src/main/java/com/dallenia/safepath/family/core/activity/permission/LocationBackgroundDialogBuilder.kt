/*
 * Fills a MaterialDialog with a caller-chosen background-location message and two buttons, and
 * returns the same dialog for chaining.
 */
package com.dallenia.safepath.family.core.activity.permission

import com.afollestad.materialdialogs.MaterialDialog
import com.dallenia.safepath.family.core.StringResourceIds

class LocationBackgroundDialogBuilder(
    private val activity: LocationPermissionActivity,
    private val stringResId: Int,
) : (MaterialDialog) -> MaterialDialog {
    override fun invoke(dialog: MaterialDialog): MaterialDialog {
        // stringResId must be a format string that takes the app name as its argument.
        dialog.message(
            text = activity.getString(
                stringResId, activity.getString(StringResourceIds.app_name)
            )
        )
        dialog.positiveButton(res = StringResourceIds.location_permission_access_background_required_positive_button)
        // Only the negative button carries a handler, and it skips on to the next view.
        dialog.negativeButton(
            res = StringResourceIds.location_permission_access_background_required_negative_button,
            click = LocationBackgroundDeniedHandler(activity)
        )
        return dialog
    }
}
