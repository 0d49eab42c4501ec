package com.dallenia.safepath.family.designsystem.component.masterswitch.internal

import androidx.compose.runtime.MutableState
import kotlin.jvm.internal.Lambda

/**
 * Inverts the captured checked value, reports it and applies it to all child switches.
 */
class ToggleOnClickLambda(
    private val childrenStates: List<MutableState<Boolean>>,
    private val onCheckChange: (Boolean) -> Unit,
    private val isChecked: Boolean,
) : Lambda<Unit>(1), Function1<Boolean, Unit> {
    /**
     * The argument passed in by the toggle is ignored; the new value is always the inverse of the
     * value captured at composition.
     */
    override fun invoke(unused: Boolean) {
        val newChecked = !isChecked
        // The callback runs before the children change, so it sees their previous values.
        onCheckChange(newChecked)
        childrenStates.forEach { it.value = newChecked }
    }
}
