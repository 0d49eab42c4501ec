@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE") // updateChangedFlags is the runtime's internal, public in its bytecode

package com.dallenia.safepath.family.designsystem.component.card.internal

import androidx.compose.runtime.updateChangedFlags
import androidx.compose.runtime.Composer
import com.dallenia.safepath.family.designsystem.common.utils.composables.invokeComposable

// Re-runs the card composable with the captured arguments on recomposition.
class CardLambda(
    private val onClick: (() -> Unit)?,
    private val content: Function2<Composer, Int, Unit>,
    private val changed: Int,
    private val defaultFlags: Int
) : Function2<Composer, Int, Unit> {

    /**
     * The `changed` bitmask is reused from the original call rather than `changedFlags`, and bit 1
     * is forced on so the call is treated as a forced recomposition.
     */
    override fun invoke(composer: Composer, changedFlags: Int) {
        // A defaulted onClick (bit 1 of defaultFlags) is no click.
        val click = if (defaultFlags and 1 != 0) null else onClick
        invokeComposable({ Card(click, content) }, composer, updateChangedFlags(changed or 1))
    }
}
