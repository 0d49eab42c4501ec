package com.att.securefamilyplus.activities

import com.afollestad.materialdialogs.f
import kotlin.jvm.internal.Lambda

/**
 * Dismisses the captured dialog; the dialog passed as the argument is ignored.
 */
class CancellationDialog(private val dialog: f) : Lambda<Unit>(1), (f) -> Unit {
    override fun invoke(it: f) {
        dialog.dismiss()
    }
}
