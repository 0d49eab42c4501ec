@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE") // updateChangedFlags is the runtime's internal, public in its bytecode

package com.dallenia.safepath.family.designsystem.component.button.internal

import androidx.compose.runtime.updateChangedFlags
import androidx.compose.foundation.layout.RowScope
import androidx.compose.runtime.Composer
import com.dallenia.safepath.family.designsystem.common.utils.composables.invokeComposable
import com.dallenia.safepath.family.designsystem.component.button.ButtonLabel

import kotlin.jvm.internal.Lambda

/**
 * Restart lambda for button text. The defaults mask is passed through unchanged, so omitted
 * parameters keep their default values.
 */
class BaseButtonTextLambda(
    private val scope: RowScope,
    private val textPadding: Float,
    private val text: String,
    private val changed: Int,
    private val defaults: Int
) : Lambda<Unit>(2), Function2<Composer, Int, Unit> {
    override operator fun invoke(composer: Composer, flags: Int) {
        // Only the changed word is altered here, with bit 0 set. Defaults is forwarded exactly as
        // captured.
        // A defaulted textPadding (bit 2 of defaults) is no padding.
        val padding = if (defaults and 2 != 0) 0f else textPadding
        invokeComposable<RowScope>({ ButtonLabel(padding, text) }, scope, composer, updateChangedFlags(changed or 1))
    }
}
