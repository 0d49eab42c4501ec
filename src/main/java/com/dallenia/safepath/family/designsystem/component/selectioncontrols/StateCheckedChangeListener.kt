/*
 * Change handler that stores the new checked value in the first element of a SnapshotStateList and
 * then forwards it to onCheckedChange.
 */
package com.dallenia.safepath.family.designsystem.component.selectioncontrols

import androidx.compose.runtime.snapshots.SnapshotStateList

class StateCheckedChangeListener(
    private val state: SnapshotStateList<Boolean>,
    private val onCheckedChange: (Boolean) -> Unit
) : (Boolean) -> Unit {

    override fun invoke(checked: Boolean) {
        // Always slot 0, so the list must hold at least one element or set throws.
        state.set(0, checked)
        onCheckedChange.invoke(checked)
    }
}
