@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE") // updateChangedFlags is the runtime's internal, public in its bytecode

package com.dallenia.safepath.family.designsystem.component.card.internal

import androidx.compose.runtime.updateChangedFlags
import androidx.compose.runtime.Composer
import com.afollestad.materialdialogs.utils.a
import kotlin.reflect.f0

// Re-runs the card composable with the captured arguments on recomposition.
class CardLambda(
    private val onClick: () -> Unit,
    private val content: Function2<Composer, Int, Unit>,
    private val changed: Int,
    private val defaultFlags: Int
) : Function2<Composer, Int, Unit> {

    /**
     * The `changed` bitmask is reused from the original call rather than `changedFlags`, and bit 1
     * is forced on before `f0.L0` so the call is treated as a forced recomposition.
     */
    override fun invoke(composer: Composer, changedFlags: Int) {
        a.c(onClick, content, composer, updateChangedFlags(changed or 1), defaultFlags)
    }
}
