package com.dallenia.safepath.family.designsystem.component.bottomsheet

import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.SheetState
import androidx.compose.runtime.Composer
import com.dallenia.safepath.family.designsystem.common.utils.composables.invokeComposable
import com.dallenia.safepath.family.designsystem.component.inputs.SearchInputBase

/**
 * The content of an actions sheet: the header, the search input and the actions, drawn by
 * ActionsSheetBody.
 */
@OptIn(ExperimentalMaterial3Api::class)
class ModalBottomSheetContent constructor(
    private val header: String?,
    private val dsSearchData: SearchInputBase?,
    private val changed: Int,
    private val actions: List<BottomSheetAction>,
    private val onDismissListener: () -> Unit

) : Function3<SheetState, Composer, Int, Unit> {

    override fun invoke(
        sheetState: SheetState,
        composer: Composer,
        flags: Int
    ) {
        var flags = flags
        // If the bits for sheetState (mask 0xe) are unset, they are set from the composer: 4 when
        // it changed, otherwise 2.
        if ((flags and 0xe) == 0) {
            flags = flags or (if (composer.changed(sheetState)) 4 else 2)
        }
        // When the masked bits equal 18 and the composer is skipping, nothing is emitted for this
        // pass.
        if ((flags and 0x5b) == 18 && composer.skipping) {
            composer.skipToGroupEnd()
            return
        }
        invokeComposable({ ActionsSheetBody(header, dsSearchData, actions, onDismissListener, sheetState) }, composer, 0)
    }
}
