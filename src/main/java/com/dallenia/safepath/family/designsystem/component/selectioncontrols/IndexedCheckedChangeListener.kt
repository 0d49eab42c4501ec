/*
 * Checkbox change handler backed by one slot of a SnapshotStateList: invoke stores the new value
 * at index, then notifies onCheckedChange.
 */
package com.dallenia.safepath.family.designsystem.component.selectioncontrols

import androidx.compose.runtime.snapshots.SnapshotStateList

class IndexedCheckedChangeListener(
    private val stateList: SnapshotStateList<Boolean>,
    private val index: Int,
    private val onCheckedChange: (Boolean) -> Unit
) : (Boolean) -> Unit {

    override fun invoke(checked: Boolean) {
        // index must lie in 0 until size, or set throws IndexOutOfBoundsException.
        stateList.set(index, checked)
        // Passes the element read back from the list, which right after the write equals checked.
        onCheckedChange.invoke(stateList.get(index))
    }
}
