/*
 * Sets a MaterialDialog to show the too-many-alarms message with an OK positive button, passing
 * null for the other arguments. It returns the same dialog so that calls can be chained.
 */
package com.dallenia.safepath.family.core.fragment.alarm

import com.afollestad.materialdialogs.MaterialDialog
import com.dallenia.safepath.family.core.StringResourceIds

object TooManyAlarmsDialogAction : (MaterialDialog) -> MaterialDialog {

    override fun invoke(dialog: MaterialDialog): MaterialDialog {
        dialog.message(StringResourceIds.alarms_too_many_alarms_message, null, null)
        dialog.positiveButton(com.dallenia.safepath.family.shared.StringResourceIds.ok, null, null)
        return dialog
    }
}
