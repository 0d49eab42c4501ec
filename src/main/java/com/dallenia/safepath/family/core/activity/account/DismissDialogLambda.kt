/*
 * Supplies MaterialDialog callbacks that dismiss the dialog. Every actionId, including those of
 * the three shared companion instances (0, 1 and 2), does the same dismiss.
 */
package com.dallenia.safepath.family.core.activity.account

import com.afollestad.materialdialogs.MaterialDialog

class DismissDialogLambda(val actionId: Int) : (MaterialDialog) -> Unit {

    fun dismissDialog(dialog: MaterialDialog) {
        when (actionId) {
            0 -> dialog.dismiss()
            1 -> dialog.dismiss()
            else -> dialog.dismiss()
        }
    }

    override operator fun invoke(dialog: MaterialDialog) {
        return dismissDialog(dialog)
    }

    /**
     * Shared instances let callers pass a dismiss handler without creating one per dialog.
     */
    companion object {
        @JvmField
        val DISMISS_CLICK = DismissDialogLambda(0)

        @JvmField
        val DISMISS_DIALOG = DismissDialogLambda(1)

        @JvmField
        val DISMISS_DEFAULT = DismissDialogLambda(2)
    }
}
