/*
 * Click callback for a MaterialDialog button that ignores the dialog and moves the activity on
 * with goToNextFlow.
 */
package com.dallenia.safepath.family.core.activity.permission

import com.afollestad.materialdialogs.MaterialDialog

class ActivityRecognitionSetLaterConfirmHandler(private val activity: ActivityRecognitionPermissionActivity) :
    (MaterialDialog) -> Unit {

    override fun invoke(dialog: MaterialDialog) {

        activity.goToNextFlow()

    }
}
