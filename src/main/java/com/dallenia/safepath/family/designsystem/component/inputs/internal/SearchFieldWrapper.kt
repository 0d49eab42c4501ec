/*
 * A lambda that calls SearchField again with the arguments stored at construction, the form the
 * runtime uses to restart a composable. The flags given to invoke are ignored. Instead, the stored
 * changed value, with its lowest bit set, goes through updateChangedFlags.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE") // updateChangedFlags is the runtime's internal, public in its bytecode

package com.dallenia.safepath.family.designsystem.component.inputs.internal

import androidx.compose.runtime.updateChangedFlags
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import com.dallenia.safepath.family.designsystem.common.utils.composables.invokeComposable
import kotlin.jvm.internal.Lambda

class SearchFieldWrapper(
    private val value: String,
    private val onValueChange: (String) -> Unit,
    private val modifier: Modifier,
    private val enabled: Boolean,
    private val placeholder: String,
    private val leadingIcon: ((Composer, Int) -> Unit)?,
    private val trailingIcon: ((Composer, Int) -> Unit)?,
    private val onSearch: (String) -> Unit,
    private val changed: Int,
    private val defaultFlags: Int,
) : Lambda<Unit>(2), Function2<Composer, Int, Unit> {
    /**
     * E.g. a stored changed of 0x30 becomes 0x31 before adjustment. Bit 0 marks the call as
     * forced, so SearchField cannot skip on stale stored flags.
     */
    override fun invoke(composer: Composer, changedFlags: Int) {
        // Bit 1 is forced on in changed before the flags are adjusted.
        invokeComposable(
            { SearchField(value, onValueChange, modifier, enabled, placeholder, leadingIcon, trailingIcon, onSearch) },
            composer,
            updateChangedFlags(changed or 1),
        )
    }
}
