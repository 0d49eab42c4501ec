/*
 * Builds a confirmation dialog for switching one off time on or off. Yes passes the id and
 * requested state to the activity's updateOffTimeEnabled. No leaves the stored data alone and asks
 * the adapter to redraw that row.
 */
package com.dallenia.safepath.family.core.activity.parentalcontrol.offtime

import com.afollestad.materialdialogs.MaterialDialog
import com.dallenia.safepath.family.core.StringResourceIds
import com.dallenia.safepath.family.core.data.model.parentalcontrol.ExistingOffTime

class OffTimeConfirmDialogAction(private val activity: OffTimesActivity,
                                 private val offTimeId: String,
                                 private val isChecked: Boolean) : (MaterialDialog) -> MaterialDialog {
    override fun invoke(dialog: MaterialDialog): MaterialDialog {
        dialog.title(StringResourceIds.timelimits_are_you_sure)
        dialog.message(StringResourceIds.dialog_title)
        dialog.positiveButton(StringResourceIds.yes) { activity.updateOffTimeEnabled(offTimeId, isChecked) }
        // Finding the row by id and calling notifyItemChanged rebinds it from the unchanged list,
        // so the row again shows its stored state.
        dialog.negativeButton(com.dallenia.safepath.family.shared.StringResourceIds.no) { _ ->
            activity.offTimesAdapter.currentList.find {
                (it as ExistingOffTime).profileOffTime.id == offTimeId
            }?.let { offTime ->
                activity.offTimesAdapter.notifyItemChanged(activity.offTimesAdapter.currentList.indexOf(offTime))
            }
        }
        dialog.cancelOnTouchOutside(false)
        return dialog
    }
}
