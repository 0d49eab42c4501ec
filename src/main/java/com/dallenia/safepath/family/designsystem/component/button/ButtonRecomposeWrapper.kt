package com.dallenia.safepath.family.designsystem.component.button

import androidx.compose.runtime.m
import kotlin.reflect.f0

/**
 * Restarts Button with the captured arguments when a recompose is scheduled.
 */
internal class ButtonRecomposeWrapper(
    private val buttonComponent: ButtonComponent,
    private val text: String,
    private val style: ButtonStyle,
    private val enabled: Boolean,
    private val fillWidth: Boolean,
    private val hasHorizontalPadding: Boolean,
    private val onClick: () -> Unit,
    private val changed: Int,
    private val defaultFlags: Int,
) : (m, Int) -> Unit {
    override operator fun invoke(composer: m, flags: Int) = with(buttonComponent) {
        Button(
            text,
            style,
            enabled,
            fillWidth,
            hasHorizontalPadding,
            onClick,
            composer,
            f0.L0(changed or 1),
            defaultFlags,
        )
    }
}
