package com.dallenia.safepath.family.designsystem.component.button

import kotlin.reflect.f0

class ButtonCallLambda constructor(
    private val buttonComponent: ButtonComponent,
    private val text: String,
    private val style: ButtonStyle2,
    private val enabled: Boolean,
    private val fillWidth: Boolean,
    private val hasHorizontalPadding: Boolean,
    private val onClick: () -> Unit,
    private val changed: Int,
    private val defaultFlags: Int
    ) : Function2<androidx.compose.runtime.m?, Int, Unit> {

    /**
     * The flags argument is ignored. The call is replayed with the stored changed, bit 0 set, and
     * the stored defaultFlags.
     */
    override fun invoke(
        composer: androidx.compose.runtime.m?,
        flags: Int
    ) {
        this.buttonComponent.Button(
            text,
            style,
            enabled,
            fillWidth,
            hasHorizontalPadding,
            onClick,
            composer,
            f0.L0(changed or 1),
            defaultFlags
        )
    }
}
