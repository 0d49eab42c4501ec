package com.dallenia.safepath.family.designsystem.component.bottomsheet.internal

import androidx.compose.material3.o6
import androidx.compose.runtime.m

import kotlin.reflect.f0

class ModalBottomSheetWrapper(
    private val showDragHandle: Boolean,
    private val skipPartiallyExpanded: Boolean,
    private val onDismissListener: () -> Unit,
    private val content: (o6, m?, Int) -> Unit,
    private val changed: Int,
) : Function2<m?, Int, Unit> {

    /**
     * The flags argument is ignored. The flags are rebuilt from the stored changed, with bit 0
     * always set, before calling b.
     */
    override fun invoke(composer: m?, flags: Int) {
        f0.b(
            showDragHandle,
            skipPartiallyExpanded, onDismissListener, content, composer,
            f0.L0(changed or 1)
        )
    }
}
