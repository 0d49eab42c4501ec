@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE") // updateChangedFlags is the runtime's internal, public in its bytecode

package com.dallenia.safepath.family.designsystem.component.snackbar.internal

import androidx.compose.runtime.updateChangedFlags
import androidx.compose.material3.SnackbarData
import androidx.compose.runtime.Composer
import com.dallenia.safepath.family.designsystem.common.utils.composables.invokeComposable

/**
 * Recomposition entry that replays DSSnackbar with the captured changed flags.
 */
internal class SnackbarWrapper(private val snackbarData: SnackbarData, private val changed: Int) : Function2<Composer, Int, Unit> {
    override fun invoke(composer: Composer, flag: Int) {
        // Setting bit 1 before L0 marks the call as a forced recompose.
        invokeComposable({ DSSnackbar(snackbarData) }, composer, updateChangedFlags(changed or 1))
    }
}
