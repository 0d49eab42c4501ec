package com.dallenia.safepath.family.designsystem.component.bottomsheet.internal

import androidx.compose.material3.BottomSheetDefaults
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.runtime.Composer
import com.dallenia.safepath.family.designsystem.common.utils.composables.invokeComposable

/**
 * Draws the default drag handle with every optional argument left unset.
 */
@OptIn(ExperimentalMaterial3Api::class)
class DragHandleContent : Function2<Composer?, Int, Unit> {

    override fun invoke(composer: Composer?, flags: Int) {
        // Only when (flags and 0xb) == 2 and the composer is skipping is drawing skipped.
        if ((flags and 0xb) == 2) {
            if (composer!!.skipping) {
                composer.skipToGroupEnd();
                return
            }
        }
        // Every argument of the default drag handle is left unset.
        invokeComposable({ BottomSheetDefaults.DragHandle() }, composer!!, 0)
    }

    companion object {
        /**
         * One shared instance, because the class holds no state.
         */
        val DragHandle = DragHandleContent()
    }
}
