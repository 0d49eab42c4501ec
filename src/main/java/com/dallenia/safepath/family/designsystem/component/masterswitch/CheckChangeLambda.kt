package com.dallenia.safepath.family.designsystem.component.masterswitch

import androidx.compose.runtime.MutableState
import kotlin.jvm.internal.Lambda

/**
 * Stores the new checked value in the state and forwards it to the callback.
 */
class CheckChangeLambda(
    private val state: MutableState<Boolean>,
    private val onCheckChange: (Boolean) -> Unit,
) : Lambda<Unit>(1), Function1<Boolean, Unit> {
    /**
     * The state is written before the callback runs, so the callback already observes the new
     * value when it reads the state.
     */
    override fun invoke(checked: Boolean) {
        state.value = checked
        onCheckChange(checked)
    }
}
