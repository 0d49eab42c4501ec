/*
 * Draws ButtonComponent.TextButton again from the text, critical flag, enabled state, size and
 * click handler captured at construction, so the button can be drawn again from a composer alone.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE") // updateChangedFlags is the runtime's internal, public in its bytecode

package com.dallenia.safepath.family.designsystem.component.button

import androidx.compose.runtime.updateChangedFlags
import androidx.compose.runtime.Composer

internal class CriticalButtonRecomposeWrapper(
    private val buttonComponent: ButtonComponent,
    private val text: String,
    private val isCritical: Boolean,
    private val enabled: Boolean,
    private val size: ButtonTextSize,
    private val onClick: () -> Unit,
    private val changed: Int,
    private val defaultFlags: Int,
) : (Composer, Int) -> Unit {
    override operator fun invoke(composer: Composer, flags: Int) {
        // The stored changed value gets its lowest bit set before going through
        // updateChangedFlags; defaultFlags is passed unchanged.
        buttonComponent.TextButton(
            text,
            isCritical,
            enabled,
            size,
            onClick,
            composer,
            updateChangedFlags(changed or 1),
            defaultFlags,
        )
    }
}
