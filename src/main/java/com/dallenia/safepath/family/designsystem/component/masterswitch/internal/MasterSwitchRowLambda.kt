/*
 * Lets Compose restart the master switch row. invoke hands invokeComposable a call to
 * MasterSwitchRow, built from the captured checked flag, text, enabled flag, description, child
 * states, label position and callback, along with the composer.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE") // updateChangedFlags is the runtime's internal, public in its bytecode

package com.dallenia.safepath.family.designsystem.component.masterswitch.internal

import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.updateChangedFlags
import com.dallenia.safepath.family.designsystem.common.utils.composables.invokeComposable
import com.dallenia.safepath.family.designsystem.component.masterswitch.LabelPosition
import kotlin.jvm.internal.Lambda

/**
 * Restart lambda that re-invokes the master switch row composable on recomposition.
 */
class MasterSwitchRowLambda(
    private val isChecked: Boolean,
    private val text: String,
    private val enabled: Boolean,
    private val contentDescription: String,
    private val childrenStates: List<MutableState<Boolean>>,
    private val textPosition: LabelPosition,
    private val onCheckChange: (Boolean) -> Unit,
    private val changedBits: Int,
) : Lambda<Unit>(2), Function2<Composer, Int, Unit> {
    override fun invoke(composer: Composer, changed: Int) {
        // The changed argument is not read. changedBits, with bit 0 set as the force flag, is what
        // goes through updateChangedFlags, and childrenStates is passed as the same list
        // reference.
        invokeComposable(
            { MasterSwitchRow(isChecked, text, enabled, contentDescription, childrenStates, textPosition, onCheckChange) },
            composer,
            updateChangedFlags(changedBits or 1),
        )
    }
}
