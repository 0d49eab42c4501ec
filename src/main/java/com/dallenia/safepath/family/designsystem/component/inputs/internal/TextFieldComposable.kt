@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE") // updateChangedFlags is the runtime's internal, public in its bytecode

package com.dallenia.safepath.family.designsystem.component.inputs.internal

import androidx.compose.runtime.updateChangedFlags
import androidx.compose.foundation.interaction.l
import androidx.compose.material3.w8
import androidx.compose.runtime.Composer
import androidx.compose.ui.graphics.n0
import com.dallenia.safepath.family.core.geofence.RxSchedulers
import kotlin.reflect.f0
import kotlin.jvm.functions.Function2
import kotlin.jvm.internal.Lambda

/**
 * Recomposes the text field with its captured arguments.
 */
class TextFieldComposable(
    private val enabled: Boolean,
    private val isError: Boolean,
    private val interactionSource: l?,
    private val colors: w8,
    private val shape: n0,
    private val changed: Int,
    private val defaultFlags: Int,
) : Lambda<Unit>(2), Function2<Composer, Int, Unit> {
    override fun invoke(composer: Composer, value: Int) {
        // Flag bit 1 is forced on before f0.L0 adjusts the flags; defaultFlags is passed through
        // so the same defaulted arguments apply again.
        RxSchedulers.textFieldComposable(
            enabled,
            isError,
            interactionSource,
            colors,
            shape,
            composer,
            updateChangedFlags(changed or 1),
            defaultFlags,
        )
    }
}
