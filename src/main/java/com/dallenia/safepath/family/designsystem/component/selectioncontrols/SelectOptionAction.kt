/*
 * Click action for a radio option: invoke records value as the current selection, then runs
 * onClick.
 */
package com.dallenia.safepath.family.designsystem.component.selectioncontrols

import androidx.compose.runtime.MutableState

class SelectOptionAction(
    private val selectedOption: MutableState<Any?>,
    private val value: Any?,
    private val onClick: () -> Unit
) : () -> Unit {

    override fun invoke() {
        // Writing first means onClick already sees the new selectedOption.value; a null value
        // becomes the selection too.
        selectedOption.value = value
        onClick.invoke()
    }
}
