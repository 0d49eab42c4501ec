/*
 * Configures the turn-off-internet dialog. Confirming calls updateIsInternetEnabled with true,
 * while cancelling only makes the passed view clickable again.
 */
package com.dallenia.safepath.family.core.activity.main

import android.view.View
import com.afollestad.materialdialogs.MaterialDialog
import com.dallenia.safepath.family.core.R

class TurnOffInternetDialogConfigurator(
    private val activity: MainActivity,
    private val view: View?
) : (MaterialDialog) -> MaterialDialog {

    override fun invoke(dialog: MaterialDialog): MaterialDialog = dialog.apply {
        title(R.string.view_family_hub_dialog_turn_off_internet_title, null)
        message(R.string.view_family_hub_dialog_turn_off_internet_description, null, null)
        // Because the dialog is not cancelable, back presses and outside taps do not close it.
        // Leaving through the positive button skips the clickable reset.
        cancelable(false)
        positiveButton(R.string.turn_off_internet, null) {
            activity.updateIsInternetEnabled(true)
        }
        negativeButton(R.string.cancel, null) {
            // The view may be null, in which case nothing is reset.
            view?.isClickable = true
        }
    }

}
