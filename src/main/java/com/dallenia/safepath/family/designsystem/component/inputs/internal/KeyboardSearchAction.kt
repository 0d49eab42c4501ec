package com.dallenia.safepath.family.designsystem.component.inputs.internal

import androidx.compose.foundation.text.c2
import kotlin.jvm.functions.Function1
import kotlin.jvm.internal.Lambda

// Runs the search when the keyboard's search action is pressed.
class KeyboardSearchAction(
    private val value: String,
    private val onSearch: (String) -> Unit,
) : Lambda<Unit>(1), Function1<c2, Unit> {
    /**
     * Draws the hint text in the theme's medium body style.
     */
    override fun invoke(scope: c2) {
        // Uses the value captured at creation, so a new action is needed whenever the value
        // changes.
        onSearch(value)
    }
}
