package com.dallenia.safepath.family.core.activity.collision

import com.afollestad.materialdialogs.MaterialDialog

/**
 * The crash alert's cancel button: closes the alert dialog and leaves the collision as it is, so
 * the alert can still be answered later.
 */
class CrashAlertCancelListener(
    private val activity: CollisionActivity,
    private val alertDialog: MaterialDialog
) : (MaterialDialog) -> Unit {

    override fun invoke(dialog: MaterialDialog) {
        alertDialog.dismiss()
    }
}
