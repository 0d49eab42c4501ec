/*
 * Adapts a no-argument action into a MaterialDialog callback that ignores the dialog and runs the
 * action.
 */
package com.dallenia.safepath.family.core.managers

import com.afollestad.materialdialogs.MaterialDialog

class LocationDisclosureAllowedCallback(private val onLocationDisclosureDialogAllowed: () -> Unit) :
    Function1<MaterialDialog, Unit> {
    override fun invoke(dialog: MaterialDialog) {
        onLocationDisclosureDialogAllowed.invoke()
    }
}
