/*
 * Keeps the values BaseButton was called with, together with its changed flags, so the button can
 * be composed again from only a composer. Invoking it routes the call through invokeComposable.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE") // updateChangedFlags is the runtime's internal, public in its bytecode

package com.dallenia.safepath.family.designsystem.component.button.internal

import androidx.compose.runtime.updateChangedFlags
import androidx.compose.foundation.layout.RowScope
import androidx.compose.material3.ButtonColors
import androidx.compose.runtime.Composer
import com.dallenia.safepath.family.designsystem.common.utils.composables.invokeComposable
import com.dallenia.safepath.family.designsystem.component.button.BaseButton

import kotlin.jvm.internal.Lambda

class BaseButtonLambda(
    private val fillWidth: Boolean,
    private val hasHorizontalPadding: Boolean,
    private val enabled: Boolean,
    private val buttonColors: ButtonColors,
    private val onClick: Function0<Unit>,
    private val content: Function3<RowScope, Composer, Int, Unit>,
    private val changed: Int
) : Lambda<Unit>(2), Function2<Composer, Int, Unit> {
    override operator fun invoke(composer: Composer, flags: Int) {
        // The arguments keep BaseButton's order, with onClick before the row-scoped content. The
        // Int handed to invoke is dropped, and only the captured changed word, with bit 0 set,
        // reaches the call, so no defaults mask is passed.
        invokeComposable(
            { BaseButton(fillWidth, hasHorizontalPadding, enabled, buttonColors, onClick, content) },
            composer,
            updateChangedFlags(changed or 1),
        )
    }
}
