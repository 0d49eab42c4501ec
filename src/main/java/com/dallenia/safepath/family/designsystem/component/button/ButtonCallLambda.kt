/*
 * Stores the arguments of a ButtonComponent.VariantButton call and replays that call when invoked,
 * as a two-argument function of composer and flags.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE") // updateChangedFlags is the runtime's internal, public in its bytecode

package com.dallenia.safepath.family.designsystem.component.button

import androidx.compose.runtime.updateChangedFlags


class ButtonCallLambda constructor(
    private val buttonComponent: ButtonComponent,
    private val text: String,
    private val style: ButtonVariant,
    private val enabled: Boolean,
    private val fillWidth: Boolean,
    private val hasHorizontalPadding: Boolean,
    private val onClick: () -> Unit,
    private val changed: Int,
    private val defaultFlags: Int
    ) : Function2<androidx.compose.runtime.Composer?, Int, Unit> {

    override fun invoke(
        composer: androidx.compose.runtime.Composer?,
        flags: Int
    ) {
        // The incoming flags are ignored: the stored changed value, with bit 0 set, goes through
        // updateChangedFlags, and defaultFlags is passed on as stored.
        this.buttonComponent.VariantButton(
            text,
            style,
            enabled,
            fillWidth,
            hasHorizontalPadding,
            onClick,
            composer,
            updateChangedFlags(changed or 1),
            defaultFlags
        )
    }
}
