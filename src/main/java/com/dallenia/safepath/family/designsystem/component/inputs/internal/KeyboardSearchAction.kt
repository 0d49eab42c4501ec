package com.dallenia.safepath.family.designsystem.component.inputs.internal

import androidx.compose.foundation.text.KeyboardActionScope
import kotlin.jvm.internal.Lambda

// Runs the search when the keyboard's search action is pressed.
class KeyboardSearchAction(
    private val value: String,
    private val onSearch: (String) -> Unit,
) : Lambda<Unit>(1), Function1<KeyboardActionScope, Unit> {
    /**
     * Draws the hint text in the theme's medium body style.
     */
    override fun invoke(scope: KeyboardActionScope) {
        // Uses the value captured at creation, so a new action is needed whenever the value
        // changes.
        onSearch(value)
    }
}
