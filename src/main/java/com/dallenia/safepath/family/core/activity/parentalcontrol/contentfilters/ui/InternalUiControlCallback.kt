/*
 * A callback with no arguments that passes the call straight to onDismiss on the shared
 * InternalUiControl.
 */
package com.dallenia.safepath.family.core.activity.parentalcontrol.contentfilters.ui

class InternalUiControlCallback(private val internalUiControl: InternalUiControl) :
    () -> Unit {
    override fun invoke() {
        internalUiControl.onDismiss()
    }
}
