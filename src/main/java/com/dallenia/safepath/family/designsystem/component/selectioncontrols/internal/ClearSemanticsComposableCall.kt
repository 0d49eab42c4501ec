/*
 * Replays a SelectionSwitch call through invokeComposable with a new Composer, in the (Composer,
 * Int) -> Unit shape Compose uses to restart. Three optional arguments are switched to defaults by
 * bits of defaultBits, and the stored changed, with bit 1 forcing recomposition, stands in for the
 * Int passed to invoke.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE") // updateChangedFlags is the runtime's internal, public in its bytecode

package com.dallenia.safepath.family.designsystem.component.selectioncontrols.internal

import androidx.compose.runtime.updateChangedFlags
import androidx.compose.runtime.Composer
import com.dallenia.safepath.family.designsystem.common.utils.composables.invokeComposable

class ClearSemanticsComposableCall(
    private val isChecked: Boolean,
    private val enabled: Boolean,
    private val contentDescription: String,
    private val clearSemantics: Boolean,
    private val onCheckedChange: (Boolean) -> Unit,
    private val changed: Int,
    private val defaultBits: Int
) : (Composer, Int) -> Unit {

    override fun invoke(composer: Composer, composerChanged: Int) {
        invokeComposable(
            {
                // Bit 2 forces enabled to true, bit 4 an empty contentDescription and bit 8
                // clearSemantics to false; e.g. defaultBits 12 keeps enabled as stored but uses an
                // empty description and false, while 0 uses every stored value.
                SelectionSwitch(
                    isChecked, if (defaultBits and 2 != 0) true else enabled, if (defaultBits and 4 != 0) "" else contentDescription,
                    if (defaultBits and 8 != 0) false else clearSemantics, onCheckedChange,
                )
            },
            composer,
            updateChangedFlags(changed or 1),
        )
    }
}
