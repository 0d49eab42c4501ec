/*
 * Configures a MaterialDialog for the too-many-reminders case by setting its message and an OK
 * positive button, then returns the configured dialog for further chaining.
 */
package com.dallenia.safepath.family.core.fragment.quietmode

import com.afollestad.materialdialogs.MaterialDialog
import com.dallenia.safepath.family.core.R

object TooManyRemindersDialog: (MaterialDialog) -> MaterialDialog {
    override fun invoke(dialog: MaterialDialog): MaterialDialog {
        return dialog.message(R.string.quiet_mode_too_many_reminders_message)
                     .positiveButton(R.string.ok)
    }
}
