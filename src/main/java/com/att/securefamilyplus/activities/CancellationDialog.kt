/*
 * Dismisses the captured dialog when invoked as a button callback, ignoring the dialog argument it
 * receives.
 */
package com.att.securefamilyplus.activities

import com.afollestad.materialdialogs.MaterialDialog
import kotlin.jvm.internal.Lambda

class CancellationDialog(private val dialog: MaterialDialog) : Lambda<Unit>(1), (MaterialDialog) -> Unit {
    override fun invoke(it: MaterialDialog) {
        dialog.dismiss()
    }
}
