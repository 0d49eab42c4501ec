@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE") // updateChangedFlags is the runtime's internal, public in its bytecode

package com.dallenia.safepath.family.designsystem.component.bottomsheet.internal

import androidx.compose.runtime.updateChangedFlags
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.SheetState
import androidx.compose.runtime.Composer
import com.dallenia.safepath.family.designsystem.common.utils.composables.invokeComposable

@OptIn(ExperimentalMaterial3Api::class)
class ModalBottomSheetWrapper(
    private val showDragHandle: Boolean,
    private val skipPartiallyExpanded: Boolean,
    private val onDismissListener: () -> Unit,
    private val content: (SheetState, Composer, Int) -> Unit,
    private val changed: Int,
) : Function2<Composer?, Int, Unit> {

    /**
     * The flags argument is ignored. The flags are rebuilt from the stored changed, with bit 0
     * always set, before calling ModalSheet.
     */
    override fun invoke(composer: Composer?, flags: Int) {
        invokeComposable(
            { ModalSheet(showDragHandle, skipPartiallyExpanded, onDismissListener, content) },
            composer!!,
            updateChangedFlags(changed or 1)
        )
    }
}
