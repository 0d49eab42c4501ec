/*
 * Adapts a no-argument denial action into a MaterialDialog callback that ignores the dialog and
 * runs the action.
 */
package com.dallenia.safepath.family.core.managers

import com.afollestad.materialdialogs.MaterialDialog

class LocationDisclosureDeniedCallback(private val onLocationDisclosureDialogDenied: () -> Unit) :
    Function1<MaterialDialog, Unit> {
    override fun invoke(dialog: MaterialDialog) {
        onLocationDisclosureDialogDenied.invoke()
    }
}
