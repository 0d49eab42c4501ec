/*
 * Fills a MaterialDialog that asks whether to set activity recognition later, and returns the same
 * dialog so it can serve as a builder lambda.
 */
package com.dallenia.safepath.family.core.activity.permission

import com.afollestad.materialdialogs.MaterialDialog
import com.dallenia.safepath.family.core.StringResourceIds

class ActivityRecognitionSetLaterDialogBuilder(private val activity: ActivityRecognitionPermissionActivity) :
    (MaterialDialog) -> MaterialDialog {

    override fun invoke(dialog: MaterialDialog): MaterialDialog {

        dialog.title(res = StringResourceIds.activity_recognition_permission_set_later_dialog_title)
        // The description is a format string that takes the app name as its argument.
        dialog.message(text = activity.getString(StringResourceIds.activity_recognition_permission_set_later_dialog_description, activity.getString(
            StringResourceIds.app_name
        )))
        dialog.positiveButton(res = com.dallenia.safepath.family.shared.StringResourceIds.no)
        // Only this button gets a click handler here, so only it moves the activity on.
        dialog.negativeButton(
            res = StringResourceIds.yes, click = ActivityRecognitionSetLaterConfirmHandler(activity)
        )
        return dialog

    }

}
