/*
 * Fills a MaterialDialog with the too-many-reminders message and an OK button, acting as a
 * function that receives the dialog. The two shared instances differ only in mode, and every mode
 * takes the same hint path.
 */
package com.dallenia.safepath.family.core.fragment.quest

import com.afollestad.materialdialogs.MaterialDialog
import com.dallenia.safepath.family.core.StringResourceIds

class TooManyRemindersDialog(private val mode: Int) :
    (MaterialDialog?) -> MaterialDialog {

    override fun invoke(dialog: MaterialDialog?): MaterialDialog = when (mode) {
        0 -> hint(dialog)
        else -> hint(dialog)
    }

    fun hint(dialog: MaterialDialog?): MaterialDialog {
        // The dialog must not be null; a null one throws NullPointerException before anything is
        // set. The same instance is returned after configuration.
        dialog!!.message(StringResourceIds.reminders_too_many_reminders_message)
        dialog.positiveButton(com.dallenia.safepath.family.shared.StringResourceIds.ok)
        return dialog
    }

    companion object {
        @JvmField
        val ZERO_MODE = TooManyRemindersDialog(0)
        @JvmField
        val ONE_MODE = TooManyRemindersDialog(1)
    }
}
