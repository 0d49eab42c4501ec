package com.dallenia.safepath.family.designsystem.component.button

import androidx.compose.runtime.m
import kotlin.reflect.f0

/**
 * Restarts TextButton with the captured arguments when a recompose is scheduled.
 */
internal class CriticalButtonRecomposeWrapper(
    private val buttonComponent: ButtonComponent,
    private val text: String,
    private val isCritical: Boolean,
    private val enabled: Boolean,
    private val size: ButtonStyle3,
    private val onClick: () -> Unit,
    private val changed: Int,
    private val defaultFlags: Int,
) : (m, Int) -> Unit {
    override operator fun invoke(composer: m, flags: Int) {
        buttonComponent.TextButton(
            text,
            isCritical,
            enabled,
            size,
            onClick,
            composer,
            f0.L0(changed or 1),
            defaultFlags,
        )
    }
}
