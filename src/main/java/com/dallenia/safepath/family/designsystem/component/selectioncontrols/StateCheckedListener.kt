/*
 * Change handler that writes the new checked value into a MutableState, then calls the optional
 * onChecked.
 */
package com.dallenia.safepath.family.designsystem.component.selectioncontrols

import androidx.compose.runtime.MutableState

class StateCheckedListener(
    private val state: MutableState<Boolean>,
    private val onChecked: ((Boolean) -> Unit)?
) : (Boolean) -> Unit {

    override fun invoke(checked: Boolean) {
        state.value = checked
        // When onChecked is null only the state changes; readers of it still recompose.
        onChecked?.invoke(checked)
    }
}
