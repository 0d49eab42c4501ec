package com.dallenia.safepath.family.designsystem.component.inputs.internal

import androidx.compose.ui.focus.FocusState
import kotlin.jvm.internal.Lambda

/**
 * Forwards focus changes to an optional listener.
 */
class FocusChangeHandler(
    private val onFocusChange: ((Boolean) -> Unit)?,
) : Lambda<Unit>(1), Function1<FocusState, Unit> {
    override fun invoke(focusState: FocusState) {
        // Reports the current focusState.isFocused, and does nothing when no listener
        // is given.
        onFocusChange?.invoke(focusState.isFocused)
    }
}
