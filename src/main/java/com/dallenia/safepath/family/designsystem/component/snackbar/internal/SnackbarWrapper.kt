@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE") // updateChangedFlags is the runtime's internal, public in its bytecode

package com.dallenia.safepath.family.designsystem.component.snackbar.internal

import androidx.compose.runtime.updateChangedFlags
import androidx.compose.material3.q6
import androidx.compose.runtime.Composer
import com.att.halox.common.utils.g

/**
 * Recomposition entry that replays g.b with the captured changed flags.
 */
internal class SnackbarWrapper(private val snackbarData: q6, private val changed: Int) : Function2<Composer, Int, Unit> {
    override fun invoke(composer: Composer, flag: Int) {
        // Setting bit 1 before L0 marks the call as a forced recompose.
        g.b(snackbarData, composer, updateChangedFlags(changed or 1))
    }
}
