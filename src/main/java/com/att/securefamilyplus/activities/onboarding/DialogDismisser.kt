/*
 * Dismisses the dialog captured at construction; the dialog passed to invoke is ignored.
 */
package com.att.securefamilyplus.activities.onboarding

import com.afollestad.materialdialogs.MaterialDialog

internal class DialogDismisser(private val dialog: MaterialDialog) : (MaterialDialog) -> Unit {
    override fun invoke(it: MaterialDialog) {
        dialog.dismiss()
    }
}
