package com.dallenia.safepath.family.designsystem.component.masterswitch.internal

import androidx.compose.runtime.MutableState
import kotlin.jvm.internal.Lambda

/**
 * Forwards the new checked value to the callback and applies it to all child switches.
 */
class ChildToggleLambda(
    private val childrenStates: List<MutableState<Boolean>>,
    private val onCheckChange: (Boolean) -> Unit,
) : Lambda<Unit>(1), Function1<Boolean, Unit> {
    /**
     * The callback runs before the children are updated, so it sees the children still holding
     * their previous values.
     */
    override fun invoke(isChecked: Boolean) {
        onCheckChange(isChecked)
        childrenStates.forEach { it.value = isChecked }
    }
}
