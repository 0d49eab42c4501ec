/*
 * Click action for a tri-state checkbox: invoke works out the next ToggleableState from the
 * current one and reports it. A boolean listener, when set, wins and receives only whether the
 * next state is On; otherwise onStateChanged gets the full state, and with neither set the click
 * does nothing.
 */
package com.dallenia.safepath.family.designsystem.component.selectioncontrols.internal

import androidx.compose.ui.state.ToggleableState

class ToggleStateAction(
    private val toggleableState: ToggleableState,
    private val onCheckedChanged: ((Boolean) -> Unit)?,
    private val onStateChanged: ((ToggleableState) -> Unit)?
) : () -> Unit {

    override fun invoke() {
        // Off only passes through Indeterminate when no boolean listener is set
        val nextState = when (toggleableState) {
            ToggleableState.On -> ToggleableState.Off
            ToggleableState.Off ->
                if (onCheckedChanged != null) {
                    ToggleableState.On
                } else {
                    ToggleableState.Indeterminate
                }
            ToggleableState.Indeterminate -> ToggleableState.On
        }
        if (onCheckedChanged != null) {
            // For example, Indeterminate with a boolean listener moves to On and reports true,
            // while On reports false.
            onCheckedChanged.invoke(nextState == ToggleableState.On)
        } else {
            onStateChanged?.invoke(nextState)
        }
    }
}
