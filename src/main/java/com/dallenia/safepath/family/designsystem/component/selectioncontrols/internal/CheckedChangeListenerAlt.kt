/*
 * Named wrapper around a (Boolean) -> Unit callback; invoke passes the checked value straight
 * through.
 */
package com.dallenia.safepath.family.designsystem.component.selectioncontrols.internal

class CheckedChangeListenerAlt(private val onCheckedChange: (Boolean) -> Unit) : (Boolean) -> Unit {

    override fun invoke(checked: Boolean) {
        onCheckedChange.invoke(checked)
    }
}
